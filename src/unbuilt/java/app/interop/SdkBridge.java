/*
 * Adapts one wrapped delegate to several interfaces: each method casts the delegate to the type
 * its interface needs, so an instance works only through the interface matching the object it was
 * built with, and other calls throw ClassCastException. It covers elapsed-time reporting, request
 * forwarding, shared-secret derivation from an encapsulated key, one-time Context setup and flow
 * creation over realm results.
 */
package app.interop;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.WindowManager;

import cn.j0_2;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.dq1;
import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.fi1;
import com.google.android.gms.internal.ads.fv1;
import com.google.android.gms.internal.ads.gv1;
import com.google.android.gms.internal.ads.jv1;
import com.google.android.gms.internal.ads.kq0;
import com.google.android.gms.internal.ads.mp1;
import com.google.android.gms.internal.ads.mv1;
import com.google.android.gms.internal.ads.np1;
import com.google.android.gms.internal.ads.nx1;
import com.google.android.gms.internal.ads.ov1;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.pu1;
import com.google.android.gms.internal.ads.qa1;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.xv1;
import com.google.android.gms.internal.ads.yv1;
import com.google.android.gms.internal.firebase_auth_api.a7_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.z6_2;

import app.billing.IconPickerFragment;

import io.realm.c1_2;
import io.realm.o_2;

import kotlinx.coroutines.flow.Flow;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;

/**
 * Forwards each interface's calls to the wrapped object, whose type depends on the interface used.
 */
public final class SdkBridge implements nx1, qa1, dp1, np1, z6_2, vl.a_2 {
    /**
     * Its real type is fixed by the constructor used; the overrides cast it unchecked.
     */
    public final Object delegate;

    public SdkBridge(Object obj) {
        this.delegate = obj;
    }

    public SdkBridge() {
        this.delegate = new ConcurrentHashMap<>();
    }

    /**
     * Wraps the value in yl.b_2, the type that a and f cast to.
     */
    public SdkBridge(Boolean value) {
        this.delegate = new yl.b_2(value);
    }

    /**
     * Passes the milliseconds elapsed since j, e.g. j = 1000 at a current time of 1250 gives 250;
     * c does the same with str added.
     */
    @Override
    public final void b(int i, long j) {
        ((zzj) this.delegate).h.d(i, System.currentTimeMillis() - j);
    }

    @Override
    public final void c(int i, long j, String str) {
        ((zzj) this.delegate).h.e(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public final kq0 d(mp1 request) {
        return ((dq1) this.delegate).b(request);
    }

    /**
     * A raw secret from the copied private key and the encapsulated key is extracted under the
     * eae_prk label, then expanded with a shared_secret context of the encapsulated key plus the
     * public key, to one MAC length.
     */
    @Override
    public final byte[] e(byte[] encapsulatedKey, a7_2 keyPair) throws GeneralSecurityException {
        // Key bytes are copied so the helpers work on copies, not on the key pair's own arrays.
        byte[] privateKey = keyPair.zza().a;
        byte[] privateKeyCopy = new byte[privateKey.length];
        System.arraycopy(privateKey, 0, privateKeyCopy, 0, privateKey.length);
        byte[] dhSharedSecret = fi1.b(privateKeyCopy, encapsulatedKey);
        byte[] publicKey = keyPair.zzb().a;
        byte[] publicKeyCopy = new byte[publicKey.length];
        System.arraycopy(publicKey, 0, publicKeyCopy, 0, publicKey.length);
        byte[] kemContext = j0_2.h(encapsulatedKey, publicKeyCopy);
        byte[] suiteId = j0_2.h(c7_2.m, c7_2.b);
        IconPickerFragment iconPickerFragment = (IconPickerFragment) this.delegate;
        // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException, which is a
        // GeneralSecurityException.
        int macLength = Mac.getInstance((String) iconPickerFragment.macAlgorithm).getMacLength();
        return iconPickerFragment.expand(iconPickerFragment.extract(j0_2.h(c7_2.o, suiteId, "eae_prk".getBytes(StandardCharsets.UTF_8), dhSharedSecret), null), c7_2.c("shared_secret", kemContext, suiteId, macLength), macLength);
    }

    /**
     * Returns c7_2.b only when the delegate's id equals c7_2.f by content; any other id throws.
     */
    @Override
    public final byte[] zzb() throws GeneralSecurityException {
        if (Arrays.equals(((IconPickerFragment) this.delegate).getKdfId(), c7_2.f)) {
            return c7_2.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    /**
     * The static flag makes later calls return TRUE at once; a null application context throws
     * IllegalArgumentException before anything is registered.
     */
    @Override
    public final Object zza_3() {
        pu1 sdkState = ag.b_2.e;
        if (sdkState.a) {
            return Boolean.TRUE;
        }
        Context applicationContext = ((Context) this.delegate).getApplicationContext();
        if (applicationContext != null) {
            if (!sdkState.a) {
                // The flag is set first, so a later call returns early even if a step below
                // throws.
                sdkState.a = true;
                ov1 sessionManager = ov1.a();
                Handler handler = new Handler();
                sessionManager.b = new ev1(handler, applicationContext, sessionManager);
                gv1 activityCallbacks = gv1.d;
                // Lifecycle callbacks are registered only for an Application; other contexts still
                // get the rest of the setup.
                boolean isApplication = applicationContext instanceof Application;
                if (isApplication) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(activityCallbacks);
                }
                wj0.b = (UiModeManager) applicationContext.getSystemService("uimode");
                xv1.c = applicationContext.getResources().getDisplayMetrics().density;
                xv1.a = (WindowManager) applicationContext.getSystemService("window");
                applicationContext.registerReceiver(new yv1(), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                mv1.b.a = applicationContext.getApplicationContext();
                fv1 stateTracker = fv1.e;
                if (!stateTracker.b) {
                    jv1 lifecycleObserver = stateTracker.c;
                    if (isApplication) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleObserver);
                    }
                    lifecycleObserver.c = stateTracker;
                    lifecycleObserver.a = true;
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; otherwise the
                    // observer's own check decides, and the result is copied to the tracker before
                    // its flag is set.
                    lifecycleObserver.b = runningAppProcessInfo.importance == 100 || lifecycleObserver.b();
                    lifecycleObserver.a(lifecycleObserver.b);
                    stateTracker.d = lifecycleObserver.b;
                    stateTracker.b = true;
                }
            }
            return Boolean.valueOf(sdkState.a);
        }
        throw new IllegalArgumentException("Application Context cannot be null");
    }

    /**
     * a and f both go to the yl.b_2 made by the Boolean constructor.
     */
    @Override
    public final Flow a(io.realm.j0_2 realm, c1_2 results) {
        return ((yl.b_2) this.delegate).a(realm, results);
    }

    @Override
    public final Flow f(o_2 source, c1_2 results) {
        return ((yl.b_2) this.delegate).f(source, results);
    }

    /**
     * Casts the argument rather than the delegate, passing the delegate to it as a p70.
     */
    @Override
    public final void zza(Object obj) {
        ((u70) obj).c0((p70) this.delegate);
    }
}
