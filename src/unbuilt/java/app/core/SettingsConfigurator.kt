package app.core

import config.RemoteConfigSettings
import kotlin.jvm.internal.Lambda

// Sets the minimum remote config fetch interval to one hour.
object SettingsConfigurator : Lambda<Unit>(1), Function1<RemoteConfigSettings.Builder, Unit> {

    override fun invoke(builder: RemoteConfigSettings.Builder) {
        // 3600 seconds is one hour between allowed fetches.
        builder.setMinimumFetchIntervalSeconds(3600L)
    }
}
