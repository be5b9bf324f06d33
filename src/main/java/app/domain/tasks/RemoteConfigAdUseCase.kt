/*
 * Holds repository, ad repository, ad settings and alarm helper references; declares no members
 * beyond its constructor.
 */
package app.domain.tasks

import alarm.AlarmHelper
import ads.AdRepository
import app.data.contract.AdSettings
import app.data.contract.AppRepository

class RemoteConfigAdUseCase(
    private val repository: AppRepository,
    private val adRepository: AdRepository,
    private val remoteConfig: AdSettings,
    private val tracker: AlarmHelper
) {


}
