package app.di;

import components.ComponentMarker;
import retained.RetainedComponent;

/**
 * Brings the retained-component interfaces together so one object serves all the activity-retained
 * lookups.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
