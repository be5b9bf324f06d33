package app.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

// Sets the minimum remote config fetch interval to one hour.
object SettingsConfigurator : Lambda<Unit>(1), Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // 3600 seconds is one hour between allowed fetches.
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
