/*
 * Serves two roles chosen by the caller: as a transaction it saves target as a task, and as an
 * activity result callback it treats target as the statistics fragment. Each role casts target, so
 * passing the wrong type for the role in use throws ClassCastException.
 */
package app.realm.mapping

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.sollatra.todolist.data.mapper.TaskItemMapper
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import io.realm.Realm

class MultiActionHandler(target: Any) : Realm.Transaction, ActivityResultCallback<Boolean> {

    val target: Any = target

    override fun execute(realm: Realm) {
        val task = target as TaskItem
        realm.insertOrUpdate(TaskItemMapper.toRealm(task))
    }

    override fun onActivityResult(result: Boolean) {
        if (result) {
            val fragment = target as MyStatisticsFragment
            // A false result does nothing, and a true result opens the picker limited to images.
            fragment.galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
}
