package app.backup

import android.content.Context
import android.util.Log
import b4.b_2
import com.google.android.gms.ads.nonagon.signalgeneration.zzax
import com.google.android.gms.internal.ads.pi0
import com.google.android.gms.internal.ads.qu0
import com.google.android.gms.internal.ads.y62
import d3.e_2
import u2.c0_2

/**
 * Held as Any because the callbacks cast it to qu0 and cancelWork casts it to Context.
 */
class BackUpCallback constructor(
    private val context: Any
) : y62 {

    /**
     * Lets callers pass a Context directly.
     */
    constructor(context: Context) : this(context as Any)

    override fun o(t: Throwable) {
        val context = context as qu0
        val message = t.message
        // Locks on the context object so w0 calls from failure and success are not interleaved.
        synchronized(context) {
            context.w0(pi0(message, 4))
        }
    }

    override fun a(v: Any?) {
        val context = context as qu0
        val zzax = v as zzax
        synchronized(context) {
            context.w0(b_2(zzax, 5))
        }
    }

    fun cancelWork() {
        // Cancels the work enqueued under the unique name "BackUpWorkName".
        val workManager = c0_2.b(context as Context)
        val cancelRunnable = e_2(workManager, "BackUpWorkName", true)
        workManager.d.a(cancelRunnable)
        Log.d("Worker", "Work is cancelled")
    }
}
