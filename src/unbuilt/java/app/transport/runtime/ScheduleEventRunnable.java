/*
 * Runs on the scheduler's executor. It looks up the backend named by transportContext.b(), passes
 * the event through backend.a, wraps the result for guard.c, and reports the outcome through
 * callback.a.
 */
package app.transport.runtime;

import app.event2.h_2;

import n9.j_2;
import n9.n_2;
import n9.s_2;

import o9.m_2;

public final class ScheduleEventRunnable implements Runnable {
    public final h_2 callback;
    public final DefaultScheduler scheduler;
    public final n_2 event;
    public final s_2 transportContext;

    public ScheduleEventRunnable(DefaultScheduler scheduler, j_2 transportContext, h_2 callback, n9.h_2 event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            m_2 backend = this.scheduler.backendRegistry.a(this.transportContext.b());
            // An unregistered backend is reported rather than thrown: a warning is logged and the
            // callback gets an IllegalArgumentException.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", this.transportContext.b());
                DefaultScheduler.logger.warning(message);
                this.callback.a(new IllegalArgumentException(message));
            } else {
                n9.h_2 decoratedEvent = backend.a(this.event);
                this.scheduler.guard.c(new PersistAndScheduleTask(this.scheduler, this.transportContext, decoratedEvent));
                // null tells the callback that the event was handed to guard.c without error; it
                // runs only after guard.c returns.
                this.callback.a(null);
            }
        } catch (Exception e) {
            DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
            this.callback.a(e);
        }
    }
}
