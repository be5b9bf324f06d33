/*
 * Application base that owns the Hilt application component manager and injects the application
 * once in onCreate, before the framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.sollatra.todolist.ToDoList;

import appcontext.ContextContainer;

import components.ComponentManagerHolder;

public abstract class ToDoListBaseApplication extends Application implements ComponentManagerHolder {

    /**
     * Guards onCreate so injectApplication runs at most once per instance, even if onCreate is
     * entered again.
     */
    public boolean isInjected = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        /**
                         * The application component, created once, on first use, for this application.
                         */
                        @Override
                        public Object get() {
                            return new AppComponent(new ContextContainer(ToDoListBaseApplication.this));
                        }
                    });

    @Override
    public void onCreate() {
        if (!isInjected) {
            isInjected = true;
            ((ApplicationInjector) this.generatedComponent()).injectApplication((ToDoList) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
