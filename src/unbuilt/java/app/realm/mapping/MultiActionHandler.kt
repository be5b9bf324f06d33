package app.realm.mapping

import androidx.activity.result.ActivityResultCallback
import callbacks.ValueMapper
import com.sollatra.todolist.data.mapper.TaskItemMapper
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import datastore.DataSource
import datastore.QueryParams
import datastore.SessionWriteCall
import filtering.FilterItem
import filtering.FilterPatterns
import io.realm.Realm
import media.MediaPickOptions
import media.MediaPickRequest
import sources.ListSource
import specs.FilterSpec
import stream.RealmCombinedFlow
import stream.RealmFlowSource
import streamsupport.FlowDefaults
import sync.SyncGuard

/**
 * One object serves several callback roles. Each method casts target to the type its role needs,
 * so a target of another type throws ClassCastException.
 */
class MultiActionHandler(target: Any) : Realm.Transaction, ActivityResultCallback<Boolean>,
    SyncGuard.Section<Any?>, FilterPatterns.Scorer<Any>, ValueMapper<Any, Any> {

    val target: Any = target

    override fun execute(realm: Realm) {
        val task = target as TaskItem
        // insertOrUpdate replaces a stored row with the same primary key instead of failing on the
        // duplicate.
        realm.insertOrUpdate(TaskItemMapper.toRealm(task))
    }

    override fun onActivityResult(result: Boolean) {
        // The gallery opens only when the result is true. A false result does nothing.
        if (result) {
            val fragment = target as MyStatisticsFragment
            fragment.galleryLauncher.launch(MediaPickRequest(null, MediaPickOptions()))
        }
    }

    // Writes the params to the session and runs PairedActionHandler once that completes.
    override fun apply(value: Any): Any {
        val dataSource = target as DataSource
        val fnOne = PairedActionHandler(dataSource, value as QueryParams)
        val queryParams = value as QueryParams
        val writeCall = SessionWriteCall(dataSource.session, queryParams)
        // The flow runs the session write first and hands fnOne to the combined flow, so the
        // params are cached only after that write.
        return RealmCombinedFlow(RealmFlowSource(writeCall), FlowDefaults.DEFAULT_TRANSFORM, fnOne)
    }

    override fun compute(): Any? {
        val source = target as ListSource
        // Returns whatever load produces, including null, as the guarded section's result.
        return source.load()
    }

    // 1 when the item's type key matches the spec (directly or by its alternative key) and the item accepts the spec, else 0.
    override fun score(n: Any): Int {
        val spec = target as FilterSpec
        val pattern = FilterPatterns.pattern
        val item = n as FilterItem
        return if ((item.typeKey == spec.typeKey || item.typeKey == FilterPatterns.alternativeTypeKey(spec)) && item.matches(spec, false)) 1 else 0
    }
}
