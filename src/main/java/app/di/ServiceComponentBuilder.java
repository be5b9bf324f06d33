/*
 * Builds WidgetServiceInjector instances from the application component given at construction;
 * service(...) keeps nothing and returns the builder so calls can chain, and each build makes a
 * new injector.
 */
package app.di;

import android.app.Service;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final AppComponent applicationComponent;

    public ServiceComponentBuilder(
            AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public WidgetServiceInjector build() {
        return new WidgetServiceInjector(applicationComponent);
    }

}
