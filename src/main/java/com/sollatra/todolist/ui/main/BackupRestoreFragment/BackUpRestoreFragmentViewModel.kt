/*
 * Holds the backup screen's state as private MutableStateFlows, each shown read-only through
 * asStateFlow, plus aliases that the jobs in app.backup.flows use to read and write that state.
 * All work runs in viewModelScope, so it is cancelled when the view model is cleared, not when the
 * fragment's view goes away. The constructor starts backupMadeContinuation once per instance. The
 * fragment calls init() from every onViewCreated to start currentUserJob.
 */
package com.sollatra.todolist.ui.main.BackupRestoreFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.AdRepository
import app.auth.usecase.UserSignInUseCase
import app.auth.usecase.UserSignOutUseCase
import app.backup.BackUpRepositoryHolder
import app.backup.SetAutoBackUpPeriodUseCase
import app.backup.SetAutoBackUpStatusUseCase
import app.backup.flows.backupMadeContinuation
import app.backup.flows.currentUserJob
import app.data.contract.AppRepository
import alarm.AlarmHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.content.Intent
import app.backup.flows.AutoBackUpStateJob
import app.backup.flows.CheckedIndexUpdateJob
import app.backup.flows.getCurrentUserPremiumState
import app.backup.flows.getTimePeriodCheckedIndex
import app.backup.flows.handleSignInResult
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.filterNotNull
import java.util.concurrent.TimeUnit

/**
 * settings and repositoryProvider are two separate BackUpRepositoryHolder parameters, exposed
 * below as getAutoBackUpStateUseCase and timePeriodUseCase.
 */
class BackUpRestoreFragmentViewModel(
    private val toDoListRepository: AppRepository,
    private val userSignInUseCase: UserSignInUseCase,
    private val userSignOutUseCase: UserSignOutUseCase,
    private val alarmHelper: AlarmHelper,
    private val settings: BackUpRepositoryHolder,
    val setAutoBackUpStatusUseCase: SetAutoBackUpStatusUseCase,
    private val repositoryProvider: BackUpRepositoryHolder,
    val setAutoBackUpPeriodUseCase: SetAutoBackUpPeriodUseCase,
    val adRepository: AdRepository
) : ViewModel() {

    /**
     * Backup periods in milliseconds, looked up by the checked index. For example, index 2 gives 7
     * × 86,400,000 = 604,800,000 ms.
     */
    private val backUpIntervals = longArrayOf(
        TimeUnit.DAYS.toMillis(1),
        TimeUnit.DAYS.toMillis(3),
        TimeUnit.DAYS.toMillis(7),
        TimeUnit.DAYS.toMillis(14),
        TimeUnit.DAYS.toMillis(30),
    )

    /**
     * Stays null until getLastSyncTime stores a time.
     */
    private val _periodState = MutableStateFlow<Long?>(null)
    val period = _periodState.asStateFlow()

    private val _enabledState = MutableStateFlow<Boolean?>(null)
    val enabled = _enabledState.asStateFlow()

    private val _statusState = MutableStateFlow<Pair<Any?, String?>?>(null)
    val status = _statusState.asStateFlow()

    private val _lastSyncState = MutableStateFlow<Triple<String?, Boolean, Any?>?>(null)
    val lastSync = _lastSyncState.asStateFlow()

    /**
     * Starts at 0 rather than null, so checkedIndex emits 0 to the first collector.
     */
    private val _stepState = MutableStateFlow<Int?>(0)
    val step = _stepState.asStateFlow()

    private val _nativeAdState = MutableStateFlow<NativeAd?>(null)
    val nativeAd = _nativeAdState.asStateFlow()

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not start it again.
     */
    init {
        viewModelScope.launch { backupMadeContinuation() }
    }

    /**
     * Each call launches another currentUserJob; earlier ones are not cancelled here.
     */
    fun init() {
        viewModelScope.launch { currentUserJob() }
    }

    /**
     * The names the screen's pulled-out jobs (app.backup.flows) use for the parts above: the
     * repository and use cases, and the states (last backup time in period, premium in enabled,
     * the checked backup period index in step, the ad in nativeAd).
     */
    val repository get() = toDoListRepository
    val signInUseCase get() = userSignInUseCase
    val signOutUseCase get() = userSignOutUseCase
    val premiumRepository get() = alarmHelper
    val getAutoBackUpStateUseCase get() = settings
    val timePeriodUseCase get() = repositoryProvider
    val periods get() = backUpIntervals
    val timePeriods get() = backUpIntervals
    /**
     * lastSyncTime and timePeriodIndex give out the mutable flows so outside jobs can write them;
     * period and step are read-only views of the same two flows.
     */
    val lastSyncTime get() = _periodState
    val lastSyncFlow get() = period
    val isPremium get() = _enabledState
    val syncEnabledFlow get() = enabled
    val timePeriodIndex get() = _stepState
    /**
     * Drops nulls, so collectors only ever see actual indexes.
     */
    val checkedIndex get() = step.filterNotNull()
    val adState get() = _nativeAdState

    /**
     * The signed-in account's e-mail; null while signed out.
     */
    val currentUser = MutableStateFlow<String?>(null)
    /**
     * accountName and backupUri both show currentUser, and each access makes a new read-only
     * wrapper.
     */
    val accountName get() = currentUser.asStateFlow()
    val backupUri get() = currentUser.asStateFlow()

    /**
     * Whether auto backup is on, as stored.
     */
    val autoBackUpState = MutableStateFlow<Boolean?>(null)
    val syncStatusFlow get() = autoBackUpState.asStateFlow()

    /**
     * Stores time in the period flow, which period and lastSyncFlow show; _lastSyncState is not
     * touched.
     */
    fun getLastSyncTime(time: Long) {
        _periodState.value = time
    }

    suspend fun autoBackUpStateJob() = AutoBackUpStateJob(this)

    fun setPremiumState() {
        viewModelScope.launch { getCurrentUserPremiumState() }
    }

    fun setTimePeriod() {
        viewModelScope.launch { getTimePeriodCheckedIndex() }
    }

    /**
     * Fire-and-forget: index goes to CheckedIndexUpdateJob unchanged and the caller gets no
     * result.
     */
    fun setBackUpPeriod(index: Int) {
        viewModelScope.launch { CheckedIndexUpdateJob(this@BackUpRestoreFragmentViewModel, index) }
    }

    /**
     * The sign-in activity's result; a result without data is no sign-in.
     */
    suspend fun signedIn(data: Intent?) {
        // Null data returns without any state change.
        if (data != null) handleSignInResult(data)
    }
}
