/*
 * Runs one of four jobs, chosen by the kind passed to the constructor, with input cast to the type
 * that job needs. Kinds 1, 2 and every other value build a tg1, th1 or wl1 from fields of the
 * input. Kind 0 asks input.d.g which API levels it accepts, first for "subs" and then for "inapp",
 * and stores the answers as flags and a level on input.d. It then sets input.d.a to 2 or 0, writes
 * one log entry through input.d.f and reports a result with input.a.
 */
package app.billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.ads.tg1;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.vl1;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.z3_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import wrappers.ContextWrappers;

public final class BillingTaskCallable implements Callable {

    /**
     * Picks the branch in call(): 0, 1 and 2 are matched, and any other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Cast in call() to g_2, sg1, sh1 or vl1 according to kind, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object input;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return callable();
            case 1:
                zzq parcel = ((sg1) this.input).d.e;
                ArrayList list = ((sg1) this.input).a();
                return new tg1(((sg1) this.input).c, parcel, list);
            case 2:
                return new th1(((sh1) this.input).b.j, ((sh1) this.input).c, ((sh1) this.input).d.g);
            default:
                Context context = ((vl1) this.input).b;
                boolean d = ContextWrappers.of(context).isEnabled();
                zzu.zzp();
                boolean zzE = zzt.zzE(context);
                String str = ((vl1) this.input).c.afmaVersion;
                zzu.zzp();
                boolean zzF = zzt.zzF();
                zzu.zzp();
                // A null ApplicationInfo gives a target SDK of 0 instead of failing.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return new wl1(d, zzE, str, zzF, applicationInfo == null ? 0 : applicationInfo.targetSdkVersion, DynamiteModule.d(context, false, "com.google.android.gms.ads.dynamite"), DynamiteModule.a(context, "com.google.android.gms.ads.dynamite"), ((vl1) this.input).d);
        }
    }
    /**
     * Returns null on every path; its results are the side effects on input and input.d.
     */
    private Callable callable() {
        g_2 input = (g_2) this.input;
        // Read under the lock on input.a: when input.b is already true, nothing is probed, logged
        // or reported.
        synchronized (input.a) {
            if (input.b) {
                return null;
            }
        }
        Bundle bundle = null;
        if (!TextUtils.isEmpty(null)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("accountName", null);
            bundle = bundle2;
        }
        int responseCode = 3;
        int setupCode;
        try {
            String packageName = input.d.e.getPackageName();
            int subsLevel = 22;
            // Counts down from 22 and stops at the first level whose probe returns 0; if no level
            // from 22 to 3 succeeds, the level becomes 0. For example, nonzero replies for 22..6
            // and 0 at 5 leave subsLevel at 5, so j and i are true and setupCode is 1.
            while (true) {
                if (subsLevel < 3) {
                    subsLevel = 0;
                    break;
                }
                if (bundle == null) {
                    responseCode = input.d.g.d0(subsLevel, packageName, "subs");
                } else {
                    responseCode = input.d.g.T1(subsLevel, packageName, "subs", bundle);
                }
                if (responseCode == 0) {
                    u_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                    break;
                } else {
                    subsLevel--;
                }
            }
            b_2 subsClient = input.d;
            subsClient.j = subsLevel >= 5;
            subsClient.i = subsLevel >= 3;
            if (subsLevel < 3) {
                u_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                setupCode = 9;
            } else {
                setupCode = 1;
            }
            // Same countdown for "inapp", but k is set only on success. If every level fails, k
            // keeps its earlier value and responseCode holds the level-3 reply.
            int level = 22;
            while (true) {
                if (level < 3) {
                    break;
                }
                if (bundle == null) {
                    responseCode = input.d.g.d0(level, packageName, "inapp");
                } else {
                    responseCode = input.d.g.T1(level, packageName, "inapp", bundle);
                }
                if (responseCode == 0) {
                    b_2 inAppClient = input.d;
                    inAppClient.k = level;
                    u_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                    break;
                } else {
                    level--;
                }
            }
            b_2 featureClient = input.d;
            // Each flag is true once k reaches its threshold; with k = 17, s, r, q, p, o, n, m and
            // l are true and x, w, v, u and t are false.
            int highestLevel = featureClient.k;
            featureClient.x = highestLevel >= 22;
            featureClient.w = highestLevel >= 21;
            featureClient.v = highestLevel >= 20;
            featureClient.u = highestLevel >= 19;
            featureClient.t = highestLevel >= 18;
            featureClient.s = highestLevel >= 17;
            featureClient.r = highestLevel >= 16;
            featureClient.q = highestLevel >= 15;
            featureClient.p = highestLevel >= 14;
            featureClient.o = highestLevel >= 12;
            featureClient.n = highestLevel >= 9;
            featureClient.m = highestLevel >= 8;
            featureClient.l = highestLevel >= 6;
            // Replaces the subscription outcome, so 36 takes precedence over 9 or 1.
            if (highestLevel < 3) {
                u_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                setupCode = 36;
            }
            // responseCode holds the reply from the last "inapp" probe, so input.d.a follows the
            // in-app result only; state 2 also passes the w flag to input.d.d when input.d.d is
            // set.
            if (responseCode == 0) {
                input.d.a = 2;
                b_2 connectedClient = input.d;
                if (connectedClient.d != null) {
                    connectedClient.d.a(input.d.w);
                }
            } else {
                input.d.a = 0;
                input.d.g = null;
            }
        } catch (Exception e) {
            u_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            // DeadObjectException is a subclass of RemoteException, so it must be tested first to
            // keep 101 apart from 100; any other exception gives 42.
            setupCode = e instanceof DeadObjectException ? 101 : e instanceof RemoteException ? 100 : e instanceof SecurityException ? 102 : 42;
            input.d.a = 0;
            input.d.g = null;
        }
        b_2 setupClient = input.d;
        // Success logs a payload built from 6 and reports i_2.i; otherwise the log carries
        // setupCode with 6 and i_2.a, and i_2.a is reported.
        if (responseCode == 0) {
            BillingActions actions = setupClient.f;
            c4_2 logEntry = BillingLogger.createErrorLogPayload(6);
            BillingLogWriter writer = (BillingLogWriter) actions;
            writer.writeErrorLog(logEntry);
            input.a(i_2.i);
        } else {
            BillingActions actions = setupClient.f;
            d_2 result = i_2.a;
            z3_2 logEntry = BillingLogger.createPurchaseLogPayload(setupCode, 6, result);
            BillingLogWriter writer = (BillingLogWriter) actions;
            writer.writePurchaseLog(logEntry);
            input.a(result);
        }
        return null;
    }


    public BillingTaskCallable(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

}
