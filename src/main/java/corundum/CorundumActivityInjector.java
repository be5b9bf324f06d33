package corundum;

/**
 * The activity component's injector for ToDoListScreen (app.di.ActivityComponentBase lists it). ToDoListScreen has no injected fields.
 */
public interface CorundumActivityInjector {
    void injectToDoListScreen();
}
