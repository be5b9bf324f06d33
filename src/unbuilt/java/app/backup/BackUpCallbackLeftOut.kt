// Left out: the Google Mobile Ads SDK's future-callback bodies (y62, qu0, pi0, zzax, b4.b_2) merged into BackUpCallback by the decompiler; no app code calls them.
package app.backup

import b4.b_2
import com.google.android.gms.ads.nonagon.signalgeneration.zzax
import com.google.android.gms.internal.ads.pi0
import com.google.android.gms.internal.ads.qu0
import com.google.android.gms.internal.ads.y62

/**
 * Holds its context as Any and casts it to qu0 in each callback, so an instance built around any
 * other type fails on the first call.
 */
class BackUpCallbackLeftOut(private val context: Any) : y62 {

    override fun o(t: Throwable) {
        val context = context as qu0
        // The message may be null and is handed to pi0 unchanged.
        val message = t.message
        // Locks on the context object so w0 calls from failure and success are not interleaved.
        synchronized(context) {
            context.w0(pi0(message, 4))
        }
    }

    override fun a(v: Any?) {
        val context = context as qu0
        // A null v fails this cast, since the target type is non-null.
        val zzax = v as zzax
        synchronized(context) {
            context.w0(b_2(zzax, 5))
        }
    }
}
