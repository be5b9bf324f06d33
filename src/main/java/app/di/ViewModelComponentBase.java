package app.di;

import agate.AgateAppInjector;
import agate.AgateEntryPoint;
import appentry.ApplicationEntries;
import components.ComponentMarker;
import widget.WidgetAppInjector;
import widget.WidgetEntryPoint;

/**
 * Brings together the application injector and the application-level entry points, so one
 * component answers all of these lookups.
 */
public abstract class ViewModelComponentBase implements ApplicationInjector,
        AgateEntryPoint, AgateAppInjector,
        WidgetAppInjector, WidgetEntryPoint, ApplicationEntries.Entry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker {
}
