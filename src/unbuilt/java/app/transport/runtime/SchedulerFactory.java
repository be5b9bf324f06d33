/*
 * Provider that builds a new DefaultScheduler on each get, pulling a fresh value from each of the
 * five providers.
 */
package app.transport.runtime;

import java.util.concurrent.Executor;

import t9.p_2;

public final class SchedulerFactory implements p9.b_2 {
    public final cm.a_2<o9.e_2> backendRegistryProvider;
    public final cm.a_2<p_2> eventStoreProvider;
    public final cm.a_2<u9.d_2> persistenceProvider;
    public final cm.a_2<Executor> executorProvider;
    public final cm.a_2<v9.b_2> guardProvider;

    /**
     * Takes the executor first and the UploaderFactory in third place, stored as the event-store
     * provider; get reorders them to match the DefaultScheduler constructor.
     */
    public SchedulerFactory(cm.a_2 executorProvider, cm.a_2 backendRegistryProvider, UploaderFactory uploaderFactory, cm.a_2 persistenceProvider, cm.a_2 guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = uploaderFactory;
        this.persistenceProvider = persistenceProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        return new DefaultScheduler(this.executorProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.persistenceProvider.get(), this.guardProvider.get());
    }
}
