/*
 * Work unit that ScheduleEventRunnable passes to the scheduler's guard.c. Its d calls
 * persistence.R with the context and event, then eventStore.a with the same context and 1, and
 * returns null.
 */
package app.transport.runtime;

import n9.n_2;
import n9.s_2;

public final class PersistAndScheduleTask implements v9.b_2.a_2 {
    public final DefaultScheduler scheduler;
    public final n_2 event;
    public final s_2 transportContext;

    public PersistAndScheduleTask(DefaultScheduler scheduler, s_2 transportContext, n_2 event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object d() {
        DefaultScheduler scheduler = this.scheduler;
        scheduler.persistence.R(this.transportContext, this.event);
        scheduler.eventStore.a(this.transportContext, 1);
        return null;
    }
}
