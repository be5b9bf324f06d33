/*
 * Abstract service-level base; WidgetServiceInjector extends it and supplies the inject method.
 */
package app.di;

import components.ComponentMarker;
import widget.WidgetService1Injector;

public abstract class ServiceComponentBase implements WidgetService1Injector, ComponentMarker {
}
