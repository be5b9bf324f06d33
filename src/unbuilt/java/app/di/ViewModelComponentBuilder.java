package app.di;

/**
 * Only the activity component is kept; the other two parents are accepted but dropped.
 */
public final class ViewModelComponentBuilder {

    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentBuilder(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

}
