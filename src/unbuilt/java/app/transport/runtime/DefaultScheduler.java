/*
 * Schedules each event by handing it to the executor as a ScheduleEventRunnable. schedule
 * therefore returns before any backend lookup or persistence, and the outcome reaches the callback
 * later on the executor's thread.
 */
package app.transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.event2.h_2;

import n9.j_2;
import n9.x_2;

import t9.p_2;

public final class DefaultScheduler implements Scheduler {
    /**
     * Shared by ScheduleEventRunnable for its warnings; it is named after the x_2 class.
     */
    public static final Logger logger = Logger.getLogger(x_2.class.getName());
    public final o9.e_2 backendRegistry;
    public final Executor executor;
    public final u9.d_2 persistence;
    public final v9.b_2 guard;
    public final p_2 eventStore;

    public DefaultScheduler(Executor executor, o9.e_2 backendRegistry, p_2 eventStore, u9.d_2 persistence, v9.b_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.persistence = persistence;
        this.guard = guard;
    }

    @Override
    public final void schedule(h_2 callback, n9.h_2 event, j_2 transportContext) {
        this.executor.execute(new ScheduleEventRunnable(this, transportContext, callback, event));
    }
}
