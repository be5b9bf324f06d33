package app.backup.flows

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import extensions.sendVideoList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

// REGION: This is a wrapper for multiple callback implementations
class DelegatingCallback(private val delegate: Any, private val index: Int) : ActivityResultCallback<Any>,
    OnUserEarnedRewardListener, v9.b_2.a_2, xb.n_2.a_2, ud.a_2, si.t_2.a_2 {

    /**
     * The owner is handed to si.r_2.c.a before the success listener receives the result.
     */
    override fun b(listener: Any?, result: si.q_2.a_2) {
        val owner = delegate as si.q_2
        val successListener = listener as ud.f_2
        si.r_2.c.a(owner)
        successListener.onSuccess(result)
    }

    /**
     * The index chosen at construction decides which fragment type and result type are expected; a
     * mismatch throws ClassCastException.
     */
    override fun onActivityResult(result: Any) {
        when (index) {
            0 -> {
                // Index 0 expects the sign-in activity result; only RESULT_OK starts signedIn and
                // logs the login event.
                delegate as BackUpRestoreFragment
                result as ActivityResult
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    delegate.viewModel.viewModelScope.launch {
                        delegate.viewModel.signedIn(result.data)
                    }
                    delegate.analytics.a(
                        null,
                        "UserLoggedIn"
                    )
                }
            }

            1 -> {
                // Index 1 expects picked media URIs; an empty list means nothing was picked.
                delegate as AttachFileFragment
                result as List<Uri?>
                if(result.isNotEmpty()) {
                    delegate.showLoading()
                    with(delegate) {
                        // The previous selection is replaced, not appended to.
                        attachments.clear()
                        result.forEach {
                            attachments.add(
                                AttachmentDetail(
                                    (viewModel.value as TaskAddNewViewModel).repository.currentTaskId(),
                                    null,
                                    null,
                                    it.toString(),
                                    true
                                )
                            )
                        }
                    }
                    // The fragment may have been detached while processing, so UI updates happen
                    // only while it is still added.
                    if(delegate.isAdded) {
                        delegate.hideLoading()
                        delegate.sendVideoList("sendAttachmentDetailVideoList", delegate.attachments, true)
                    }
                } else {
                    Log.d("ATTACHMENT_DETAIL_LIST", "Video ${"No media selected"}")
                }
            }

            else -> {
                // Any other index expects a permission grant result for audio recording.
                delegate as RecordAudioFragment
                result as Boolean
                if (result) {
                    delegate.binding!!.recordBar.visibility = View.VISIBLE
                    delegate.permissionGranted.value = true
                } else {
                    delegate.permissionGranted.value = false
                    // On denial the recorder is set up with both flags false.
                    delegate.getRecorder(false, false)
                }
            }
        }
    }

    override fun invoke(listener: Any?) {
        val player = delegate as y9.l1_2
        (listener as y9.n1_2.c_2).a0(player.n)
    }

    // After a successful activation, clears the cached configs and updates the A/B experiments.
    override fun j(task: ud.i_2): Any {
        val remoteConfig = delegate as qi.c_2
        val activated: Boolean
        // Returns true only when the task reports success; the cache and stored file are cleared
        // under their own locks before experiments are updated.
        if (task.q()) {
            val cache = remoteConfig.d
            synchronized(cache) {
                cache.c = ud.l_2.e(null)
            }
            val storage = cache.b
            synchronized(storage) {
                storage.a.deleteFile(storage.b)
            }
            if (task.m() != null) {
                val experiments: JSONArray = (task.m() as ri.d_2).d
                val abTesting = remoteConfig.b
                if (abTesting != null) {
                    // Parse or update failures of experiments are logged and do not change the
                    // true result.
                    try {
                        abTesting.c(qi.c_2.f(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: wf.a_2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }

    /**
     * The delegate must be a Ref.BooleanRef; earning the reward sets its element to true.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (delegate as Ref.BooleanRef).element = true
    }

    override fun d(): Any? = (delegate as u9.c_2).h()
}
// ENDREGION DelegatingCallback
