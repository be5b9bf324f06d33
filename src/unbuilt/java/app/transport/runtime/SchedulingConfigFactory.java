/*
 * Builds the per-priority scheduling config. Each k9.d_2 priority gets one t9.c_2 builder, with
 * two long values in fields a and b and a flag set in c. The built results are collected in a map
 * and handed with the clock to t9.b_2.
 */
package app.transport.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigFactory implements p9.b_2 {
    public final cm.a_2<w9.a_2> clockProvider;

    public SchedulingConfigFactory() {
        w9.b_2 clock = w9.b_2.a_2.a;
        clockProvider = clock;
    }

    @Override
    public final Object get() {
        w9.a_2 clock = this.clockProvider.get();
        HashMap<k9.d_2, t9.e_2.a_2> configs = new HashMap<>();
        // DEFAULT gets 30000 and 86400000 with no flags; HIGHEST below gets 1000 and 86400000.
        k9.d_2 defaultPriority = k9.d_2.DEFAULT;
        t9.c_2.a_2 defaultBuilder = new t9.c_2.a_2();
        Set<t9.e_2.b_2> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.c = defaultFlags;
        defaultBuilder.a = 30000L;
        defaultBuilder.b = 86400000L;
        configs.put(defaultPriority, defaultBuilder.a());
        k9.d_2 highestPriority = k9.d_2.HIGHEST;
        t9.c_2.a_2 highestBuilder = new t9.c_2.a_2();
        Set<t9.e_2.b_2> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.c = highestFlags;
        highestBuilder.a = 1000L;
        highestBuilder.b = 86400000L;
        configs.put(highestPriority, highestBuilder.a());
        k9.d_2 veryLowPriority = k9.d_2.VERY_LOW;
        t9.c_2.a_2 veryLowBuilder = new t9.c_2.a_2();
        // VERY_LOW first gets an empty flag set, which is replaced by the DEVICE_IDLE set before
        // its builder is built, so only DEVICE_IDLE is kept.
        Set<t9.e_2.b_2> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.c = veryLowFlags;
        veryLowBuilder.a = 86400000L;
        veryLowBuilder.b = 86400000L;
        t9.e_2.b_2[] idleFlagArray = {t9.e_2.b_2.DEVICE_IDLE};
        // Wrapped as unmodifiable, so any attempt to change the flags through this set throws.
        Set<t9.e_2.b_2> idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlagArray)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.c = idleFlags;
        configs.put(veryLowPriority, veryLowBuilder.a());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // The check compares the map's keys with the enum's constant count. Adding a priority to
        // k9.d_2 without a config here makes every get throw IllegalStateException.
        if (configs.keySet().size() < k9.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new t9.b_2(clock, configs);
    }
}
