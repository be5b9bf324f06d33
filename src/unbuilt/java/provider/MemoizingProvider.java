/*
 * Wraps a provider so its get runs once, and the result is cached for every later call from any
 * thread. The of method avoids wrapping an argument that is already a MemoizingProvider. Once a
 * value is stored, the wrapped provider reference is dropped.
 */
package provider;

import inject.Provider;

public final class MemoizingProvider<T> implements Provider<T> {
    /**
     * A private sentinel distinct from any real value, so a provider that returns null is cached
     * like any other result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public MemoizingProvider(ScopedProvider provider) {
        this.provider = provider;
    }

    public static Provider of(ScopedProvider provider) {
        return (Object) provider instanceof MemoizingProvider ? provider : new MemoizingProvider<>(provider);
    }

    // Double-checked locking: the wrapped provider is called at most once
    @Override
    public final T get() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    // The wrapped provider may re-enter this get on the same thread, since the
                    // monitor is reentrant, for example through a dependency cycle; that nested
                    // call can store a value first.
                    instance = provider.get();
                    Object current = this.instance;
                    // If a nested call already stored a different object, the cycle produced two
                    // instances, so construction fails instead of keeping either one.
                    if ((current != uninitialized) && current != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // The provider is nulled so it and whatever it references can be collected;
                    // the volatile write to instance just before publishes the value to other
                    // threads.
                    this.provider = null;
                }
            }
        }
        return (T) instance;
    }
}
