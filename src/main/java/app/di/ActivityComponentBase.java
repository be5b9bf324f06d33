/*
 * Declares in one abstract type the contracts an activity-level component must meet: activity
 * injectors from several feature packages, view-model factory and key access, the Hilt
 * fragment-builder entry point and a marker interface.
 */
package app.di;

import agate.AgateActivityInjector;
import basalt.BasaltActivityInjector;
import bauxite.BauxiteActivityInjector;
import cobalt.CobaltActivityInjector;
import components.ComponentMarker;
import copper.CopperActivityInjector;
import corundum.CorundumActivityInjector;
import fluorite.FluoriteActivityInjector;
import viewmodels.ViewModelFactories;
import viewmodels.ViewModelKeysSource;
import widget.WidgetActivityInjector;

/**
 * The class has no body, so a concrete subclass such as ActivityComponentImpl must supply every
 * abstract method of these interfaces.
 */
public abstract class ActivityComponentBase implements AgateActivityInjector,
        BasaltActivityInjector, BauxiteActivityInjector, CobaltActivityInjector,
        CopperActivityInjector, CorundumActivityInjector, FluoriteActivityInjector, WidgetActivityInjector,
        ViewModelFactories.ActivityEntryPoint, ViewModelKeysSource,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker {
}
