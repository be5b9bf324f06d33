/*
 * Creates threads through the platform's default factory and renames each one with a fixed prefix
 * plus a sequence number.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public NamedThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = threadCount;
        Thread thread = defaultFactory.newThread(runnable);
        String prefix = "PlayBillingLibrary-";
        // The counter starts at 1 and is shared by every thread this instance makes, so names run
        // 1, 2, 3 even when threads are created concurrently.
        int number = atomicInteger.getAndIncrement();
        String name = prefix + number;
        thread.setName(name);
        return thread;
    }
}
