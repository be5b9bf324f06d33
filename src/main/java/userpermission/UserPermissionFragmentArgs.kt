/*
 * Navigation arguments for the user permission screen, holding one required permissionType string
 * that fromBundle reads from a Bundle.
 */
package userpermission

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserPermissionFragmentArgs(
    val permissionType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPermissionFragmentArgs {
            // Points the bundle at this class's loader before any value is read.
            bundle.setClassLoader(UserPermissionFragmentArgs::class.java.classLoader)
            val __permissionType : String?
            if (bundle.containsKey("permissionType")) {
                __permissionType = bundle.getString("permissionType")
                if (__permissionType == null) {
                    throw IllegalArgumentException("Argument \"permissionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permissionType\" is missing and does not have an android:defaultValue")
            }
            return UserPermissionFragmentArgs(__permissionType)
        }
    }
}
