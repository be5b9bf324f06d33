/*
 * Holds the award name handed to the game-done screen and rebuilds it from a Bundle: a missing key
 * gives the empty default, while a key present with a null value is rejected with an
 * IllegalArgumentException.
 */
package app.gamedone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the game-done screen.
 */
data class GameDoneFragmentArgs(
    val awardName: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameDoneFragmentArgs {
            // The class loader is set so any values stored in the bundle unparcel with this
            // class's loader.
            bundle.setClassLoader(GameDoneFragmentArgs::class.java.classLoader)
            val __awardName : String?
            if (bundle.containsKey("awardName")) {
                __awardName = bundle.getString("awardName")
                if (__awardName == null) {
                    throw IllegalArgumentException("Argument \"awardName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __awardName = ""
            }
            return GameDoneFragmentArgs(
                awardName = __awardName,
            )
        }
    }
}
