/*
 * A child of ActivityComponentImpl: it keeps the parent it is built with and forwards the one
 * request that has a real answer, the view-model factory, to that parent. Every inject method is a
 * no-op that the matching fragment calls on attach. A field added to one of those fragments
 * therefore stays unset until its method here fills it.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-scoped component that FragmentComponentManager builds for each Hilt fragment. The fragments have no injected
 * fields, so every injector is empty; the view-model factory is the activity's.
 */
public final class FragmentComponentImpl extends FragmentComponentBase implements FragmentComponent {

    /**
     * Public, so that code outside this class can reach the parent; it is set once in the
     * constructor and never reassigned.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call asks the activity component again; nothing is cached here.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * One bare inject() serves every injector type that declares that same signature, and it fills
     * nothing either.
     */
    @Override
    public void inject() {
    }

    /**
     * From here down there is one no-op per fragment type, named as the fragments call them.
     */
    @Override
    public void injectMainFragment() {
    }

    @Override
    public void injectGameDoneFragment() {
    }

    @Override
    public void injectPremiumFragmentNew() {
    }

    @Override
    public void injectValroVioFragment() {
    }

    @Override
    public void injectRingtoneSelectionFragment() {
    }

    @Override
    public void injectBackUpRestoreFragment() {
    }

    @Override
    public void injectCalendarFragment() {
    }

    @Override
    public void injectCalendarSyncFragment() {
    }

    @Override
    public void injectDatePickerNewFragment() {
    }

    @Override
    public void injectPremiumFeaturePageFragmentNew() {
    }

    @Override
    public void injectRepeatEnd() {
    }

    @Override
    public void injectRepeatEndCount() {
    }

    @Override
    public void injectRepeatEndDate() {
    }

    @Override
    public void injectRepeatPeriod() {
    }

    @Override
    public void injectRepeatType() {
    }

    @Override
    public void injectSetReminderNewFragment() {
    }

    @Override
    public void injectSetRepeater() {
    }

    @Override
    public void injectSetThemeDialog() {
    }

    @Override
    public void injectSpecialOfferDialogFragment() {
    }

    @Override
    public void injectStartFreeTrialFragment() {
    }

    @Override
    public void injectTaskAddDialog2Fragment() {
    }

    @Override
    public void injectTaskAddDialogFragment() {
    }

    @Override
    public void injectThemeSelectionDetailFragment() {
    }

    @Override
    public void injectThemeSelectionMainFragment() {
    }

    @Override
    public void injectThemeSelectionPreviewFragment() {
    }

    @Override
    public void injectTimePickerNewFragment() {
    }

    @Override
    public void injectWheelFragment() {
    }

    @Override
    public void injectWidgetSettingsFragment() {
    }
}
