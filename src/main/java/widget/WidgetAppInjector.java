/*
 * Takes the WidgetProvider1 instance itself, so the caller passes the object to be filled.
 */
package widget;

import com.sollatra.todolist.widget.WidgetProvider1;

/**
 * Fills the injected fields of WidgetProvider1; implemented by the application component.
 */
public interface WidgetAppInjector {
    void injectWidgetProvider(WidgetProvider1 widgetProvider);
}
