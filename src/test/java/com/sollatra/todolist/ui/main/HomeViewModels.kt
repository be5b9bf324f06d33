package support

import alarm.AlarmHelper
import android.content.Context
import android.os.Looper
import app.ads.AdManager
import app.alarm.SetTaskAlarmUseCase
import app.billing.AdCallbackHandler
import app.datasource.PreferencesDataStore
import app.domain.tasks.CancelTaskAlarmUseCase
import app.domain.tasks.DeleteTaskUseCase
import app.domain.tasks.ShowInAppReviewUseCase
import app.domain.tasks.TaskDialogResolver
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import app.rating.ToDoListRepositoryImpl
import app.tasklist.ads.GetSelectedDateTaskListWithAdsUseCase
import app.tasklist.ads.TaskListUseCaseDependencies
import android.media.MediaPlayer
import billing.BillingRepository
import billing.RevenueCatDataSource
import billing.TaskRepository
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import org.robolectric.Shadows.shadowOf
import premium.campaign.CampaignSource
import premium.campaign.SetPremiumPageLeaveCampaignUseCase
import premium.campaign.StartLocalCampaignUseCase
import source.TaskDataSource
import themes.usecase.PreferencesHelper

/**
 * The home screens' view models with the dependencies the app's graph (app.di.ViewModelComponent, the main and
 * calendar cases) gives them, over the data layer and the ad manager.
 */
class HomeViewModels(private val context: Context, val repository: ToDoListRepositoryImpl) {
    /**
     * Public so tests can clear or save the subscription state that the view models read.
     */
    val billing = BillingRepository(
        BillingDataStoreOperationsImpl(context),
        BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
        RevenueCatDataSource()
    )
    /**
     * Public so tests can load a native ad and wait on its adState.
     */
    val ads = AdManager(context)
    private val theme = AdCallbackHandler(TaskDataSource(repository), PreferencesHelper(repository))
    /**
     * A function, so every call makes a new AlarmHelper; main() and calendar() each get two
     * separate ones.
     */
    private fun premium() = AlarmHelper(billing, PreferencesDataStore(context), theme)

    fun main(): MainFragmentViewModel {
        // A single cancel use case and a single set use case are shared by the delete use case,
        // the done-status use case and the view model itself.
        val cancelAlarm = CancelTaskAlarmUseCase(repository, context)
        val setAlarm = SetTaskAlarmUseCase(repository, context)
        return MainFragmentViewModel(
            repository, setAlarm, cancelAlarm, DeleteTaskUseCase(repository, cancelAlarm),
            UpdateTaskDoneStatusUseCase(repository, cancelAlarm, setAlarm, MediaPlayer()), theme, TaskRepository(repository),
            TaskListUseCaseDependencies(premium(), ads, repository), premium(), ads,
            SetPremiumPageLeaveCampaignUseCase(billing, StartLocalCampaignUseCase(billing), CampaignSource(billing)),
            billing, TaskDialogResolver(repository, context), ShowInAppReviewUseCase(repository)
        )
    }

    fun calendar() = CalendarFragmentViewModel(
        repository, theme, TaskRepository(repository), GetSelectedDateTaskListWithAdsUseCase(premium(), ads, repository),
        ads, premium()
    )

    /** Runs the main looper until the condition holds (the view models' jobs read the stores on other threads). */
    fun <T : Any> await(value: () -> T?): T {
        // A five-second wall-clock limit, after which AssertionError is thrown.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // Runs the queued main-thread work and returns the first non-null value; otherwise it
            // sleeps 10 ms so background jobs can progress.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
