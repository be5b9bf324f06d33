package app.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps a single DataStore per process for this file name. Two instances on one file
 * conflict.
 */
val Context.mainDataStore: DataStore<Preferences> by
preferencesDataStore(name = "to_do_list_preferences")
