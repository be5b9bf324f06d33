/*
 * Declares one injection hook that takes no arguments and returns nothing.
 */
package app.translate;

/**
 * Injects HelpUsTranslateFragment (Hilt_HelpUsTranslateFragment calls it on attach); implemented by the fragment component.
 */
public interface HelpUsTranslateFragmentEntryPoint {
    void inject();
}
