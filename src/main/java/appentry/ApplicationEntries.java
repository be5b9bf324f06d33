/*
 * Holder for an entry-point interface that serves one flag set to two readers.
 */
package appentry;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

import fragment.contextfix.FragmentContextFix;

/**
 * Application-level entry points of the hand-written graph.
 */
public final class ApplicationEntries {
    /**
     * The private constructor means the class only namespaces Entry and is never instantiated.
     */
    private ApplicationEntries() {
    }

    /**
     * The @DisableFragmentGetContextFix flags, read by FragmentContextFix and by Hilt's FragmentGetContextFix.
     */
    public interface Entry extends FragmentContextFix.FragmentFlagsProvider,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            // Hilt's getter just returns getFlags, so both readers see the same set and an
            // implementer supplies only getFlags.
            return getFlags();
        }
    }
}
