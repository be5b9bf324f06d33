package com.sollatra.todolist.ui.main.BackupRestoreFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdRepository
import app.auth.usecase.UserSignInUseCase
import app.auth.usecase.UserSignOutUseCase
import app.backup.RepositoryProvider
import app.backup.SetAutoBackUpPeriodUseCase
import app.backup.SetAutoBackUpStatusUseCase
import app.backup.flows.backupMadeContinuation
import app.backup.flows.currentUserJob
import app.data.contract.AppRepository
import app.scheduling.AlarmHelper
import app.settings.AppSettings
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.TimeUnit

class BackUpRestoreFragmentViewModel(
    private val toDoListRepository: AppRepository,
    private val userSignInUseCase: UserSignInUseCase,
    private val userSignOutUseCase: UserSignOutUseCase,
    private val alarmHelper: AlarmHelper,
    private val settings: AppSettings,
    private val setAutoBackUpStatusUseCase: SetAutoBackUpStatusUseCase,
    private val repositoryProvider: RepositoryProvider,
    private val setAutoBackUpPeriodUseCase: SetAutoBackUpPeriodUseCase,
    private val adRepository: AdRepository
) : ViewModel() {

    /**
     * Backup periods in milliseconds, shortest first: 1, 3, 7, 14 and 30 days. For example, 3 days
     * is 3 × 86,400,000 = 259,200,000 ms.
     */
    private val backUpIntervals = longArrayOf(
        TimeUnit.DAYS.toMillis(1),
        TimeUnit.DAYS.toMillis(3),
        TimeUnit.DAYS.toMillis(7),
        TimeUnit.DAYS.toMillis(14),
        TimeUnit.DAYS.toMillis(30),
    )

    /**
     * Null until a value is loaded, so observers can tell "not yet known" apart from a real period
     * or flag.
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
     * Starts at 0 rather than null.
     */
    private val _stepState = MutableStateFlow<Int?>(0)
    val step = _stepState.asStateFlow()

    private val _nativeAdState = MutableStateFlow<Any?>(null)
    val nativeAd = _nativeAdState.asStateFlow()

    init {
        // Launched once per ViewModel instance, so it survives fragment view recreation, unlike
        // the work started in init().
        viewModelScope.launch { backupMadeContinuation() }
    }

    fun init() {
        viewModelScope.launch { currentUserJob() }
    }


}
