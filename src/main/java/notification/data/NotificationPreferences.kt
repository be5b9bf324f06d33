/*
 * Exposes a Context extension for a Preferences DataStore kept under the name
 * notification_preferences; the delegate hands back one shared instance.
 */
package notification.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore(name = "notification_preferences")
