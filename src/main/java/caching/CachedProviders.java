/*
 * Wraps a Provider2 so that its first get() result is computed once and then returned on every
 * later call, even across threads.
 */
package caching;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import providers.Provider2;

/**
 * Caches a provider's first value (Dagger's DoubleCheck).
 */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static <T> Provider2<T> cache(Provider2<T> provider) {
        Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
