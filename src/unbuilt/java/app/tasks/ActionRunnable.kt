/*
 * Runs one of several unrelated actions on a stored target object, chosen by the integer type
 * given at construction, so one Runnable class can stand in for many small callbacks. run() casts
 * target to the class its branch expects, so a type paired with the wrong target fails with
 * ClassCastException only when the runnable executes. Type 6 reads a setting under a lock and acts
 * after releasing it, and every type above 6 falls to the billing branch.
 */
package app.tasks

import android.os.HandlerThread

import androidx.work.CoroutineWorker

import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.google.BillingWrapper

import app.tasks.t_2

class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val owner = target as t_2
                throw NullPointerException()
            }
            1 -> {
                val worker = target as CoroutineWorker
                val future = worker.f

                // cancels the job once the future holds a cancellation
                if (future.a is e3.a_2.b_2) {
                    worker.e.a(null)
                }
            }
            2 -> {
                val source = target as DashMediaSource

                val p0 = com.google.android.exoplayer2.source.dash.DashMediaSource.p0

                source.A(false)
            }
            3 -> {
                val thread = target as HandlerThread
                // quit() ends the thread's looper without handling messages still queued on it.
                thread.quit()
            }
            4 -> {
                val view = target as android.view.View

                val s0 = com.google.android.material.bottomappbar.BottomAppBar.S0

                // requestLayout() asks for a fresh layout pass of the view on its next frame.
                view.requestLayout()
            }
            5 -> {
                val dialog = target as vh.e_2

                val m = vh.e_2.m

                dialog.b(false)
            }
            6 -> {
                val messaging = target as FirebaseMessaging

                val m = FirebaseMessaging.m

                val g = messaging.g

                // The synchronized block returns either the explicit flag or the fallback, so
                // shouldCheck is fixed while g's monitor is held and d() is called only after the
                // lock is released.
                val shouldCheck = synchronized(g) {
                    g.a()

                    val flag = g.c

                    // without an explicit setting, the app's data collection default decides
                    if (flag == null) {
                        g.`this$0`.a.j()
                    } else {
                        flag
                    }
                }

                if (shouldCheck) {
                    messaging.d()
                }
            }
            else -> {
                val callback = target as pm.k_2
                // Any type other than 0 to 6 lands here, so target must be a pm.k_2 for those
                // values.
                BillingWrapper.a(callback)
            }
        }
    }
}
