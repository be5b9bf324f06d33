// Left out: SDK callbacks (registry, scheduler, latch, listener-set roles) merged into this class by the decompiler; only its tooltip dismiss role is the app's.
package app.helpers

import concurrency.SharedExecutors
import events.ListenerSet
import guide.TooltipDismissListener
import listeners.EventReceiver
import registry.Registry
import registry.RegistryTracker
import registry.RequestQueue
import scheduling.PendingWorkScheduler
import sync.LockGuard
import tasks.CompletionSignal
import tasks.PendingTask
import tasks.TaskContinuation
import java.util.concurrent.CountDownLatch

// Shared callback: `target` holds the state of whichever interface the instance is used through.
class ListenerAdapter(val target: Any) : TooltipDismissListener, LockGuard.LockedBlock, ListenerSet.Event, TaskContinuation,
    RequestQueue.Callback {
    /**
     * Each override casts target to its own type, so calling a method that does not match the held
     * value throws ClassCastException.
     */
    override fun onDismiss() {
        (this.target as () -> Unit).invoke()
    }

    /**
     * value must be a CompletionSignal; null or any other type throws before anything is
     * registered.
     */
    override fun onRequest(value: Any?, state: Registry.State) {
        // Registers the registry, then signals completion so that waiters resume.
        val first = this.target as Registry
        val selectedIds = value as CompletionSignal
        val index = Registry.requestGroups
        // Registration comes before signal(), so a waiter woken by the signal finds the registry
        // already registered.
        RegistryTracker.instance.register(first)
        selectedIds.signal()
    }

    /**
     * Returns null after scheduling; an empty loadContexts() schedules nothing.
     */
    override fun execute(): Any? {
        // A target of another type throws here, before the store is read.
        val target = this.target as PendingWorkScheduler
        // Each loaded context is scheduled with attempt value 1.
        for (id in target.store.loadContexts()) {
            target.scheduler.schedule(id, 1)
        }
        return null
    }

    override fun invoke(event: Any?) {
        // Only checks the event type; a wrong type throws and nothing else happens.
        event as EventReceiver
    }

    override fun then(task: PendingTask): Any? {
        // Releases one waiter on the latch and returns no result.
        val application = this.target as CountDownLatch
        val mainExecutor = SharedExecutors.executor
        // A latch already at zero stays at zero, so extra calls have no effect.
        application.countDown()
        return null
    }

}
