/*
 * Acts as four different callbacks over one pair of values, and each interface method casts first
 * and second to the types it needs. The transaction needs a local store and realm results, process
 * needs two pipeline stages, and run needs a data source and query params. The pair must therefore
 * be built for the single role it will be used in, and any other use throws ClassCastException.
 */
package app.realm.mapping

import cache.CachedValue
import callbacks.CompletionAction
import datastore.DataSource
import datastore.QueryParams
import events.ListenerRegistry
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.internal.Util
import listeners.EventListener
import pipeline.Pipeline
import pipeline.PipelineContext

class PairedActionHandler(val first: Any, val second: Any) :
    Realm.Transaction, ListenerRegistry.Event<EventListener>, Pipeline.Stage, CompletionAction {

    // Copies every object of the results into the store's realm.
    override fun execute(realm: Realm) {
        val localTaskStore = first as LocalTaskStore
        val sourceList = second as RealmResults<RealmModel>?
        val options = arrayOf<ImportFlag>()
        val realmInstance = localTaskStore.realm
        // Null results copy nothing.
        if (sourceList == null) {
            val buildList: ArrayList<RealmModel> = ArrayList(0)
        } else {
            val collection = ArrayList<RealmModel>(sourceList.size)
            // One proxy map is shared across the loop and passed to every copyOrUpdate call.
            val importFlags = HashMap<RealmModel, RealmObjectProxy>()
            val flags = Util.toSet(*options)

            for (item in sourceList) {
                if (item == null) {
                    // A null element stops the loop, so the elements after it are not copied.
                    throw IllegalArgumentException("Null objects cannot be copied into Realm.")
                }

                val copiedItem = realmInstance.copyOrUpdate(item, true, importFlags, flags)
                collection.add(copiedItem)
            }
        }
    }

    // Passes the context to both stages, first then second.
    override fun process(context: PipelineContext) {
        val firstStage = first as Pipeline.Stage
        val secondStage = second as Pipeline.Stage
        firstStage.process(context)
        secondStage.process(context)
    }

    // Nothing to do for the listener.
    override fun invoke(event: EventListener) {
    }

    override fun run() {
        val dataSource = first as DataSource
        val queryParams = second as QueryParams
        // Stores the query params, wrapped by CachedValue.of, on the data source.
        dataSource.cachedParams = CachedValue.of(queryParams)
    }
}
