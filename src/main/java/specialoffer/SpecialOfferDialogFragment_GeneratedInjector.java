/*
 * Gives the fragment component its sole argument-less injection call for this dialog.
 */
package specialoffer;

/**
 * Injects SpecialOfferDialogFragment (Hilt_SpecialOfferDialogFragment calls it on attach); implemented by the fragment component.
 */
public interface SpecialOfferDialogFragment_GeneratedInjector {
    void injectSpecialOfferDialogFragment();
}
