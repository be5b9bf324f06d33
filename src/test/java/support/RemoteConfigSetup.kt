/*
 * Builds the FirebaseRemoteConfig that tests use, in the same order of calls as the app. Settings
 * and defaults are applied before fetchAndActivate is started.
 */
package support

import app.core.SettingsConfigurator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.sollatra.todolist.R

/**
 * Firebase Remote Config as the app's graph (app.di.AppComponent, id 3) sets it up: its settings, the app's
 * defaults, then fetch and activate.
 */
object RemoteConfigSetup {

    fun remoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(SettingsConfigurator))
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The returned Task is not awaited, so the caller gets the instance before the fetch
        // completes and reads defaults until then.
        remoteConfig.fetchAndActivate()
        return remoteConfig
    }
}
