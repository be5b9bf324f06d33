package app.di;

import android.app.Application;

import com.sollatra.todolist.ToDoList;

import components.ComponentManagerHolder;

/**
 * Base application that injects itself once before the rest of startup runs.
 */
public abstract class ToDoListBaseApplication extends Application implements ComponentManagerHolder {

    public boolean isInjected = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {
                    });

    @Override
    public void onCreate() {
        // The flag makes sure injection happens only once even if onCreate runs more than once.
        if (!isInjected) {
            isInjected = true;
            ((ApplicationInjector) this.generatedComponent()).injectApplication((ToDoList) this);
        }
        // Injection runs before super.onCreate, so fields are already set when the base class's
        // startup code runs.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.c();
    }
}
