/*
 * Declares the argument-less inject call the activity component implements.
 */
package theme;

/**
 * Injects ThemeSelectionActivity (ThemeSelectionAttachListener calls it); implemented by the activity component.
 */
public interface ThemeSelectionActivityInjector {
    void inject();
}
