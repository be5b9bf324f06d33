/*
 * One object that serves as either an activity result callback or a reward listener, with the type
 * of delegate fixed by how it is used. As a result callback, index 0 treats delegate as
 * BackUpRestoreFragment and result as ActivityResult, and any other index does nothing.
 */
package app.backup.flows

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// REGION: This is a wrapper for multiple callback implementations
class DelegatingCallback(private val delegate: Any, private val index: Int) : ActivityResultCallback<Any>,
    OnUserEarnedRewardListener {

    override fun onActivityResult(result: Any) {
        when (index) {
            0 -> {
                delegate as BackUpRestoreFragment
                result as ActivityResult
                // Only an OK result passes the returned intent to signedIn and logs the login, so
                // a cancelled sign-in is ignored.
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    delegate.viewModel.viewModelScope.launch {
                        delegate.viewModel.signedIn(result.data)
                    }
                    delegate.getAnalytics().logEvent(
                        null,
                        "UserLoggedIn"
                    )
                }
            }
        }
    }

    /**
     * Here delegate must be a Ref.BooleanRef or the cast throws, and the flag records that the
     * reward was earned.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (delegate as Ref.BooleanRef).element = true
    }

}
// ENDREGION DelegatingCallback
