/*
 * Builds the ringtone selection screen's navigation arguments from a Bundle. A missing or null
 * ringtoneType throws IllegalArgumentException.
 */
package app.ui.ringtone

import android.os.Bundle
import androidx.navigation.NavArgs

data class RingtoneSelectionFragmentArgs(
    val ringtoneType: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RingtoneSelectionFragmentArgs {
            // Setting the class loader lets the bundle unparcel its contents with this app's
            // classes before any key is read.
            bundle.setClassLoader(RingtoneSelectionFragmentArgs::class.java.classLoader)
            // A missing key and a null value get separate messages. A bundle that maps
            // ringtoneType to null passes this check and fails the next one.
            if (!bundle.containsKey("ringtoneType")) {
                throw IllegalArgumentException("Required argument \"ringtoneType\" is missing and does not have an android:defaultValue")
            }


            val ringtoneType: String? = bundle.getString("ringtoneType")
            if (ringtoneType == null) {
                throw IllegalArgumentException("Argument \"ringtoneType\" is marked as non-null but was passed a null value.")
            }

            return RingtoneSelectionFragmentArgs(
                ringtoneType = ringtoneType,
            )
        }
    }
}
