/*
 * Callback that logs a fixed message under APP_EVENTS and ignores the response.
 */
package y7;

import l8.z_2;

import u7.d0_2;
import u7.f0_2;
import u7.y_2;

public final class f_2 implements y_2.b_2 {

    @Override
    public final void b(d0_2 response) {
        z_2.a_2 companion = z_2.d;
        z_2.a_2.a(f0_2.APP_EVENTS, g_2.a(), "App index sent to FB!");
    }
}
