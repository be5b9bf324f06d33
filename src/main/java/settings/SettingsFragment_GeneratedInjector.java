/*
 * One argument-less inject call is all the fragment component must implement here.
 */
package settings;

/**
 * Injects SettingsFragment (Hilt_SettingsFragment calls it on attach); implemented by the fragment component.
 */
public interface SettingsFragment_GeneratedInjector {
    void inject();
}
