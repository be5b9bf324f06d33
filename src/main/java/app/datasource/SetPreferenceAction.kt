/*
 * A reusable edit block: when passed to a DataStore edit, it writes its one value under its one
 * key and leaves every other entry as it was.
 */
package app.datasource

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The edit body of the settings setters that store one fixed value under one key.
 */
class SetPreferenceAction<T>(
    private val key: Preferences.Key<T>,
    private val value: T
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
