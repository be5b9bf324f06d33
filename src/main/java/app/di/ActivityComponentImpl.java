/*
 * Acts as the per-activity component: it holds the application and retained components it was
 * built with and passes them to the objects it creates. View-model support goes through
 * getHiltViewModelBuilder, which pairs the key set from getViewModelKeys with a new
 * ViewModelFactoryProvider. Fragment components come from getViewModelComponentBuilder, which also
 * passes this instance along. Each of these methods constructs its result on every call rather
 * than caching it.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import viewmodels.ViewModelFactories;

/**
 * Concrete subclass of ActivityComponentBase; the eight empty inject methods and the getters below
 * implement the abstract methods it inherits.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {

    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Holds the same object as this, so getViewModelComponentBuilder can pass it as the activity
     * component that fragment components are built on.
     */
    public final ActivityComponentImpl selfRef = this;

    public ActivityComponentImpl(
            AppComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    /**
     * The activities' injectors below are empty: no activity has injected fields.
     */
    @Override
    public void injectNotificationActivity() {
    }

    @Override
    public void injectPremiumActivity() {
    }

    @Override
    public void injectGamesActivity() {
    }

    @Override
    public void injectMainActivity() {
    }

    @Override
    public void injectOnBoardingActivity() {
    }

    @Override
    public void injectToDoListScreen() {
    }

    @Override
    public void injectThemeSelectionActivity() {
    }

    @Override
    public void injectWidget2ConfigActivity() {
    }

    @Override
    public ViewModelFactories.FactoryConfig getHiltViewModelBuilder() {
        // The provider made here matches what getViewModelFactoryProvider returns but is a
        // separate instance, so a SavedStateHandle set on one does not reach the other.
        return new ViewModelFactories.FactoryConfig(getViewModelKeys(), new ViewModelFactoryProvider(applicationComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelFactoryProvider getViewModelFactoryProvider() {
        return new ViewModelFactoryProvider(applicationComponent, activityRetainedComponent);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The builder receives all three components; fragmentComponentBuilder reaches fragment
        // builders through this same method.
        return new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent, selfRef);
    }

    /**
     * FragmentComponentManager builds each fragment's component from here.
     */
    @Override
    public ViewModelComponentBuilder fragmentComponentBuilder() {
        return getViewModelComponentBuilder();
    }

    @Override
    public ImmutableSet<String> getViewModelKeys() {
        // Lists 32 view-model class names, which equals the expected size passed in, so the
        // builder's storage is sized once. ImmutableSet keeps insertion order and drops
        // duplicates, so a repeated name would leave fewer than 32 entries. A wrong expected size
        // affects only sizing, not contents.
        return ImmutableSet.<String>builderWithExpectedSize(32).add(new String[]{
                "com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel",
                "com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel",
                "com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragmentViewModel",
                "com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel",
                "com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncViewModel",
                "com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerFragmentViewModel",
                "com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel",
                "com.sollatra.todolist.ui.games.GamesViewModel",
                "com.sollatra.todolist.ui.main.HelpUsTranslateFragment.HelpUsTranslateFragmentViewModel",
                "com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel",
                "com.sollatra.todolist.ui.main.MainActivityViewModel",
                "com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel",
                "com.sollatra.todolist.ui.main.ManageCategoriesFragment.ManageCategoryViewModel",
                "com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel",
                "com.sollatra.todolist.notification.NotificationActivityViewModel",
                "com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel",
                "com.sollatra.todolist.ui.onBoarding.OnBoardingActivityViewModel",
                "com.sollatra.todolist.premium.ui.premiumFeatureFragment.PremiumFeaturePageNewViewModel",
                "com.sollatra.todolist.premium.ui.premiumFragment.PremiumNewViewModel",
                "com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel",
                "com.sollatra.todolist.ui.main.TaskAddNew.remind.SetReminderFragmentViewModel",
                "com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterFragmentViewModel",
                "com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel",
                "com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel",
                "com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel",
                "com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddNewViewModel",
                "com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel",
                "com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel",
                "com.sollatra.todolist.ui.splash.ToDoListScreenViewModel",
                "com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel",
                "com.sollatra.todolist.widget.Widget2ConfigViewModel",
                "com.sollatra.todolist.ui.main.WidgetFragment.WidgetSettingsViewModel"}).build();
    }

}
