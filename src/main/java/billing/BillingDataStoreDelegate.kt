/*
 * Exposes a Preferences DataStore named "billing" on any Context through the preferencesDataStore
 * delegate.
 */
package billing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "billing")
