/*
 * Runs one of two actions chosen by type on a target and two stored values. Every type other than
 * 0 passes a SessionManager, a Context and a ki.a_2 to the static SessionManager.b.
 */
package app.tasks

import android.content.Context

import com.google.firebase.perf.session.SessionManager

import app.tasks.t_2
import app.tasks.u_2

class SessionTaskRunnable(
    @JvmField val target: Any,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val owner = target as t_2
                val query = first as f2.e_2
                val block = second as u_2

                query.c()
                throw NullPointerException()
            }
            else -> {
                // SessionManager.b is static and takes the manager as its first argument, so
                // target must be a SessionManager for any non-zero type or the cast throws.
                val sessionManager = target as SessionManager
                val context = first as Context
                val complete = second as ki.a_2
                SessionManager.b(sessionManager, context, complete)
            }
        }
    }
}
