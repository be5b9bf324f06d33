/*
 * Builds a scoped registry of view-model factories: the constructor creates 32 SwitchingProvider
 * objects with ids 0 to 31, and getViewModelProviders exposes them in an immutable map keyed by
 * fully qualified class-name strings. Nothing is built eagerly; a view model and its use cases
 * come into being only when a provider's get() runs, and the switch there picks the construction
 * branch by id. Every branch draws repositories, DAOs and factory methods from the shared
 * AppComponent. The static and instance helpers near the top assemble pieces that several branches
 * need. A field, its constructor id, its map key and its switch case must all agree.
 */
package app.di;

import android.content.Context;

import com.sollatra.todolist.domain.use_cases.TaskAdd.TaskAddUseCases;
import com.sollatra.todolist.notification.NotificationActivityViewModel;
import com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragmentViewModel;
import com.sollatra.todolist.premium.ui.premiumFeatureFragment.PremiumFeaturePageNewViewModel;
import com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel;
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel;
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel;
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel;
import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel;
import com.sollatra.todolist.ui.games.GamesViewModel;
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel;
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel;
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel;
import com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel;
import com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel;
import com.sollatra.todolist.ui.main.MainActivityViewModel;
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel;
import com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel;
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel;
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel;
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel;
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel;
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel;
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel;
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel;
import com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderFragmentViewModel;
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel;
import com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsViewModel;
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivityViewModel;
import com.sollatra.todolist.ui.splash.ToDoListScreenViewModel;
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel;
import com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel;
import com.sollatra.todolist.widget.Widget2ConfigViewModel;
import com.google.common.collect.ImmutableMap;

import app.backup.BackUpCallback;
import app.backup.BackUpRepositoryHolder;
import app.backup.ScheduleAutoBackUpWorkUseCase;
import app.backup.SetAutoBackUpPeriodUseCase;
import app.backup.SetAutoBackUpStatusUseCase;
import app.auth.usecase.UserSignInUseCase;
import app.auth.usecase.UserSignOutUseCase;
import app.alarm.SetTaskAlarmUseCase;
import app.alarm.SetAllTasksAlarmsUseCase;
import app.alarm2.ShortcutHandler;
import billing.TaskRepository;
import app.billing.NotificationSettingsStore;
import app.billing.AdCallbackHandler;
import app.settings.OverrideWrapper;
import app.notification.reminder.AlarmCanceller;
import app.notification.reminder.ReminderCallbackAdapter;
import app.notification.reminder.SetPreviousTasksRemindersUseCases;
import app.tasklist.ads.GetSelectedDateTaskListWithAdsUseCase;
import app.tasklist.ads.TaskItemSource;
import app.tasklist.ads.TaskListUseCaseDependencies;
import app.tasklist.ads.ToDoAdsDependencies;
import app.data.contract.AppRepository;
import app.domain.tasks.DeleteCategoryUseCase;
import app.domain.tasks.NotificationIconProvider;
import app.domain.tasks.RemoteConfigAdUseCase;
import app.domain.tasks.ShowInAppReviewUseCase;
import app.domain.tasks.TaskDialogResolver;
import app.domain.tasks.UpdateTaskDoneStatusUseCase;
import app.domain.tasks.CancelTaskAlarmUseCase;
import appcontext.ContextContainer;
import checks.ProvisionChecks;
import attachments.AttachmentRepository;
import alarm.AlarmHelper;
import notification.firsttasks.FirstTaskAlarmDependencies;
import notification.firsttasks.FirstTaskAlarmIntents;
import notification.firsttasks.FirstTaskRescheduler;
import com.sollatra.todolist.notification.domain.NotificationRepository;
import billing.BillingRepository;
import ads.AdRepository;
import premium.campaign.CampaignDurationSource;
import premium.campaign.CampaignRepository;
import premium.campaign.CampaignRepository2;
import premium.campaign.CampaignSource;
import premium.campaign.PurchaseRepository;
import premium.campaign.SetPremiumPageLeaveCampaignUseCase;
import premium.campaign.StartLocalCampaignUseCase;
import providers.Provider2;
import app.reminder.SetDailyRemindersUseCase;
import usecases.AddNewCategoryUseCase;
import usecases.GetActiveSortedTaskListUseCase;
import usecases.GetCategoryListExceptEverythingUseCase;
import usecases.GetCategoryListUseCase;
import usecases.GetCategoryUseCase;
import usecases.task.AddNewTaskUseCase;
import usecases.task.DeleteTaskUseCase;
import usecases.task.GetTaskByIdUseCase;
import usecases.task.GetTaskUseCase;

/**
 * Overrides getViewModelProviders from ViewComponentBase. Holds one AppComponent plus one provider
 * per view model, and owns no other state.
 */
public final class ViewModelComponent extends ViewComponentBase {
  /**
   * The same instance is passed to every SwitchingProvider the constructor creates. Inside get(),
   * appComponent and viewModelComponent.appComponent therefore reach the identical object, and the
   * branches mix the two forms freely without any change in behaviour.
   */
  public final AppComponent appComponent;

  /**
   * Each provider field is declared with the raw type and is public and non-final.
   * getViewModelProviders reads the current value of each field, so reassigning one changes what
   * the map returns. A field set to null would make ImmutableMap.Builder.put throw
   * NullPointerException.
   */
  public SwitchingProvider backUpRestoreDialogViewModelProvider;

  public SwitchingProvider backUpRestoreFragmentViewModelProvider;

  public SwitchingProvider valroVioFragmentViewModelProvider;

  public SwitchingProvider calendarFragmentViewModelProvider;

  public SwitchingProvider calendarSyncViewModelProvider;

  public SwitchingProvider datePickerFragmentViewModelProvider;

  public SwitchingProvider doneTasksFragmentViewModelProvider;

  public SwitchingProvider gamesViewModelProvider;

  public SwitchingProvider helpUsTranslateFragmentViewModelProvider;

  public SwitchingProvider inAppRateUsDialogViewModelProvider;

  public SwitchingProvider mainActivityViewModelProvider;

  public SwitchingProvider mainFragmentViewModelProvider;

  public SwitchingProvider manageCategoryViewModelProvider;

  public SwitchingProvider myStaticsFragmentViewModelProvider;

  public SwitchingProvider notificationActivityViewModelProvider;

  public SwitchingProvider notificationAndReminderViewModelProvider;

  public SwitchingProvider onBoardingActivityViewModelProvider;

  public SwitchingProvider premiumFeaturePageNewViewModelProvider;

  public SwitchingProvider premiumNewViewModelProvider;

  public SwitchingProvider ringtoneSelectionViewModelProvider;

  public SwitchingProvider setReminderFragmentViewModelProvider;

  public SwitchingProvider setRepeaterFragmentViewModelProvider;

  public SwitchingProvider settingsFragmentViewModelProvider;

  public SwitchingProvider specialOfferDialogViewModelProvider;

  public SwitchingProvider starTasksViewModelProvider;

  public SwitchingProvider taskAddNewViewModelProvider;

  public SwitchingProvider themeSelectionDetailFragmentViewModelProvider;

  public SwitchingProvider themeSelectionMainFragmentViewModelProvider;

  public SwitchingProvider toDoListScreenViewModelProvider;

  public SwitchingProvider userPermissionViewModelProvider;

  public SwitchingProvider widget2ConfigViewModelProvider;

  public SwitchingProvider widgetSettingsViewModelProvider;

  /**
   * Only the provider objects are created here, so building the component stays cheap. The
   * SavedStateHandle argument is not kept in any field. The ids are assigned in field order, from
   * 0 for the first field to 31 for the last.
   */
  public ViewModelComponent(AppComponent appComponent, androidx.lifecycle.SavedStateHandle dataStoreOperationsImpl) {
    this.appComponent = appComponent;

    // The number passed here selects the switch case in SwitchingProvider.get. If a field were
    // given another field's id, its map key would build the wrong view model, and the unchecked
    // cast would only fail later, where the result is used.
    this.backUpRestoreDialogViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);

    this.backUpRestoreFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 1);

    this.valroVioFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 2);

    this.calendarFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);

    this.calendarSyncViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);

    this.datePickerFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 5);

    this.doneTasksFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 6);

    this.gamesViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);

    this.helpUsTranslateFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);

    this.inAppRateUsDialogViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);

    this.mainActivityViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);

    this.mainFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 11);

    this.manageCategoryViewModelProvider = new SwitchingProvider<>(appComponent, this, 12);

    this.myStaticsFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 13);

    this.notificationActivityViewModelProvider = new SwitchingProvider<>(appComponent, this, 14);

    this.notificationAndReminderViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);

    this.onBoardingActivityViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);

    this.premiumFeaturePageNewViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);

    this.premiumNewViewModelProvider = new SwitchingProvider<>(appComponent, this, 18);

    this.ringtoneSelectionViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);

    this.setReminderFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 20);

    this.setRepeaterFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 21);

    this.settingsFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 22);

    this.specialOfferDialogViewModelProvider = new SwitchingProvider<>(appComponent, this, 23);

    this.starTasksViewModelProvider = new SwitchingProvider<>(appComponent, this, 24);

    this.taskAddNewViewModelProvider = new SwitchingProvider<>(appComponent, this, 25);

    this.themeSelectionDetailFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 26);

    this.themeSelectionMainFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 27);

    this.toDoListScreenViewModelProvider = new SwitchingProvider<>(appComponent, this, 28);

    this.userPermissionViewModelProvider = new SwitchingProvider<>(appComponent, this, 29);

    this.widget2ConfigViewModelProvider = new SwitchingProvider<>(appComponent, this, 30);

    // 31 is the highest id that has a case. A provider built with 32 or more would reach the
    // default branch and throw AssertionError on its first get().
    this.widgetSettingsViewModelProvider = new SwitchingProvider<>(appComponent, this, 31);

  }

  /**
   * Static so it can be called with the component taken from a SwitchingProvider. Each call
   * returns a new AttachmentRepository built from the preferences-helper and app-repository
   * providers. Only case 25 uses it.
   */
  public static AttachmentRepository provideTaskRepository(ViewModelComponent viewModelComponent) {
    AppComponent appComponent = viewModelComponent.appComponent;
    return new AttachmentRepository(appComponent.preferencesHelperProvider.get(), appComponent.appRepositoryProvider.get());
  }

  /**
   * Returns a new bundle of seven use cases on each call. Six are built on taskDaoProvider.get()
   * and one, GetCategoryListExceptEverythingUseCase, on appRepositoryProvider.get().
   * AddNewTaskUseCase additionally receives the reminder queue, the widget data source and its own
   * GetTaskByIdUseCase. Cases 12 and 25 call this helper, and each call creates fresh use-case
   * objects.
   */
  public static TaskAddUseCases createTaskAddUseCases(ViewModelComponent viewModelComponent) {
    // The category use case is built through viewModelComponent.appComponent before the local
    // alias exists. Both expressions refer to the same AppComponent.
    AddNewCategoryUseCase addNewCategoryUseCase = new AddNewCategoryUseCase(viewModelComponent.appComponent.taskDaoProvider.get());
    AppComponent appComponent = viewModelComponent.appComponent;
    // The arguments are positional, so their order must match the TaskAddUseCases constructor.
    // Across this line and the one above, taskDaoProvider.get() is called seven times: once per
    // DAO-backed use case, including the nested GetTaskByIdUseCase.
    return new TaskAddUseCases(addNewCategoryUseCase, new AddNewTaskUseCase(appComponent.taskDaoProvider.get(), appComponent.createReminderQueue(), appComponent.createWidgetDataSource(), new GetTaskByIdUseCase(appComponent.taskDaoProvider.get())), new GetCategoryListUseCase(appComponent.taskDaoProvider.get()), new GetCategoryUseCase(appComponent.taskDaoProvider.get()), new GetCategoryListExceptEverythingUseCase(appComponent.appRepositoryProvider.get()), new GetTaskUseCase(appComponent.taskDaoProvider.get()), new GetActiveSortedTaskListUseCase(appComponent.taskDaoProvider.get()));
  }

  // Keys are the fully qualified view model class names.
  @Override
  public final ImmutableMap getViewModelProviders() {
    // Precondition check on the expected map size; it has to match the number of builder.b calls
    // below (32) so the builder is sized once.
    // Sized for exactly 32 entries, one per SwitchingProvider field; adding a view model means
    // updating this count, the check above, a field, a constructor line and a switch case.
    ImmutableMap.Builder<String, Provider2<?>> builder = ImmutableMap.builderWithExpectedSize(32);
    // The keys are plain string literals. Moving or renaming a view-model class does not update
    // them, so the string has to be edited by hand to keep naming the class. Guava's ImmutableMap
    // keeps this insertion order when the map is iterated.
    builder.put("com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel", backUpRestoreDialogViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel", backUpRestoreFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragmentViewModel", valroVioFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel", calendarFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel", calendarSyncViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel", datePickerFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel", doneTasksFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.games.GamesViewModel", gamesViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel", helpUsTranslateFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel", inAppRateUsDialogViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.MainActivityViewModel", mainActivityViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel", mainFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel", manageCategoryViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel", myStaticsFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.notification.NotificationActivityViewModel", notificationActivityViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel", notificationAndReminderViewModelProvider);
    builder.put("com.sollatra.todolist.ui.onBoarding.OnBoardingActivityViewModel", onBoardingActivityViewModelProvider);
    builder.put("com.sollatra.todolist.premium.ui.premiumFeatureFragment.PremiumFeaturePageNewViewModel", premiumFeaturePageNewViewModelProvider);
    builder.put("com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel", premiumNewViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel", ringtoneSelectionViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderFragmentViewModel", setReminderFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel", setRepeaterFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel", settingsFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel", specialOfferDialogViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel", starTasksViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel", taskAddNewViewModelProvider);
    builder.put("com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel", themeSelectionDetailFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel", themeSelectionMainFragmentViewModelProvider);
    builder.put("com.sollatra.todolist.ui.splash.ToDoListScreenViewModel", toDoListScreenViewModelProvider);
    builder.put("com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel", userPermissionViewModelProvider);
    builder.put("com.sollatra.todolist.widget.Widget2ConfigViewModel", widget2ConfigViewModelProvider);
    builder.put("com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsViewModel", widgetSettingsViewModelProvider);
    // buildOrThrow throws IllegalArgumentException if two puts use the same key, so a copied line
    // with an unchanged string fails at this point. The 32 passed to builderWithExpectedSize is
    // only a capacity hint; a 33rd put would still build. Each call returns a new map, but the
    // values are the same provider field objects.
    return builder.buildOrThrow();
  }

  /**
   * Each call constructs a new BillingRepository from the billing data store, billing remote
   * config and subscription-service repository providers. Cases 2, 11, 17 and 18 call it, and case
   * 18 also passes the result into a PurchaseRepository.
   */
  public final BillingRepository createDiaryRepository() {
    AppComponent appComponent = this.appComponent;
    return new BillingRepository(appComponent.billingDataStoreProvider.get(), appComponent.billingRemoteConfigProvider.get(), appComponent.revenueCatRepositoryProvider.get());
  }

  /**
   * Each call wraps billingConfigProvider.get() in a new CampaignSource. Case 18 calls it four
   * times, so the view model's campaignSource and the ones inside the purchase repository, the
   * leave-campaign use case and CampaignRepository2 are four distinct objects. Case 23 calls it
   * twice.
   */
  public final CampaignSource createSubscriptionRepository() {
    return new CampaignSource(appComponent.billingConfigProvider.get());
  }

  /**
   * One generic class serves every view model by dispatching on id instead of having a factory
   * type per view model. T is fixed only by how the caller uses the provider, not by anything
   * checked here.
   */
  public static final class SwitchingProvider<T> implements Provider2<T> {
    public final AppComponent appComponent;

    public final ViewModelComponent viewModelComponent;

    /**
     * This field is the only thing that tells providers apart. It is set once in the constructor
     * and decides which case get() runs.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int id) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    /**
     * Every branch casts a concrete view model to T, which the compiler cannot verify. The cast is
     * correct only while each provider is used as a Provider2 of the class named on its case.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each call runs the chosen branch in full: every object created with new here, from use
      // cases to the view model, is a fresh instance per call. Nothing is cached inside this
      // class. Whether the objects returned by the AppComponent providers and create methods are
      // shared depends on AppComponent.
      switch (id) {
        case 0: { // com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel
          // Two separate holders are created, one for each of the first two constructor
          // parameters. Both wrap an app repository taken from the provider.
          BackUpRepositoryHolder repositoryHolder = new BackUpRepositoryHolder(viewModelComponent.appComponent.appRepositoryProvider.get());
          BackUpRepositoryHolder alarmHelper = new BackUpRepositoryHolder(viewModelComponent.appComponent.appRepositoryProvider.get());
          // This read goes through the provider's own appComponent field rather than
          // viewModelComponent.appComponent, which yields the same object.
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          return (T) new BackUpRestoreDialogViewModel(repositoryHolder, alarmHelper, appRepository);
        }

        case 1: { // com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          // The sign-in and sign-out use cases are each built on their own
          // appRepositoryProvider.get() result.
          UserSignInUseCase userSignInUseCase = new UserSignInUseCase(viewModelComponent.appComponent.appRepositoryProvider.get());
          AppComponent component = viewModelComponent.appComponent;
          UserSignOutUseCase userSignOutUseCase = new UserSignOutUseCase(component.appRepositoryProvider.get());
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          BackUpRepositoryHolder repositoryHelper = new BackUpRepositoryHolder(component.appRepositoryProvider.get());
          AppRepository statusRepository = component.appRepositoryProvider.get();
          // Every context in this switch is read from contextModule.context and passed to
          // ProvisionChecks.requireProvided before a constructor receives it. Each read is checked
          // separately, even when several reads in a row come from the same field.
          Context statusContext = component.contextModule.context;
          ProvisionChecks.requireProvided(statusContext);
          BackUpCallback statusCallback = new BackUpCallback(statusContext);
          Context scheduleContext = component.contextModule.context;
          ProvisionChecks.requireProvided(scheduleContext);
          Context scheduleCallbackContext = component.contextModule.context;
          ProvisionChecks.requireProvided(scheduleCallbackContext);
          // The scheduler for the status path gets its own context, its own new BackUpCallback and
          // its own new holder. None of these are the statusCallback or repositoryHelper objects
          // created above.
          ScheduleAutoBackUpWorkUseCase scheduleWorkUseCase = new ScheduleAutoBackUpWorkUseCase(scheduleContext, new BackUpCallback(scheduleCallbackContext), new BackUpRepositoryHolder(component.appRepositoryProvider.get()));
          // The status use case combines its repository, statusCallback and the scheduler built on
          // the line above. Its constructor parameters are positional, in that order.
          SetAutoBackUpStatusUseCase setAutoBackUpStatusUseCase = new SetAutoBackUpStatusUseCase(statusRepository, statusCallback, scheduleWorkUseCase);
          BackUpRepositoryHolder repositoryProvider = new BackUpRepositoryHolder(component.appRepositoryProvider.get());
          AppRepository periodRepository = component.appRepositoryProvider.get();
          Context periodScheduleContext = component.contextModule.context;
          ProvisionChecks.requireProvided(periodScheduleContext);
          Context periodCallbackContext = component.contextModule.context;
          ProvisionChecks.requireProvided(periodCallbackContext);
          // The period path builds a second, separate ScheduleAutoBackUpWorkUseCase with the same
          // construction as the status path. Across this case there are four
          // BackUpRepositoryHolder objects and three BackUpCallback objects.
          ScheduleAutoBackUpWorkUseCase periodScheduleWorkUseCase = new ScheduleAutoBackUpWorkUseCase(periodScheduleContext, new BackUpCallback(periodCallbackContext), new BackUpRepositoryHolder(component.appRepositoryProvider.get()));
          SetAutoBackUpPeriodUseCase setAutoBackUpPeriodUseCase = new SetAutoBackUpPeriodUseCase(periodRepository, periodScheduleWorkUseCase);
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          // Nine positional arguments. repositoryHelper and repositoryProvider are both
          // BackUpRepositoryHolder and sit in positions five and seven; swapping them would still
          // compile, so keep their order in line with the constructor.
          return (T) new BackUpRestoreFragmentViewModel(appRepository, userSignInUseCase, userSignOutUseCase, alarmHelper, repositoryHelper, setAutoBackUpStatusUseCase, repositoryProvider, setAutoBackUpPeriodUseCase, preferencesHelper);
        }

        case 2: // com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragmentViewModel
        // The only dependency is a new BillingRepository from createDiaryRepository. Case 17 is
        // wired the same way.
        return (T) new ValroVioFragmentViewModel(viewModelComponent.createDiaryRepository());

        case 3: { // com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          // createReminderScheduler returns an AdCallbackHandler. Cases 10, 11, 24 and 25 call it
          // too.
          AdCallbackHandler reminderScheduler = appComponent.createReminderScheduler();
          // This TaskRepository comes from the billing package and is built on the task DAO
          // provider, not on the app repository.
          TaskRepository iconPickerFragment = new TaskRepository(viewModelComponent.appComponent.taskDaoProvider.get());
          AppComponent component = viewModelComponent.appComponent;
          AppRepository listRepository = component.appRepositoryProvider.get();
          AdRepository listPreferences = component.preferencesHelperProvider.get();
          AlarmHelper listAlarmHelper = component.createAlarmHelper();
          GetSelectedDateTaskListWithAdsUseCase taskListUseCase = new GetSelectedDateTaskListWithAdsUseCase(listAlarmHelper, listPreferences, listRepository);
          // The native-ad repository (the main and task-add view models share it).
          AdRepository dependencyBundle = appComponent.preferencesHelperProvider.get();
          // createAlarmHelper is called a second time here, separate from listAlarmHelper, and
          // this result goes straight to the view model.
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          // Six positional arguments. The order in which the values were fetched above does not
          // have to match this argument order.
          return (T) new CalendarFragmentViewModel(appRepository, reminderScheduler, iconPickerFragment, taskListUseCase, dependencyBundle, alarmHelper);
        }

        case 4: { // com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          // appRepository is fetched first but passed last. The argument order follows the
          // CalendarSyncViewModel constructor, the same shape as GamesViewModel in case 7.
          return (T) new CalendarSyncViewModel(alarmHelper, preferencesHelper, appRepository);
        }

        case 5: // com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel
        // The dependencies are built inline because each one is used only once in this branch.
        return (T) new DatePickerFragmentViewModel(appComponent.createNotificationSettingsStore(), appComponent.createAlarmHelper());

        case 6: { // com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          // This view model takes the alarm helper and then the repository. Cases 22, 30 and 31
          // use the same two-argument shape.
          return (T) new DoneTasksFragmentViewModel(alarmHelper, appRepository);
        }

        case 7: { // com.sollatra.todolist.ui.games.GamesViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          return (T) new GamesViewModel(alarmHelper, preferencesHelper, appRepository);
        }

        case 8: // com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel
        // The alarm helper is passed before the preferences helper, with no repository.
        return (T) new HelpUsTranslateFragmentViewModel(appComponent.createAlarmHelper(), appComponent.preferencesHelperProvider.get());

        case 9: // com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel
        // Cases 9, 16, 20, 21, 28 and 29 each need only an app repository.
        return (T) new InAppRateUsDialogViewModel(appComponent.appRepositoryProvider.get());

        case 10: { // com.sollatra.todolist.ui.main.MainActivityViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AppComponent component = viewModelComponent.appComponent;
          // SetAllTasksAlarmsUseCase receives its own repository together with the reminder-queue
          // and widget-data-source results, created through the component's factory methods.
          SetAllTasksAlarmsUseCase setAllTasksAlarmsUseCase = new SetAllTasksAlarmsUseCase(component.appRepositoryProvider.get(), component.createReminderQueue(), component.createWidgetDataSource());
          AdCallbackHandler reminderScheduler = appComponent.createReminderScheduler();
          // createAlarmReceiverHelper returns a SetDailyRemindersUseCase, which goes to the view
          // model as its fourth argument.
          SetDailyRemindersUseCase alarmReceiverHelper = appComponent.createAlarmReceiverHelper();
          AppComponent reminderComponent = viewModelComponent.appComponent;
          NotificationRepository reminderNotifications = reminderComponent.notificationRepositoryProvider.get();
          Context cancellerContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(cancellerContext);
          // The variable alarmCanceller holds a ReminderCallbackAdapter, not an AlarmCanceller. Go
          // by its type when rewiring this case.
          ReminderCallbackAdapter alarmCanceller = new ReminderCallbackAdapter(cancellerContext);
          // contextModule is kept in a local because it is read twice below, at adapterContext and
          // remindersContext. Other reads in this case go through reminderComponent.contextModule
          // directly.
          ContextContainer contextModule = reminderComponent.contextModule;
          Context adapterContext = contextModule.context;
          ProvisionChecks.requireProvided(adapterContext);
          Context adapterCancellerContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(adapterCancellerContext);
          // This AlarmCanceller wraps a second, separate ReminderCallbackAdapter. Together with
          // the one above, the case creates two adapter instances.
          AlarmCanceller reminderCallbackAdapter = new AlarmCanceller(adapterContext, new ReminderCallbackAdapter(adapterCancellerContext));
          Context remindersContext = contextModule.context;
          ProvisionChecks.requireProvided(remindersContext);
          // The constructor order is notifications, then the standalone ReminderCallbackAdapter,
          // then the AlarmCanceller, then a context. The adapter and the canceller have different
          // types, so swapping them would not compile.
          SetPreviousTasksRemindersUseCases setPreviousTasksRemindersUseCases = new SetPreviousTasksRemindersUseCases(reminderNotifications, alarmCanceller, reminderCallbackAdapter, remindersContext);
          NotificationRepository firstTaskNotifications = reminderComponent.notificationRepositoryProvider.get();
          Context intentsContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(intentsContext);
          // The second argument is 0 here, and it is also 0 at the rescheduler below and in case
          // 25.
          FirstTaskAlarmIntents firstTaskAlarmIntents = new FirstTaskAlarmIntents(intentsContext, 0);
          Context reschedulerContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(reschedulerContext);
          Context reschedulerIntentsContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(reschedulerIntentsContext);
          // The rescheduler gets its own FirstTaskAlarmIntents, distinct from
          // firstTaskAlarmIntents, which is passed separately into FirstTaskAlarmDependencies.
          FirstTaskRescheduler firstTaskRescheduler = new FirstTaskRescheduler(reschedulerContext, new FirstTaskAlarmIntents(reschedulerIntentsContext, 0));
          Context dependenciesContext = reminderComponent.contextModule.context;
          ProvisionChecks.requireProvided(dependenciesContext);
          // This bundle holds the second notificationRepositoryProvider.get() result of this case;
          // the first went into the previous-reminders use case.
          FirstTaskAlarmDependencies firstTaskAlarmDependencies = new FirstTaskAlarmDependencies(firstTaskNotifications, firstTaskAlarmIntents, firstTaskRescheduler, dependenciesContext);
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          NotificationSettingsStore notificationSettingsStore = appComponent.createNotificationSettingsStore();
          // Eight positional arguments. Each position has a distinct static type, so a reordering
          // would fail to compile.
          return (T) new MainActivityViewModel(appRepository, setAllTasksAlarmsUseCase, reminderScheduler, alarmReceiverHelper, setPreviousTasksRemindersUseCases, firstTaskAlarmDependencies, alarmHelper, notificationSettingsStore);
        }

        case 11: { // com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          // createReminderQueue returns a SetTaskAlarmUseCase and createWidgetDataSource returns a
          // CancelTaskAlarmUseCase. The variable names do not describe these types.
          SetTaskAlarmUseCase reminderQueue = appComponent.createReminderQueue();
          CancelTaskAlarmUseCase widgetDataSource = appComponent.createWidgetDataSource();
          AppComponent component = viewModelComponent.appComponent;
          // This name is fully qualified because the simple name DeleteTaskUseCase is imported
          // from usecases.task. This variant takes an app repository and a CancelTaskAlarmUseCase;
          // case 12 uses the imported, DAO-based variant.
          app.domain.tasks.DeleteTaskUseCase updateTaskDoneStatusUseCase = new app.domain.tasks.DeleteTaskUseCase(component.appRepositoryProvider.get(), component.createWidgetDataSource());
          // createWidgetUpdater returns an UpdateTaskDoneStatusUseCase. Cases 14 and 25 receive
          // the same type from it.
          UpdateTaskDoneStatusUseCase widgetUpdater = appComponent.createWidgetUpdater();
          AdCallbackHandler reminderScheduler = appComponent.createReminderScheduler();
          AppComponent listComponent = viewModelComponent.appComponent;
          TaskRepository iconPickerFragment = new TaskRepository(listComponent.taskDaoProvider.get());
          AppRepository listRepository = listComponent.appRepositoryProvider.get();
          AdRepository listPreferences = listComponent.preferencesHelperProvider.get();
          AlarmHelper listAlarmHelper = listComponent.createAlarmHelper();
          // This bundle follows the same construction as the selected-date list use case in case
          // 3.
          TaskListUseCaseDependencies taskListUseCaseDependencies = new TaskListUseCaseDependencies(listAlarmHelper, listPreferences, listRepository);
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          AdRepository dependencyBundle = appComponent.preferencesHelperProvider.get();
          // billingConfigProvider.get() is called twice in this case: one result is passed to the
          // leave-campaign use case directly, and the other sits inside StartLocalCampaignUseCase.
          BillingRepository campaignConfig = listComponent.billingConfigProvider.get();
          AppRepository campaignRepository = listComponent.appRepositoryProvider.get();
          StartLocalCampaignUseCase campaignDataSource = new StartLocalCampaignUseCase(listComponent.billingConfigProvider.get());
          CampaignSource campaignSource = viewModelComponent.createSubscriptionRepository();
          // The argument order is the billing config, the local-campaign use case, then a fresh
          // CampaignSource. Case 18 builds this use case the same way.
          SetPremiumPageLeaveCampaignUseCase premiumCampaignUseCase = new SetPremiumPageLeaveCampaignUseCase(campaignConfig, campaignDataSource, campaignSource);
          // createDiaryRepository builds a new BillingRepository here, separate from any instance
          // held by other view models.
          BillingRepository billingRepository = viewModelComponent.createDiaryRepository();
          AppRepository dialogRepository = listComponent.appRepositoryProvider.get();
          Context dialogContext = listComponent.contextModule.context;
          ProvisionChecks.requireProvided(dialogContext);
          // The resolver receives a repository and a context read from the component, with the
          // context checked like every other read.
          TaskDialogResolver taskDialogResolver = new TaskDialogResolver(dialogRepository, dialogContext);
          ShowInAppReviewUseCase showInAppReviewUseCase = new ShowInAppReviewUseCase(listComponent.appRepositoryProvider.get());
          // Fourteen positional arguments. appRepository is first, and alarmHelper and
          // dependencyBundle come ninth and tenth; keep the list aligned with the
          // MainFragmentViewModel constructor.
          return (T) new MainFragmentViewModel(appRepository, reminderQueue, widgetDataSource, updateTaskDoneStatusUseCase, widgetUpdater, reminderScheduler, iconPickerFragment, taskListUseCaseDependencies, alarmHelper, dependencyBundle, premiumCampaignUseCase, billingRepository, taskDialogResolver,
              showInAppReviewUseCase);
        }

        case 12: { // com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          AppComponent component = viewModelComponent.appComponent;
          // Category deletion uses the app repository together with the widget-data-source result
          // from createWidgetDataSource.
          DeleteCategoryUseCase deleteCategoryUseCase = new DeleteCategoryUseCase(component.appRepositoryProvider.get(), component.createWidgetDataSource());
          AppComponent taskComponent = viewModelComponent.appComponent;
          // This is the imported usecases.task.DeleteTaskUseCase, built on the task DAO alone, not
          // the app.domain.tasks variant used in cases 11 and 25.
          DeleteTaskUseCase deleteTaskUseCase = new DeleteTaskUseCase(taskComponent.taskDaoProvider.get());
          NotificationSettingsStore notificationSettingsStore = taskComponent.createNotificationSettingsStore();
          // Calls the static helper with viewModelComponent, not this, because the helper needs
          // the enclosing component.
          TaskAddUseCases taskAddUseCases = ViewModelComponent.createTaskAddUseCases(viewModelComponent);
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          return (T) new ManageCategoryViewModel(alarmHelper, deleteCategoryUseCase, deleteTaskUseCase, notificationSettingsStore, taskAddUseCases, preferencesHelper, appRepository);
        }

        case 13: { // com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          // taskDaoProvider.get() is typed AppRepository here, the same static type as
          // appRepository. The first two constructor arguments would therefore still compile if
          // swapped.
          AppRepository taskDao = appComponent.taskDaoProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          UserSignInUseCase userSignInUseCase = new UserSignInUseCase(viewModelComponent.appComponent.appRepositoryProvider.get());
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          return (T) new MyStaticsFragmentViewModel(appRepository, taskDao, alarmHelper, userSignInUseCase, preferencesHelper);
        }

        case 14: { // com.sollatra.todolist.notification.NotificationActivityViewModel
          NotificationSettingsStore shortcutSettingsStore = appComponent.createNotificationSettingsStore();
          Context shortcutContext = appComponent.contextModule.context;
          ProvisionChecks.requireProvided(shortcutContext);
          // The shortcut handler receives its own settings store. A second
          // createNotificationSettingsStore call below supplies the one passed to the view model.
          ShortcutHandler shortcutHandler = new ShortcutHandler(shortcutContext, shortcutSettingsStore);
          // TaskItemSource is built on the app repository alone.
          TaskItemSource taskItemSource = new TaskItemSource(appComponent.appRepositoryProvider.get());
          UpdateTaskDoneStatusUseCase widgetUpdater = appComponent.createWidgetUpdater();
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          NotificationSettingsStore notificationSettingsStore = appComponent.createNotificationSettingsStore();
          return (T) new NotificationActivityViewModel(shortcutHandler, taskItemSource, widgetUpdater, preferencesHelper, alarmHelper, notificationSettingsStore);
        }

        case 15: // com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel
        // The constructor order is the settings store, the notification repository, the
        // preferences helper and the alarm helper. Case 19 uses the identical shape.
        return (T) new NotificationAndReminderViewModel(appComponent.createNotificationSettingsStore(), appComponent.notificationRepositoryProvider.get(), appComponent.preferencesHelperProvider.get(), appComponent.createAlarmHelper());

        case 16: // com.sollatra.todolist.ui.onBoarding.OnBoardingActivityViewModel
        return (T) new OnBoardingActivityViewModel(appComponent.appRepositoryProvider.get());

        case 17: // com.sollatra.todolist.premium.ui.premiumFeatureFragment.PremiumFeaturePageNewViewModel
        return (T) new PremiumFeaturePageNewViewModel(viewModelComponent.createDiaryRepository());

        case 18: { // com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel
          // The first of four billingConfigProvider.get() calls in this case. This result goes to
          // the view model directly.
          BillingRepository billingConfig = appComponent.billingConfigProvider.get();
          // PurchaseRepository pairs a new BillingRepository with a new CampaignSource; both are
          // separate from every other instance built in this case.
          PurchaseRepository purchaseRepository = new PurchaseRepository(viewModelComponent.createDiaryRepository(), viewModelComponent.createSubscriptionRepository());
          CampaignSource campaignSource = viewModelComponent.createSubscriptionRepository();
          AppComponent component = viewModelComponent.appComponent;
          BillingRepository leaveConfig = component.billingConfigProvider.get();
          StartLocalCampaignUseCase leaveDataSource = new StartLocalCampaignUseCase(component.billingConfigProvider.get());
          // The leave-campaign use case gets the same construction as in case 11: billing config,
          // local-campaign use case, fresh CampaignSource.
          SetPremiumPageLeaveCampaignUseCase setPremiumPageLeaveCampaignUseCase = new SetPremiumPageLeaveCampaignUseCase(leaveConfig, leaveDataSource, viewModelComponent.createSubscriptionRepository());
          // CampaignRepository wraps a CampaignRepository2 built from the billing config and a
          // fourth CampaignSource. Case 23 constructs it the same way.
          CampaignRepository campaignRepository = new CampaignRepository(new CampaignRepository2(component.billingConfigProvider.get(), viewModelComponent.createSubscriptionRepository()));
          // Five positional arguments. Each has a different static type.
          return (T) new PremiumNewViewModel(billingConfig, purchaseRepository, campaignSource, campaignRepository, setPremiumPageLeaveCampaignUseCase);
        }

        case 19: // com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
        return (T) new RingtoneSelectionViewModel(appComponent.createNotificationSettingsStore(), appComponent.notificationRepositoryProvider.get(), appComponent.preferencesHelperProvider.get(), appComponent.createAlarmHelper());

        case 20: // com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderFragmentViewModel
        return (T) new SetReminderFragmentViewModel(appComponent.appRepositoryProvider.get());

        case 21: // com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel
        return (T) new SetRepeaterFragmentViewModel(appComponent.appRepositoryProvider.get());

        case 22: { // com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          return (T) new SettingsFragmentViewModel(alarmHelper, appRepository);
        }

        case 23: { // com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
          // This is the same CampaignRepository construction as in case 18, read through
          // viewModelComponent.appComponent.
          CampaignRepository campaignRepository = new CampaignRepository(new CampaignRepository2(viewModelComponent.appComponent.billingConfigProvider.get(), viewModelComponent.createSubscriptionRepository()));
          CampaignSource durationSource = viewModelComponent.createSubscriptionRepository();
          AppComponent component = viewModelComponent.appComponent;
          // The duration source pairs the billing config with the second CampaignSource created in
          // this case.
          CampaignDurationSource campaignDurationSource = new CampaignDurationSource(component.billingConfigProvider.get(), durationSource);
          // OverrideWrapper is built on a separate billingConfigProvider.get() call; this case
          // makes three such calls.
          OverrideWrapper overrideWrapper = new OverrideWrapper(component.billingConfigProvider.get());
          return (T) new SpecialOfferDialogViewModel(campaignRepository, campaignDurationSource, overrideWrapper);
        }

        case 24: { // com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AdCallbackHandler reminderScheduler = appComponent.createReminderScheduler();
          AppComponent component = viewModelComponent.appComponent;
          AppRepository adsRepository = component.appRepositoryProvider.get();
          AdRepository adsPreferences = component.preferencesHelperProvider.get();
          AlarmHelper adsAlarmHelper = component.createAlarmHelper();
          // The arguments are the alarm helper, the preferences helper, then the repository, in
          // the same order as in cases 3 and 11.
          ToDoAdsDependencies toDoAdsDependencies = new ToDoAdsDependencies(adsAlarmHelper, adsPreferences, adsRepository);
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          // createAlarmHelper is called twice in this case: once for the ads bundle and once for
          // the view model directly.
          return (T) new StarTasksViewModel(appRepository, reminderScheduler, toDoAdsDependencies, alarmHelper);
        }

        case 25: { // com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel
          // The task-add bundle already holds an AddNewTaskUseCase. The one built further down is
          // a second, independent instance that goes to the view model directly.
          TaskAddUseCases taskAddUseCases = ViewModelComponent.createTaskAddUseCases(viewModelComponent);
          NotificationSettingsStore notificationSettingsStore = appComponent.createNotificationSettingsStore();
          // taskDao and appRepository share the static type AppRepository but come from different
          // providers. They take the third and fourth constructor positions.
          AppRepository taskDao = appComponent.taskDaoProvider.get();
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AppComponent component = viewModelComponent.appComponent;
          // The app.domain.tasks delete use case again, built exactly as in case 11.
          app.domain.tasks.DeleteTaskUseCase updateTaskDoneStatusUseCase = new app.domain.tasks.DeleteTaskUseCase(component.appRepositoryProvider.get(), component.createWidgetDataSource());
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          AdRepository preferencesHelper = appComponent.preferencesHelperProvider.get();
          // The attachment repository comes from the static helper, which uses the
          // preferences-helper and app-repository providers.
          AttachmentRepository dependencyBundle = ViewModelComponent.provideTaskRepository(viewModelComponent);
          UpdateTaskDoneStatusUseCase widgetUpdater = appComponent.createWidgetUpdater();
          AddNewTaskUseCase addNewTaskUseCase = new AddNewTaskUseCase(component.taskDaoProvider.get(), component.createReminderQueue(), component.createWidgetDataSource(), new GetTaskByIdUseCase(component.taskDaoProvider.get()));
          Context iconContext = component.contextModule.context;
          ProvisionChecks.requireProvided(iconContext);
          // The icon provider gets a checked context and its own reminder-scheduler result.
          NotificationIconProvider notificationIconProvider = new NotificationIconProvider(iconContext, component.createReminderScheduler());
          // The only branch that reads adSettingsProvider. The constructor order is the
          // repository, the preferences helper, the ad settings and the alarm helper.
          RemoteConfigAdUseCase remoteConfigAdUseCase = new RemoteConfigAdUseCase(component.appRepositoryProvider.get(), component.preferencesHelperProvider.get(), component.adSettingsProvider.get(), component.createAlarmHelper());
          Context reschedulerContext = component.contextModule.context;
          ProvisionChecks.requireProvided(reschedulerContext);
          Context intentsContext = component.contextModule.context;
          ProvisionChecks.requireProvided(intentsContext);
          // The rescheduler is wired like the one in case 10: two separately checked contexts,
          // with the second argument 0 for the intents object.
          FirstTaskRescheduler firstTaskRescheduler = new FirstTaskRescheduler(reschedulerContext, new FirstTaskAlarmIntents(intentsContext, 0));
          // Thirteen positional arguments. taskDao and appRepository have the same type, so their
          // order must be checked against the constructor by hand.
          return (T) new TaskAddNewViewModel(taskAddUseCases, notificationSettingsStore, taskDao, appRepository, updateTaskDoneStatusUseCase, alarmHelper, preferencesHelper, dependencyBundle, widgetUpdater, addNewTaskUseCase, notificationIconProvider, remoteConfigAdUseCase, firstTaskRescheduler);
        }

        case 26: // com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel
        // createThemeSource supplies the first argument here. Case 27 also uses it, as its last
        // argument.
        return (T) new ThemeSelectionDetailFragmentViewModel(appComponent.createThemeSource(), appComponent.createAlarmHelper(), appComponent.appRepositoryProvider.get());

        case 27: // com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel
        // themes.usecase.PreferencesHelper is written fully qualified because it is not imported.
        // It and the second argument each get their own appRepositoryProvider.get() call.
        return (T) new ThemeSelectionMainFragmentViewModel(new themes.usecase.PreferencesHelper(appComponent.appRepositoryProvider.get()), appComponent.appRepositoryProvider.get(), appComponent.createAlarmHelper(), viewModelComponent.appComponent.createThemeSource());

        case 28: // com.sollatra.todolist.ui.splash.ToDoListScreenViewModel
        return (T) new ToDoListScreenViewModel(appComponent.appRepositoryProvider.get());

        case 29: // com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel
        return (T) new UserPermissionViewModel(appComponent.appRepositoryProvider.get());

        case 30: // com.sollatra.todolist.widget.Widget2ConfigViewModel
        // Same two-argument shape as case 31, with the alarm helper first.
        return (T) new Widget2ConfigViewModel(appComponent.createAlarmHelper(), appComponent.appRepositoryProvider.get());

        case 31: { // com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsViewModel
          AppRepository appRepository = appComponent.appRepositoryProvider.get();
          AlarmHelper alarmHelper = appComponent.createAlarmHelper();
          return (T) new WidgetSettingsViewModel(alarmHelper, appRepository);
        }

        // Reached only by a provider whose id is outside 0 to 31. The constructor never makes such
        // a provider, but SwitchingProvider's constructor is public. The id becomes the error
        // message.
        default: throw new AssertionError(id);
      }
    }
  }
}
