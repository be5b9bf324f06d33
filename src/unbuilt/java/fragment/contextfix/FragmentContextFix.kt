package fragment.contextfix

import bindings.ViewBindings
import android.content.Context
import com.google.android.gms.internal.ads.s7_2
import com.google.android.gms.internal.ads.xl0
import com.google.common.collect.o0_2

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
        val flags = (s7_2.e(ViewBindings.getApplication(applicationContext), FragmentFlagsProvider::class.java) as FragmentFlagsProvider).getFlags();
        // More than one binding of the flag fails with the given message.
        xl0.a(
            flags.h <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        );
        // An empty flag set counts as the fix being disabled.
        return if (flags.isEmpty()) {
            true
        } else {
             flags.l_4().next()
        }
    }

    /** Fragment flags provider used by {@link FragmentContextFix}. */
    interface FragmentFlagsProvider {
        fun getFlags(): o0_2<Boolean>
    }
    }
