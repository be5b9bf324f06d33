/*
 * Holds only a static helper: requireProvided returns the value unchanged, or throws when a
 * provides method handed back null.
 */
package checks;

import dagger.internal.Preconditions;

/**
 * Checks that a value handed to a binding of the graph is there (Dagger's check of @Provides results).
 */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T requireProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
