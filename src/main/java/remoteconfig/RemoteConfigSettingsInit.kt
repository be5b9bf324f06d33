package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The Remote Config settings the app applies before its defaults: fetch at most once an hour.
 */
object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600)
    }
}
