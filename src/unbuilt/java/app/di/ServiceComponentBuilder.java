package app.di;

/**
 * Carries only the application component, which is all a service component needs.
 */
public final class ServiceComponentBuilder {

    public final AppComponent applicationComponent;

    public ServiceComponentBuilder(
            AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

}
