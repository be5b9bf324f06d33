/*
 * Implements many unrelated callbacks, and the type field picks the behaviour of zza while the
 * other methods ignore it. Among them are an extractor factory that returns one na_2, reflective
 * creation of a media3 DefaultVideoFrameProcessor factory, conversion of a ba2 key into a Tink
 * ChaCha20Poly1305 key record, and a Mac lookup that honours an optional Provider.
 */
package app.billing;

import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.ck2;
import com.google.android.gms.internal.ads.cv2;
import com.google.android.gms.internal.ads.dg1;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.ej2;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.hb2;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.jd2;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.ads.lg2;
import com.google.android.gms.internal.ads.lr1;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.na_2;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.wg2;
import com.google.android.gms.internal.ads.wp1;
import com.google.android.gms.internal.ads.xc2;
import com.google.android.gms.internal.firebase_auth_api.vd_2;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Map;

import javax.crypto.Mac;

public final class CryptoHelper implements com.bumptech.glide.manager.i_2, g12, e2_2, it0, ps0, dp1, ec2, wp1, vd_2 {
    /**
     * Selects the branch taken in zza: the values 6, 7, 8 and 9 each have their own case, and
     * every other value falls through to u70.zzk().
     */
    public final int type;

    @Override
    public final void d(Object obj, t4_2 second) {
        cv2 target = (cv2) obj;
    }

    /**
     * Returns a fresh one-element array on each call, whatever the uri and map.
     */
    @Override
    public final a2_2[] g(Uri uri, Map map) {
        return new a2_2[]{new na_2()};
    }

    @Override
    public final Object zza_3() {
        try {
            // The class is loaded by name through reflection, so its Builder needs a public
            // no-argument constructor and a no-argument build method.
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            return (o01) builderClass.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
        } catch (Exception e) {
            // Any reflection failure, including the class being absent, surfaces as an
            // IllegalStateException with the original exception as its cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: with type 8 and an mu0 whose c is false, this calls b.b(a) and sets c, so a second
     * call with the same object does nothing.
     */
    @Override
    public final void zza(Object obj) {
        int i = this.type;
        if (i == 6) {
            ((kr0) obj).o(lr1.d(11, null, null));
        } else if (i == 7) {
            ((dg1) obj).zzc();
        } else if (i == 9) {
            ((zzci) obj).zzf();
        } else if (i != 8) {
            ((u70) obj).zzk();
        } else {
            mu0 mu0Var = (mu0) obj;
            if (!mu0Var.c) {
                mu0Var.b.b(mu0Var.a);
                mu0Var.c = true;
            }
        }
    }

    public CryptoHelper(int i, int i2) {
        this.type = i;
    }

    @Override
    public final void a() {
    }

    /**
     * Copies the ba2 key's raw bytes into an lg2 key message and serializes it. It then wraps the
     * result in a jd2 record tagged with the ChaCha20Poly1305 type URL as symmetric key material,
     * carrying the key's b.a value through hb2.b along with its e field.
     */
    @Override
    public final jd2 c(a1_2 a1_2Var) throws GeneralSecurityException {
        ba2 key = (ba2) a1_2Var;
        xc2 config = hb2.a;
        ck2 keyBuilder = lg2.F();
        byte[] keyBytes = key.c.e();
        keyBuilder.n();
        // Passes offset 0 and the full length, so the whole byte array is used.
        lg2.K((lg2) keyBuilder.b, ej2.A(0, keyBytes.length, keyBytes));
        return jd2.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((lg2) keyBuilder.l()).b(), wg2.SYMMETRIC, hb2.b(key.b.a), key.e);
    }

    @Override
    public final Object b(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup, otherwise only the given
        // provider is asked, and NoSuchAlgorithmException propagates in either case.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }
}
