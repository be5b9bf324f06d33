/*
 * Takes the WidgetProvider2 instance itself, so the caller passes the object to be filled.
 */
package widget;

import com.sollatra.todolist.widget.WidgetProvider2;

/**
 * Fills the injected fields of WidgetProvider2; implemented by the application component.
 */
public interface WidgetEntryPoint {
    void injectWidgetProvider2(WidgetProvider2 widgetProvider2);
}
