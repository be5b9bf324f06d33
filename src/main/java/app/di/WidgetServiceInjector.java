/*
 * Injects WidgetService1 by taking its repository from the application component.
 */
package app.di;

import com.sollatra.todolist.widget.WidgetService1;

public final class WidgetServiceInjector extends ServiceComponentBase {

    public final AppComponent applicationComponent;

    public WidgetServiceInjector(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WidgetService1 service) {
        // Each inject call asks the provider again and assigns whatever it yields at that time.
        service.toDoListRepository = applicationComponent.repositoryProvider.get();
    }
}
