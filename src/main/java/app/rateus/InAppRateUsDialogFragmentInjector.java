/*
 * A single inject method with no parameters; the object to fill is not passed to it.
 */
package app.rateus;

/**
 * Injects InAppRateUsDialogFragment (Hilt_InAppRateUsDialogFragment calls it on attach); implemented by the fragment component.
 */
public interface InAppRateUsDialogFragmentInjector {
    void inject();
}
