/*
 * Describes a navigation action to the premium-feature dialog with one PremiumFeature argument. It
 * exposes the action id and a Bundle that is built fresh each time arguments is read.
 */
package app.backup.flows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.dialogs.PremiumFeature
import java.io.Serializable

data class ActionBackUpRestoreToPremiumFeatureDialog(
    val premiumFeature: PremiumFeature,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_backUpRestoreFragment_to_premiumFeatureDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PremiumFeature::class.java)) {
                // The value is stored under the key "premiumFeature", so the receiving dialog must
                // read it back under this same key and type.
                result.putParcelable("premiumFeature", this.premiumFeature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PremiumFeature::class.java)) {
                result.putSerializable("premiumFeature", this.premiumFeature as Serializable)
            } else {
                // Reached only when PremiumFeature implements neither Parcelable nor Serializable.
                // In that case, navigating with this action always fails here.
                throw UnsupportedOperationException(PremiumFeature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionBackUpRestoreFragmentToPremiumFeatureDialogFragment(premiumFeature=" + premiumFeature + ")"
}
