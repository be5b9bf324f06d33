/*
 * ScopedProvider that always returns the single instance it was built with, including null.
 */
package provider;

public final class InstanceFactory<T> implements ScopedProvider<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
