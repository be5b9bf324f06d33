package app.di;

import com.sollatra.todolist.ToDoList;

/**
 * Entry point that injects fields into the application object.
 */
public interface ApplicationInjector {

    void injectApplication(ToDoList application);

}
