/*
 * Extending ServiceComponent marks this as part of Hilt's service component; its inject call takes
 * the WidgetService1 instance to fill.
 */
package widget;

import com.sollatra.todolist.widget.WidgetService1;

/**
 * Fills the injected fields of WidgetService1; implemented by the service component that ServiceComponentManager builds.
 */
public interface WidgetService1Injector extends dagger.hilt.android.components.ServiceComponent {
    void inject(WidgetService1 service);
}
