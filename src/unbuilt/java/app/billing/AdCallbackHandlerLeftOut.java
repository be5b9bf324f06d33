// Left out of the build: decompiled Google Mobile Ads mediation internals merged into this class; they need the ads SDK's internal classes, which are not here.
// These are the parts of AdCallbackHandler.java that are not built, kept here unchanged.
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.billing.BillingResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.bv2;
import com.google.android.gms.internal.ads.cv2;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.dg1;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.w60;
import com.google.android.gms.internal.ads.y62;

import java.util.ArrayList;

    public final Flow colorCountFlow() {
        Flow<Integer> colorCount = ((AppRepository) ((PreferencesHelper) this.second).repository).getColorCount();
        return new MappedFlow(colorCount, this);
    }

    @Override
    public final Object onSuccess(Object obj) {
        UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) obj;
        // A null ad is reported back as a failure and returns null instead of wrapping it.
        if (unifiedNativeAdMapper == null) {
            zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((d30) this.first).a("Adapter returned null.");
            } catch (RemoteException e) {
                zzm.zzh("", e);
            }
            return null;
        }
        // A RemoteException while forwarding the mapper is only logged, and the q30 wrapper is
        // still returned.
        try {
            ((d30) this.first).j2(new r20(unifiedNativeAdMapper));
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
        // Needs second to be an r10, which holds only for instances built for this callback.
        r10 r10Var = (r10) this.second;
        return new q30(r10Var);
    }

    @Override
    public final void o(Throwable th) {
        try {
            ((w60) this.first).s(zzbb.zzb(th));
        } catch (RemoteException e) {
            zze.zzb("Service can't call client", e);
        }
    }

    @Override
    public final void a(Object obj) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {
            // The flag oq.S1 decides whether the d70 in second is passed along with the
            // descriptor.
            if (((Boolean) zzba.zzc().a(oq.S1)).booleanValue()) {
                ((w60) this.first).R0(parcelFileDescriptor, (d70) this.second);
            } else {
                ((w60) this.first).v(parcelFileDescriptor);
            }
        } catch (RemoteException e) {
            // Remote failures are logged and not rethrown, so the caller never sees them.
            zze.zzb("Service can't call client", e);
        }
    }

    @Override
    public final void onFailure(String str) {
        // A plain message becomes an AdError with code 0 and domain "undefined".
        onFailure(new AdError(0, str, "undefined"));
    }

    @Override
    public final void onFailure(AdError adError) {
        // A RemoteException is logged and swallowed, so a failure report can be lost without
        // notice.
        try {
            ((d30) this.first).zzf(adError.zza());
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override
    public final void zza(Object obj) {
        // Only type 4 acts: it treats first and second as event name and data strings; every other
        // type does nothing.
        switch (this.type) {
            case 4:
                ((dg1) obj).onAppEvent((String) this.first, (String) this.second);
                return;
            case 7: {
                cv2 target = (cv2) obj;
                return;
            }
            default: {
                cv2 target = (cv2) obj;
                return;
            }
        }
    }

    public AdCallbackHandler() {
        // The no-argument form fixes type at 6 and leaves first and second null.
        this.type = 6;
    }

    public AdCallbackHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public AdCallbackHandler(IInterface iInterface, Object obj, int i) {
        this.type = i;
        this.first = iInterface;
        this.second = obj;
    }

    /**
     * The list goes in first and the result in second, which is the reverse of the argument order.
     */
    public AdCallbackHandler(BillingResult billingResult, ArrayList arrayList) {
        this.type = 0;
        this.first = arrayList;
        this.second = billingResult;
    }

    public AdCallbackHandler(final bv2 first, final w30 second) {
        this.type = 7;
        this.first = first;
        this.second = second;

