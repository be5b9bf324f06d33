package app.domain.tasks

import app.alarm.AlarmHelper
import app.data.ads.AdRepository
import app.data.contract.AdSettings
import app.data.contract.AppRepository

/**
 * Only stores its dependencies; no methods use them in this class.
 */
class RemoteConfigAdUseCase(
    private val repository: AppRepository,
    private val adRepository: AdRepository,
    private val remoteConfig: AdSettings,
    private val tracker: AlarmHelper
) {


}
