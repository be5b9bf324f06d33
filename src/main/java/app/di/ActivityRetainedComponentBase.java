/*
 * Abstract retained-level base combining the RetainedComponent contract with the Hilt entry points
 * for building activity components and reaching the retained lifecycle.
 */
package app.di;

import components.ComponentMarker;
import retained.RetainedComponent;

public abstract class ActivityRetainedComponentBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
}
