/*
 * Provider that builds a new t9.d_2 on each get from the context, the persistence object, and the
 * scheduling config that SchedulingConfigFactory builds.
 */
package app.transport.runtime;

import android.content.Context;

public final class UploaderFactory implements p9.b_2 {
    public final cm.a_2<Context> contextProvider;
    public final cm.a_2<u9.d_2> persistenceProvider;
    public final cm.a_2<w9.a_2> clockProvider;
    public final cm.a_2<t9.e_2> eventStoreProvider;

    public UploaderFactory(cm.a_2 contextProvider, cm.a_2 persistenceProvider, SchedulingConfigFactory schedulingConfigFactory) {
        w9.c_2 clock = w9.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.persistenceProvider = persistenceProvider;
        // The SchedulingConfigFactory is kept as the provider of the t9.e_2 config, so each get
        // also rebuilds that config map.
        this.eventStoreProvider = schedulingConfigFactory;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        u9.d_2 persistence = this.persistenceProvider.get();
        t9.e_2 config = this.eventStoreProvider.get();
        // the clock is fetched but not passed on
        w9.a_2 clock = this.clockProvider.get();
        return new t9.d_2(context, persistence, config);
    }
}
