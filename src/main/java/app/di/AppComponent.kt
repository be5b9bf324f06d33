/*
 * Builds the app's object graph by hand, in Dagger style. Each shared dependency is a memoized
 * Provider field backed by SwitchingProvider, whose integer id selects the constructor call; the
 * id order does not follow the field order. Use cases that are not shared are rebuilt by the
 * create* and new* factory methods on every call, and these reach the singletons through the
 * provider fields. The inject* overrides push the results into objects Android creates itself: the
 * application, both widget providers and the alarm receiver. Providers resolve lazily, so Realm,
 * Firebase and MediaPlayer are only created when a get() first needs them.
 */
package app.di

import alarm.AlarmHelper
import android.content.Context
import android.media.MediaPlayer
import app.work.WorkerFactoryAdapter
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import appcontext.ContextContainer
import app.backup.BackUpRepositoryHolder as BackUpDataUseCase
import app.backup.BackUpUserDataUseCase as BackUpUseCase
import billing.BillingDataStoreOperations
import billing.BillingRemoteConfigOperations
import billing.BillingRepository
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import billing.BillingRepository as BillingRepositoryImpl
import billing.RevenueCatDataSource
import com.sollatra.todolist.R
import ads.AdRepository
import app.ads.AdManager
import app.data.contract.AppRepository
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.ads.AppOpenAdManager
import com.sollatra.todolist.notification.AlarmReceiver
import com.sollatra.todolist.widget.WidgetProvider1
import com.sollatra.todolist.widget.WidgetProvider2
import com.sollatra.todolist.workers.AutoBackUpWorker
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.billing.AdCallbackHandler as FragmentFlags
import app.billing.NotificationSettingsStore
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import app.core.TodoInitializer as RealmSetupCallback
import app.datasource.AssetsDataSource as CalendarDataSourceImpl
import app.datasource.PreferencesDataStore as DataStoreOperationsImpl
import app.datasource.FirebaseAuthDataSource
import app.datasource.BackupStorage as FirebaseStorageDataSource
import app.datasource.RemoteConfigSource as RemoteConfigOperationsImpl
import app.reminder.SetDailyRemindersUseCase as AlarmReceiverHelper
import app.reminder.AlarmTimeProvider
import app.reminder.AlarmNotifier as DayPlannerUseCase
import app.reminder.AlarmDismisser as DayReminderUseCase
import app.reminder.NotificationChannelHelper
import notification.firsttasks.NotificationActionHandler as FirstTasksCreatorReminderUseCase
import notification.firsttasks.NotificationChannelHelper as FirstTasksNotificationHelper
import app.reminder.NotificationChannelHelper as FreeTrialNotificationHelper
import freetrial.FreeTrialReminderUseCase
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Provider
import v4.LocalDataSourceImpl as RealmLocalDataSource
import com.sollatra.todolist.notification.domain.NotificationDataSource
import com.sollatra.todolist.notification.domain.NotificationDataStore as NotificationRemoteConfig
import com.sollatra.todolist.notification.domain.NotificationRepository
import notification.data.NotificationDataSourceImpl
import notification.data.ReminderTimes as NotificationRemoteConfigImpl
import com.sollatra.todolist.notification.data.NotificationRepositoryImpl
import themes.usecase.PreferencesHelper
import app.notification.reminder.NotificationChannelManager as PreviousTasksNotificationHelper
import app.notification.reminder.ReminderContext as PreviousTasksReminderUseCase
import app.core.SettingsConfigurator as RemoteConfigSettingsInit
import app.data.contract.DateQueryLoader as CalendarDataSource
import app.data.contract.SettingsRepository as DataStoreOperations
import app.data.contract.TaskRepository as LocalDataSource
import app.data.contract.AdSettings as RemoteConfigOperations
import app.data.contract.AppRepository as ToDoListRepository
import app.rating.ToDoListRepositoryImpl
import app.alarm2.ThemeStyleResolver as SnoozeActionHelper
import app.alarm2.ShortcutHandler as SnoozeAlarmUseCase
import app.tasklist.ads.TaskItemSource as TaskByIdUseCase
import app.alarm.DateHelper
import app.alarm.SetTaskAlarmUseCase as ReminderQueueUseCase
import app.alarm.CreateTaskNotificationChannelUseCase as TaskNotificationHelper
import app.alarm.TaskNotificationUseCase
import app.alarm.TimeHelper
import app.domain.tasks.CancelTaskAlarmUseCase
import app.domain.tasks.UpdateTaskDoneStatusUseCase as TaskUpdateStatusUseCase
import java.util.Objects as KeyboardHelper
import source.TaskDataSource as WidgetDataSource

/**
 * Overrides the abstract hooks of ViewModelComponentBase. The fragment and service builders are
 * handed this same component, so they reach the same provider fields.
 */
class AppComponent(@JvmField val container: ContextContainer) : ViewModelComponentBase() {
    /**
     * A self-reference passed to FragmentComponentBuilder and ServiceComponentBuilder below.
     */
    @JvmField
    val appComponent: AppComponent = this

    /**
     * DoubleCheck.provider builds the value on the first get() through SwitchingProvider id 1,
     * locking so that concurrent first calls still create one instance. Every later get() returns
     * that same object.
     */
    @JvmField
    var billingDataStoreOperationsProvider: Provider<BillingDataStoreOperations> =
        DoubleCheck.provider(SwitchingProvider<BillingDataStoreOperations>(this, 1))

    /**
     * Id 3 is the single Remote Config instance read by billing (id 2), ad settings (id 9) and
     * notification config (id 16). Its settings, defaults and fetch are therefore started once, on
     * the first get().
     */
    @JvmField
    var firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig> =
        DoubleCheck.provider(SwitchingProvider<FirebaseRemoteConfig>(this, 3))

    /**
     * Declaration order among the provider fields is not a dependency order, because
     * SwitchingProvider reads component fields only when get() runs. That holds only as long as no
     * get() is called during construction.
     */
    @JvmField
    var billingRemoteConfigOperationsProvider: Provider<BillingRemoteConfigOperations> =
        DoubleCheck.provider(SwitchingProvider<BillingRemoteConfigOperations>(this, 2))

    /**
     * Id 4 takes no dependencies.
     */
    @JvmField
    var revenueCatDataSourceProvider: Provider<RevenueCatDataSource> =
        DoubleCheck.provider(SwitchingProvider<RevenueCatDataSource>(this, 4))

    /**
     * Id 0 combines ids 1, 2 and 4. It is shared by injectApplication, AppOpenAdManager and every
     * AlarmHelper.
     */
    @JvmField
    var billingConfigProvider: Provider<BillingRepository> =
        DoubleCheck.provider(SwitchingProvider<BillingRepository>(this, 0))

    /**
     * Id 7 opens one Realm for the process. Realm instances are confined to the thread that opened
     * them, so the cached instance belongs to whichever thread first resolves this provider.
     */
    @JvmField
    var realmProvider: Provider<Realm> =
        DoubleCheck.provider(SwitchingProvider<Realm>(this, 7))

    /**
     * Id 6 wraps the Realm. The notification repository (id 14) also uses it, so tasks and
     * notifications read through one local source.
     */
    @JvmField
    var localDataSourceProvider: Provider<LocalDataSource> =
        DoubleCheck.provider(SwitchingProvider<LocalDataSource>(this, 6))

    /**
     * Id 8 is built from the application context. It is shared by the repository (id 5) and every
     * AlarmHelper.
     */
    @JvmField
    var dataStoreOperationsProvider: Provider<DataStoreOperations> =
        DoubleCheck.provider(SwitchingProvider<DataStoreOperations>(this, 8))

    /**
     * Id 9 wraps the shared Remote Config from id 3.
     */
    @JvmField
    var remoteConfigOperationsProvider: Provider<RemoteConfigOperations> =
        DoubleCheck.provider(SwitchingProvider<RemoteConfigOperations>(this, 9))

    /**
     * Id 10 pairs the default FirebaseAuth instance with the application context.
     */
    @JvmField
    var firebaseAuthDataSourceProvider: Provider<FirebaseAuthDataSource> =
        DoubleCheck.provider(SwitchingProvider<FirebaseAuthDataSource>(this, 10))

    /**
     * Id 11 is built from the application context.
     */
    @JvmField
    var firebaseStorageDataSourceProvider: Provider<FirebaseStorageDataSource> =
        DoubleCheck.provider(SwitchingProvider<FirebaseStorageDataSource>(this, 11))

    /**
     * Id 12 is built from the application context.
     */
    @JvmField
    var calendarDataSourceProvider: Provider<CalendarDataSource> =
        DoubleCheck.provider(SwitchingProvider<CalendarDataSource>(this, 12))

    /**
     * Id 5 is the central repository. Its first get() cascades into ids 6 to 12, which opens Realm
     * and starts the Remote Config fetch. Most factory methods below call get() on it.
     */
    @JvmField
    var repositoryProvider: Provider<ToDoListRepository> =
        DoubleCheck.provider(SwitchingProvider<ToDoListRepository>(this, 5))

    /**
     * SingleCheck memoizes without locking, so two threads calling get() at the same moment may
     * each build a factory. The value is the WorkerAssistedFactory from id 13, typed Any and
     * recast in injectApplication.
     */
    @JvmField
    var workerFactoryProvider: Provider<Any> =
        SingleCheck.provider(SwitchingProvider<Any>(this, 13))

    /**
     * Id 15 is built from the application context.
     */
    @JvmField
    var notificationDataSourceProvider: Provider<NotificationDataSource> =
        DoubleCheck.provider(SwitchingProvider<NotificationDataSource>(this, 15))

    /**
     * Id 16 wraps the shared Remote Config from id 3.
     */
    @JvmField
    var notificationRemoteConfigProvider: Provider<NotificationRemoteConfig> =
        DoubleCheck.provider(SwitchingProvider<NotificationRemoteConfig>(this, 16))

    /**
     * Id 14 combines ids 15, 16 and 6. Every NotificationSettingsStore and notification channel
     * helper built below wraps this one instance.
     */
    @JvmField
    var notificationSettingsProvider: Provider<NotificationRepository> =
        DoubleCheck.provider(SwitchingProvider<NotificationRepository>(this, 14))

    /**
     * Id 17 holds one MediaPlayer, shared by every UpdateTaskDoneStatusUseCase from
     * newUpdateTaskDoneStatusUseCase.
     */
    @JvmField
    var soundPlayerProvider: Provider<MediaPlayer> =
        DoubleCheck.provider(SwitchingProvider<MediaPlayer>(this, 17))

    /**
     * The native-ad repository the view models share; one per process, so the loaded ad is shared.
     */
    @JvmField
    var preferencesHelperProvider: Provider<AdRepository> =
        DoubleCheck.provider(Provider<AdRepository> { AdManager(container.applicationContext) })

    // The names ViewModelComponent reads the same bindings under.
    @JvmField
    val appRepositoryProvider: Provider<AppRepository> = repositoryProvider

    /**
     * These aliases copy the provider reference once, at construction. They must stay below the
     * fields they copy, because a copy declared earlier would read null. Reassigning a source var
     * later does not update its alias.
     */
    @JvmField
    val taskDaoProvider: Provider<AppRepository> = repositoryProvider

    /**
     * Alias of billingDataStoreOperationsProvider (id 1).
     */
    @JvmField
    val billingDataStoreProvider: Provider<BillingDataStoreOperations> = billingDataStoreOperationsProvider

    /**
     * Alias of billingRemoteConfigOperationsProvider (id 2).
     */
    @JvmField
    val billingRemoteConfigProvider: Provider<BillingRemoteConfigOperations> = billingRemoteConfigOperationsProvider

    /**
     * Alias of revenueCatDataSourceProvider (id 4).
     */
    @JvmField
    val revenueCatRepositoryProvider: Provider<RevenueCatDataSource> = revenueCatDataSourceProvider

    /**
     * Alias of notificationSettingsProvider (id 14).
     */
    @JvmField
    val notificationRepositoryProvider: Provider<NotificationRepository> = notificationSettingsProvider

    /**
     * Alias of remoteConfigOperationsProvider (id 9).
     */
    @JvmField
    val adSettingsProvider: Provider<RemoteConfigOperations> = remoteConfigOperationsProvider

    /**
     * The same ContextContainer passed to the constructor.
     */
    @JvmField
    val contextModule: ContextContainer = container

    /**
     * Each of these three entry points returns a newly built object; none is cached.
     */
    fun createWidgetUpdater(): TaskUpdateStatusUseCase = newUpdateTaskDoneStatusUseCase()

    fun createReminderScheduler(): FragmentFlags = createFragmentFlags()

    fun createWidgetDataSource(): CancelTaskAlarmUseCase = createCancelTaskAlarmUseCase()

    /**
     * Builds fresh CancelTaskAlarm and ReminderQueue use cases on each call. The repository and
     * the MediaPlayer are the shared singletons. Widget provider 1 and the alarm receiver each
     * receive their own instance.
     */
    fun newUpdateTaskDoneStatusUseCase(): TaskUpdateStatusUseCase {
        return TaskUpdateStatusUseCase(
            repositoryProvider.get(),
            createCancelTaskAlarmUseCase(),
            createReminderQueue(),
            soundPlayerProvider.get()
        )
    }

    /**
     * Combines the billing repository (id 0) and the preferences operations (id 8) with a new
     * FragmentFlags each time.
     */
    fun createAlarmHelper(): AlarmHelper {
        return AlarmHelper(billingConfigProvider.get(), dataStoreOperationsProvider.get(), createFragmentFlags())
    }

    /**
     * Returns a new CancelTaskAlarmUseCase on each call, over the shared repository and the
     * application context.
     */
    fun createCancelTaskAlarmUseCase(): CancelTaskAlarmUseCase {
        val settingsRepository = repositoryProvider.get()
        val applicationContext = container.applicationContext
        // KeyboardHelper is java.util.Objects, so this throws NullPointerException when the
        // context is null. The returned value is discarded; the line acts only as a check.
        KeyboardHelper.requireNonNull(applicationContext)
        return CancelTaskAlarmUseCase(settingsRepository, applicationContext)
    }

    /**
     * Returns a new DateHelper on each call. The alarm receiver gets a separate one for each
     * reminder use case.
     */
    fun createDateHelper(): DateHelper {
        val applicationContext = container.applicationContext
        KeyboardHelper.requireNonNull(applicationContext)
        return DateHelper(applicationContext)
    }

    /**
     * Each call builds two new wrappers around the same repository instance. Here
     * PreferencesHelper is built from the repository, whereas createAlarmReceiverHelper builds it
     * from a Context.
     */
    fun createFragmentFlags(): FragmentFlags {
        return FragmentFlags(
            createThemeSource(), PreferencesHelper(
                repositoryProvider.get()
            )
        )
    }

    /**
     * Returns a new store on each call; all of them wrap the single notification repository from
     * id 14.
     */
    fun createNotificationSettingsStore(): NotificationSettingsStore {
        return NotificationSettingsStore(notificationSettingsProvider.get())
    }

    /**
     * Returns a new ReminderQueueUseCase on each call, over the shared repository and the
     * application context.
     */
    fun createReminderQueue(): ReminderQueueUseCase {
        val settingsRepository = repositoryProvider.get()
        val applicationContext = container.applicationContext
        KeyboardHelper.requireNonNull(applicationContext)
        return ReminderQueueUseCase(settingsRepository, applicationContext)
    }

    /**
     * Returns a new TimeHelper on each call.
     */
    fun createTimeHelper(): TimeHelper {
        val applicationContext = container.applicationContext
        KeyboardHelper.requireNonNull(applicationContext)
        return TimeHelper(applicationContext)
    }

    /**
     * Returns a new WidgetDataSource on each call, over the shared repository.
     */
    fun createThemeSource(): WidgetDataSource {
        return WidgetDataSource(repositoryProvider.get())
    }

    /**
     * Contributes no flags.
     */
    override fun getFlags(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Hands this component to the child builder.
     */
    override fun retainedComponentBuilder(): FragmentComponentBuilder {
        return FragmentComponentBuilder(appComponent)
    }

    /**
     * Hands this component to the child builder.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilder(appComponent)
    }

    /**
     * Fills the application's fields. The first repositoryProvider.get() here resolves ids 5 to
     * 12, so Realm and Remote Config start up inside this call.
     */
    override fun injectApplication(list: ToDoList) {
        list.billingRepository = billingConfigProvider.get()
        list.toDoListRepository = repositoryProvider.get()
        // The map is keyed by the fully qualified worker class name and holds exactly one entry.
        // Any other worker class name has no entry in it.
        val workerFactories = ImmutableMap.of(
            "com.sollatra.todolist.workers.AutoBackUpWorker",
            workerFactoryProvider
        )
        // The cast holds only because id 13 returns a WorkerAssistedFactory. If that branch
        // returned anything else, this would still compile and fail only at runtime.
        @Suppress("UNCHECKED_CAST")
        list.workerFactory = WorkerFactoryAdapter(
            workerFactories as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>
        )
        // AppOpenAdManager is built directly rather than through a provider, so each call creates
        // a new one. It shares the billing and repository singletons.
        list.appOpenAdManager = AppOpenAdManager(billingConfigProvider.get(), repositoryProvider.get())
    }

    /**
     * Left empty; nothing is injected here.
     */
    override fun injectApplicationNoop() {
    }

    /**
     * Widget provider 1 gets the shared repository and its own UpdateTaskDoneStatusUseCase.
     */
    override fun injectWidgetProvider(widgetProvider: WidgetProvider1) {
        widgetProvider.toDoListRepository = repositoryProvider.get()
        widgetProvider.updateTaskDoneStatusUseCase = newUpdateTaskDoneStatusUseCase()
    }

    /**
     * Widget provider 2 gets only the repository.
     */
    override fun injectWidgetProvider2(widgetProvider2: WidgetProvider2) {
        widgetProvider2.toDoListRepository = repositoryProvider.get()
    }

    /**
     * Builds two separate PreferencesHelper instances from the application context: one is passed
     * directly, the other goes inside AlarmTimeProvider. Each read of container.applicationContext
     * is null-checked separately.
     */
    fun createAlarmReceiverHelper(): AlarmReceiverHelper {
        val notificationRepository = notificationSettingsProvider.get()
        val preferencesContext = container.applicationContext
        KeyboardHelper.requireNonNull(preferencesContext)
        val preferencesHelper = PreferencesHelper(preferencesContext)
        val alarmTimeContext = container.applicationContext
        KeyboardHelper.requireNonNull(alarmTimeContext)
        val alarmTimePreferencesContext = container.applicationContext
        KeyboardHelper.requireNonNull(alarmTimePreferencesContext)
        val alarmTimePreferencesHelper = PreferencesHelper(alarmTimePreferencesContext)
        val alarmTimeProvider = AlarmTimeProvider(alarmTimeContext, alarmTimePreferencesHelper)
        val applicationContext = container.applicationContext
        KeyboardHelper.requireNonNull(applicationContext)
        return AlarmReceiverHelper(notificationRepository, preferencesHelper, alarmTimeProvider, applicationContext)
    }

    /**
     * Fills every use-case field of the receiver. Each use case gets its own FragmentFlags,
     * DateHelper and TimeHelper. Only the repository, notification repository, billing repository,
     * preferences operations and MediaPlayer are shared.
     */
    override fun injectAlarmReceiver(alarmReceiver: AlarmReceiver) {
        alarmReceiver.taskByIdUseCase = TaskByIdUseCase(repositoryProvider.get())
        val container = this.container
        // These checks only throw. A null context would stop the method here, after
        // taskByIdUseCase is already assigned.
        KeyboardHelper.requireNonNull(container.applicationContext)
        KeyboardHelper.requireNonNull(container.applicationContext)
        alarmReceiver.userPremiumUseCase = createAlarmHelper()

        val dayPlannerContext = container.applicationContext
        KeyboardHelper.requireNonNull(dayPlannerContext)
        val dayPlannerFlags = createFragmentFlags()
        val dayPlannerChannelContext = container.applicationContext
        KeyboardHelper.requireNonNull(dayPlannerChannelContext)
        // Arguments in order: context, flags, a channel helper over the notification repository, a
        // date helper and a time helper. Day reminder, previous tasks and first tasks follow the
        // same order.
        alarmReceiver.dayPlannerUseCase = DayPlannerUseCase(
            dayPlannerContext,
            dayPlannerFlags,
            NotificationChannelHelper(dayPlannerChannelContext, notificationSettingsProvider.get()),
            createDateHelper(),
            createTimeHelper()
        )

        val context: Context = container.applicationContext
        KeyboardHelper.requireNonNull(context)
        val dayReminderFlags = createFragmentFlags()
        val dayReminderChannelContext = container.applicationContext
        KeyboardHelper.requireNonNull(dayReminderChannelContext)
        // From here on the local `context` read at this step is reused for the remaining use
        // cases.
        alarmReceiver.dayReminderUseCase = DayReminderUseCase(
            context,
            dayReminderFlags,
            NotificationChannelHelper(dayReminderChannelContext, notificationSettingsProvider.get()),
            createDateHelper(),
            createTimeHelper()
        )

        // The notification helper here is built from the same context and the shared notification
        // repository.
        alarmReceiver.previousTasksReminderUseCase = PreviousTasksReminderUseCase(
            context,
            createFragmentFlags(),
            PreviousTasksNotificationHelper(context, notificationSettingsProvider.get()),
            createDateHelper(),
            createTimeHelper()
        )

        alarmReceiver.firstTasksCreatorReminderUseCase = FirstTasksCreatorReminderUseCase(
            context,
            createFragmentFlags(),
            FirstTasksNotificationHelper(context, notificationSettingsProvider.get()),
            createDateHelper(),
            createTimeHelper()
        )

        // Unlike the others, FreeTrialReminderUseCase takes the TimeHelper before the DateHelper.
        alarmReceiver.freeTrialReminderUseCase = FreeTrialReminderUseCase(
            context,
            createFragmentFlags(),
            FreeTrialNotificationHelper(context, notificationSettingsProvider.get()),
            createTimeHelper(),
            createDateHelper()
        )

        // TaskNotificationUseCase receives two distinct AlarmHelper instances. It also receives
        // two NotificationSettingsStore instances, one inside TaskNotificationHelper and one
        // passed directly, both over the same notification repository.
        val taskFlags = createFragmentFlags()
        val alarmReceiverHelper = createAlarmHelper()
        val taskNotificationHelper = TaskNotificationHelper(context, createNotificationSettingsStore())
        val notificationSettingsStore = createNotificationSettingsStore()
        val snoozeActionContext = container.applicationContext
        KeyboardHelper.requireNonNull(snoozeActionContext)
        val snoozeActionHelper = SnoozeActionHelper(snoozeActionContext, 0)
        val helperContext = container.applicationContext
        KeyboardHelper.requireNonNull(helperContext)
        val contextAlarmReceiverHelper = createAlarmHelper()
        alarmReceiver.taskNotificationUseCase = TaskNotificationUseCase(
            context,
            taskFlags,
            alarmReceiverHelper,
            taskNotificationHelper,
            notificationSettingsStore,
            snoozeActionHelper,
            contextAlarmReceiverHelper
        )

        // The snooze use case gets yet another NotificationSettingsStore over the shared
        // notification repository.
        val snoozeSettingsStore = createNotificationSettingsStore()
        val snoozeContext = container.applicationContext
        KeyboardHelper.requireNonNull(snoozeContext)
        alarmReceiver.snoozeAlarmUseCase = SnoozeAlarmUseCase(snoozeContext, snoozeSettingsStore)
        // The receiver gets a separate UpdateTaskDoneStatusUseCase from the one in widget provider
        // 1, though both share the repository and MediaPlayer.
        alarmReceiver.updateTaskDoneStatusUseCase = newUpdateTaskDoneStatusUseCase()
        createAlarmReceiverHelper()
    }

    /**
     * Crée chaque dépendance selon son identifiant.
     */
    class SwitchingProvider<T>(
        @JvmField val component: AppComponent,
        @JvmField val id: Int
    ) : Provider<T> {

        /**
         * Every branch casts to T, so correctness depends on each field pairing its declared type
         * with the matching id. A wrong id compiles and fails with ClassCastException where the
         * value is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Ids outside 0 to 17 throw AssertionError carrying the id.
            return when (id) {
                // Resolving id 0 first resolves ids 1, 2 (which pulls in 3) and 4 through the
                // component's cached fields.
                0 -> {
                    val billingDataStoreOperations = component.billingDataStoreOperationsProvider.get()
                    val remoteConfigOperations = component.billingRemoteConfigOperationsProvider.get()
                    val revenueCatDataSource = component.revenueCatDataSourceProvider.get()
                    BillingRepositoryImpl(billingDataStoreOperations, remoteConfigOperations, revenueCatDataSource) as T
                }
                1 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    BillingDataStoreOperationsImpl(context) as T
                }
                2 -> {
                    val firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get()
                    BillingRemoteConfigOperationsImpl(firebaseRemoteConfig) as T
                }
                // The instance is returned right away. setConfigSettingsAsync, setDefaultsAsync
                // and fetchAndActivate start tasks that are not awaited, so early readers see the
                // defaults or previously activated values until the fetch activates.
                3 -> {
                    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    // RemoteConfigSettingsInit serves as the builder block for the settings.
                    val settings = remoteConfigSettings(RemoteConfigSettingsInit)
                    remoteConfig.setConfigSettingsAsync(settings)
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    remoteConfig.fetchAndActivate()
                    remoteConfig as T
                }
                4 -> RevenueCatDataSource() as T
                // Pulls six cached dependencies; ids 6 and 7 open Realm here on the first call.
                5 -> {
                    val localDataSource = component.localDataSourceProvider.get()
                    val dataStoreOperations = component.dataStoreOperationsProvider.get()
                    val remoteConfigOperations = component.remoteConfigOperationsProvider.get()
                    val firebaseAuthDataSource = component.firebaseAuthDataSourceProvider.get()
                    val firebaseStorageDataSource = component.firebaseStorageDataSourceProvider.get()
                    val calendarDataSource = component.calendarDataSourceProvider.get()
                    ToDoListRepositoryImpl(
                        localDataSource,
                        dataStoreOperations,
                        remoteConfigOperations,
                        firebaseAuthDataSource,
                        firebaseStorageDataSource,
                        calendarDataSource
                    ) as T
                }
                // Needs the Realm from id 7, so that Realm is opened before this source is built.
                6 -> {
                    val realm = component.realmProvider.get()
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    RealmLocalDataSource(realm, context) as T
                }
                // Realm.init must run before getInstance. The initialData callback runs only when
                // the Realm file is first created, not on every open.
                7 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    Realm.init(context)
                    val builder = RealmConfiguration.Builder()
                    builder.initialData(RealmSetupCallback(1))
                    // This configuration permits writes and queries on the main thread.
                    builder.allowWritesOnUiThread(true)
                    builder.allowQueriesOnUiThread(true)
                    val realm: Realm = Realm.getInstance(builder.build())
                    realm as T
                }
                8 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    DataStoreOperationsImpl(context) as T
                }
                9 -> {
                    val firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get()
                    RemoteConfigOperationsImpl(firebaseRemoteConfig) as T
                }
                // Uses the default FirebaseAuth instance.
                10 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
                    FirebaseAuthDataSource(firebaseAuth, context) as T
                }
                11 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    FirebaseStorageDataSource(context) as T
                }
                12 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    CalendarDataSourceImpl(context) as T
                }
                // Returns a factory, not a worker. Each create call builds a new AutoBackUpWorker
                // with new backup use cases. Both repository gets return the same cached instance.
                13 -> object : WorkerAssistedFactory<AutoBackUpWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): AutoBackUpWorker {
                        val component = this@SwitchingProvider.component
                        val repository = component.repositoryProvider.get()
                        val backUpDataRepository = component.repositoryProvider.get()
                        val backUpDataUseCase = BackUpDataUseCase(backUpDataRepository)
                        val backUpUseCase = BackUpUseCase(repository, backUpDataUseCase)
                        return AutoBackUpWorker(context, parameters, backUpUseCase)
                    }
                } as T
                // Shares the local data source (id 6) with the task repository (id 5).
                14 -> {
                    val notificationDataSource = component.notificationDataSourceProvider.get()
                    val notificationRemoteConfig = component.notificationRemoteConfigProvider.get()
                    val localDataSource = component.localDataSourceProvider.get()
                    NotificationRepositoryImpl(notificationDataSource, notificationRemoteConfig, localDataSource) as T
                }
                15 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    NotificationDataSourceImpl(context) as T
                }
                16 -> {
                    val firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get()
                    NotificationRemoteConfigImpl(firebaseRemoteConfig) as T
                }
                // MediaPlayer.create returns an already prepared player for the completion sound,
                // or null if it cannot be created. DoubleCheck keeps this one player for the whole
                // process.
                17 -> {
                    val context = component.container.applicationContext
                    KeyboardHelper.requireNonNull(context)
                    val player: MediaPlayer = MediaPlayer.create(context, R.raw.task_completion_sound)
                    player as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
