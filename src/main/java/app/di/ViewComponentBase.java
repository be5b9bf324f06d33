/*
 * Abstract view-level base exposing the ViewModelFactoryLookup entry point and ComponentMarker.
 */
package app.di;

import components.ComponentMarker;
import viewmodels.ViewModelFactoryLookup;

public abstract class ViewComponentBase implements ViewModelFactoryLookup.EntryPoint, ComponentMarker {
}
