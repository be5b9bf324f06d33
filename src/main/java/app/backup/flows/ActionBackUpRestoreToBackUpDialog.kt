/*
 * Describes a navigation action to the back-up-and-restore dialog that carries one BackUpRestore
 * value. Navigation reads actionId to pick the destination and arguments to build the dialog's
 * Bundle, which is rebuilt on each read.
 */
package app.backup.flows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestore
import java.io.Serializable

data class ActionBackUpRestoreToBackUpDialog(
    val type: BackUpRestore,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_backUpRestoreFragment_to_backUpAndRestoreDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not the value, so BackUpRestore's type alone fixes
            // which put call runs. If it implements neither interface, every read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(BackUpRestore::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BackUpRestore::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(BackUpRestore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionBackUpRestoreFragmentToBackUpAndRestoreDialogFragment(type=" + type + ")"
}
