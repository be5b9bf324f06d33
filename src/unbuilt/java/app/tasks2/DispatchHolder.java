/*
 * Implements many callback interfaces, with kind choosing what payload holds and which branch a
 * shared method takes. Most methods cast payload to the type they expect, so a method that does
 * not match the kind throws ClassCastException. The branches cover flag-gated error logging, a
 * once-only state change under a lock, reading cursor rows into a map, posting a latency record
 * after a delay, and mapping a JSON media type.
 */
package app.tasks2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.cv2;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.rl_2;
import com.google.android.gms.internal.ads.rs1;
import com.google.android.gms.internal.ads.tt2;
import com.google.android.gms.internal.ads.ve0;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.ads.y62;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.zf0;
import com.google.android.gms.internal.ads.zz;
import com.google.android.gms.internal.measurement.b5_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.consent.y1_2;
import app.consent.y2_2;
import app.consent.z4_2;

import ud.a0_2;

public final class DispatchHolder implements be_2, zf0, y62, rs1, dp1, g12, fp1, z4_2 {

    public final int kind;

    public Object payload;

    /**
     * Case 13 stores a new a0_2 and case 14 leaves payload null. Every other kind stores an
     * uncompleted CompletableTask, even though default is written first.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            default:
                this.payload = new CompletableTask();
                return;
            case 13:
                this.payload = new a0_2();
                return;
            case 14:
        }
    }

    public DispatchHolder(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    public DispatchHolder(File file) {
        this.kind = 1;
        this.payload = file;
    }

    /**
     * Uses only the list's first element, and a null element does nothing. An empty list or a
     * wrong element or payload type is caught and reported through zzu.zzo().g, but only when flag
     * oq.H4 is on.
     */
    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        try {
            ve0 item = (ve0) list.get(0);
            if (item != null) {
                yx0 target = (yx0)this.payload;
                target.getClass();
                xx0 task = new xx0(item, 0);
                target.c.execute(task);
            }
        } catch (IndexOutOfBoundsException | ClassCastException e) {
            eq flag = oq.H4;
            if ((Boolean) zzba.zzc().a(flag)) {
                zzu.zzo().g("omid native display exp", e);
            }
        }
    }

    /**
     * A non-empty str always throws. A null or empty str logs an "_err" event with origin "auto",
     * the given bundle and the current wall-clock time through the payload's n.
     */
    @Override
    public final void b(String str, Bundle bundle) {
        if (true ^ TextUtils.isEmpty(str)) {
            ((y2_2)this.payload).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        y2_2 measurement = (y2_2)this.payload;
        long now = System.currentTimeMillis();
        ((y1_2) measurement.b).n.getClass();
        measurement.n("auto", "_err", bundle, true, true, now);
    }

    @Override
    public final File zza() {
        return (File) this.payload;
    }

    /**
     * Kind 8 returns payload unchanged. Any other kind queries store.a with store.b and projection
     * b5_2.i, then maps column 0 to column 1 row by row, so a repeated key keeps its last value; a
     * null cursor or zero rows give an immutable empty map.
     */
    @Override
    public final Object zza_3() {
        switch (this.kind) {
            case 8:
                return (tt2)this.payload;
            default:
                b5_2 store = (b5_2)this.payload;
                Cursor cursor = store.a.query(store.b, b5_2.i, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows use u.b_2. More rows use a HashMap with load factor 1.0,
                    // whose resize threshold is at least count, so 300 rows never trigger a
                    // resize.
                    Map values = count <= 256 ? new u.b_2(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    return values;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final Object zza_2(Object sQLiteDatabase) {
        zzr argument = (zzr)this.payload;
        aa1.d((SQLiteDatabase) sQLiteDatabase, argument);
        return null;
    }

    @Override
    public final void o(Throwable th) {
        eq flag = oq.H4;
        if ((Boolean) zzba.zzc().a(flag)) {
            zzu.zzo().g("omid native display exp", th);
        }
    }

    /**
     * Kind 5 passes the payload pair to zzc as two strings, and kind 6 passes payload to zzd.
     * Other kinds only cast target to cv2, which throws for any other non-null type.
     */
    @Override
    public final void zza(Object target) {
        switch (this.kind) {
            case 5:
                Pair pair = (Pair) this.payload;
                ((zzcb) target).zzc((String) pair.first, (String) pair.second);
                return;
            case 6:
                ((rl_2) target).zzd((com.google.android.gms.ads.internal.client.zze)this.payload);
                return;
            default:
                cv2 listener = (cv2) target;
                return;
        }
    }

    @Override
    public final void zza_5() {
        switch (this.kind) {
            // Appends the time elapsed since engine.c to engine.b (now 1250 and c 1000 give 250).
            // It logs the list's first entry, which is this value only if the list was empty, then
            // posts a zz after a delay read from flag oq.b.
            case 2:
                long now = zzu.zzB().b();
                a00 engine = (a00)this.payload;
                long startTime = engine.c;
                ArrayList arrayList = engine.b;
                Long latency = now - startTime;
                arrayList.add(latency);
                zze.zza("LoadNewJavascriptEngine(onEngLoaded) latency is " + arrayList.get(0) + " ms.");
                zzt.zza.postDelayed(new zz(startTime, engine.e, engine.d, engine.a, arrayList), ((Integer)zzba.zzc().a(oq.b)).intValue());
                break;
            default:
                // Flag c is checked and set under source.a, so only the first call clears e and
                // reaches source.b.b, which runs outside the lock; repeat calls return early.
                a0_2 source = (a0_2)this.payload;
                synchronized (source.a) {
                    if (source.c) {
                        return;
                    }
                    source.c = true;
                    source.e = null;
                }
                source.b.b(source);
        }
    }

    /**
     * Maps media_type 1 to 1 and 0 to 2; any other value, including a missing key read as -1,
     * gives 3.
     */
    public final int mediaType() {
        return switch (((JSONObject)this.payload).optInt("media_type", -1)) {
            case 1 -> 1;
            case 0 -> 2;
            default -> 3;
        };
    }
}
