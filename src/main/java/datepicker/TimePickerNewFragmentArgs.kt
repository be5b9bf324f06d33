/*
 * Turns the time picker's navigation bundle into a typed value: fromBundle reads both keys and
 * falls back to the defaults when a key is absent.
 */
package datepicker

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sollatra.todolist.domain.models.MyTime

/**
 * Navigation arguments of the time picker, under the keys its callers put: the time chosen before
 * ("previouslySelectedMyTime", may be null) and whether only a time is picked for a template
 * ("cameFromTemplate") rather than the task's date and time.
 */
data class TimePickerNewFragmentArgs(
    val time: MyTime? = null,
    val isTimeOnly: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimePickerNewFragmentArgs {
            // Set before reading so the bundle can load the MyTime class when it unparcels the
            // serializable value.
            bundle.setClassLoader(TimePickerNewFragmentArgs::class.java.classLoader)
            // The untyped getSerializable is deprecated on newer Android, hence the suppression; a
            // missing key reads as null, giving no time, and a missing flag reads as false.
            @Suppress("DEPRECATION")
            val time = bundle.getSerializable("previouslySelectedMyTime") as MyTime?
            return TimePickerNewFragmentArgs(time, bundle.getBoolean("cameFromTemplate", false))
        }
    }
}
