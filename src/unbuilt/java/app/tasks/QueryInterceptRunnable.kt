/*
 * Runs one of two actions chosen by type on a target and two stored values. Every type other than
 * 0 treats them as an interceptor, a String and an ri.d_2 and calls interceptor.a with the last
 * two.
 */
package app.tasks

import java.util.regex.Pattern

import app.tasks.t_2
import app.tasks.u_2

class QueryInterceptRunnable(
    @JvmField val target: Any,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val type: Int,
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
                // All non-zero types take this branch, so first and second must be a String and an
                // ri.d_2 or the casts throw ClassCastException.
                val interceptor = target as zc.b_2
                val pattern = first as String
                val config = second as ri.d_2
                val handlerPattern: Pattern = ri.g_2.e
                interceptor.a(pattern, config)
            }
        }
    }
}
