// Left out: the picked-media (1) and record-permission (other) results of DelegatingCallback.onActivityResult, a second copy of
// AttachFileFragment's and RecordAudioFragment's own result callbacks (neither registers DelegatingCallback); and bodies of library interfaces (gms Tasks si/ud, ExoPlayer y9, Firebase Remote Config qi/ri/wf, u9) that the decompiler merged into DelegatingCallback; no app code calls them.
package app.backup.flows

import android.net.Uri
import android.util.Log
import android.view.View
import com.sollatra.todolist.domain.models.AttachmentDetail
import com.sollatra.todolist.ui.main.TaskAddNew.AttachFileFragment
import com.sollatra.todolist.ui.main.TaskAddNew.RecordAudioFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
import extensions.sendVideoList
import org.json.JSONArray
import org.json.JSONException

/**
 * onActivityResult picks its branch by index. Every other override casts delegate to the one type
 * it needs, so a delegate of another type throws ClassCastException on that call.
 */
class DelegatingCallbackLeftOut(private val delegate: Any, private val index: Int) : v9.b_2.a_2, xb.n_2.a_2, ud.a_2, si.t_2.a_2 {

    /**
     * Both branches cast result without checking its contents first: index 1 needs a List and
     * every other index a Boolean, and a wrong type throws before any state changes.
     */
    fun onActivityResult(result: Any) {
        when (index) {
            1 -> {
                // Index 1 expects picked media URIs; an empty list means nothing was picked.
                delegate as AttachFileFragment
                // At runtime only the List type is checked; the element type is not.
                result as List<Uri?>
                if(result.isNotEmpty()) {
                    delegate.showLoading()
                    with(delegate) {
                        // The previous selection is replaced, not appended to.
                        attachments.clear()
                        // Each URI becomes one AttachmentDetail tied to the current task id, so
                        // three picked URIs give three attachments. A null URI is stored as the
                        // string "null".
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
                        // The whole replaced list is sent, not only the newly picked items.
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
                    // binding!! throws NullPointerException when the fragment has no view binding,
                    // and the permission flag is then never set.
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

    /**
     * The owner is handed to si.r_2.c.a before the success listener receives the result.
     */
    override fun b(listener: Any?, result: si.q_2.a_2) {
        val owner = delegate as si.q_2
        // A null listener fails this cast before si.r_2.c.a runs.
        val successListener = listener as ud.f_2
        si.r_2.c.a(owner)
        successListener.onSuccess(result)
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
            // m() is read twice. A non-null first read is cast to ri.d_2 on the second read, which
            // throws for any other type.
            if (task.m() != null) {
                val experiments: JSONArray = (task.m() as ri.d_2).d
                val abTesting = remoteConfig.b
                // With no abTesting object the experiments are skipped, and the result is still
                // true.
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
                // A null m() is only logged. Activation still returns true because the cache and
                // file were already cleared.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }

    override fun d(): Any? = (delegate as u9.c_2).h()
}
