package app.di;

/**
 * Carries only the application component for building fragment components.
 */
public final class FragmentComponentBuilder {

    public final AppComponent applicationComponent;

    public FragmentComponentBuilder(
            AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

}
