package fragment.contextfix

import dagger.hilt.android.internal.Contexts
import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.internal.Preconditions
import com.google.common.collect.ImmutableSet

/** Reads the @DisableFragmentGetContextFix flag bound for the application. */
object FragmentContextFix
{
    /**
     * Returns the bound flag value, or true when no flag is bound.
     */
    @JvmStatic
    fun isFragmentContextFixDisabled(context: Context):Boolean
    {
        val applicationContext = context.getApplicationContext();
        // Reads the flags bound for the application, so the result is the same for any context of
        // the app.
        val flags = (EntryPoints.get(Contexts.getApplication(applicationContext), FragmentFlagsProvider::class.java) as FragmentFlagsProvider).getFlags();
        // More than one binding of the flag fails with the given message.
        Preconditions.checkState(
            flags.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        );
        // An empty flag set counts as the fix being disabled.
        return if (flags.isEmpty()) {
            true
        } else {
             flags.iterator().next()
        }
    }

    /** Fragment flags provider used by {@link FragmentContextFix}. */
    interface FragmentFlagsProvider {
        fun getFlags(): ImmutableSet<Boolean>
    }
    }
