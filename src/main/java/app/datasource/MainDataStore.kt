package app.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The delegate keeps a single DataStore per process for this file name. Two instances on one file
 * conflict.
 */
val Context.mainDataStore: DataStore<Preferences> by
preferencesDataStore(name = "to_do_list_preferences")

/**
 * The catch operator under a name Java can call (catch is a Java keyword): each settings read
 * (app and notification settings) passes its IOException fallback through it.
 */
fun Flow<Preferences>.catchReadErrors(
    handler: suspend FlowCollector<Preferences>.(Throwable) -> Unit
): Flow<Preferences> = catch(handler)
