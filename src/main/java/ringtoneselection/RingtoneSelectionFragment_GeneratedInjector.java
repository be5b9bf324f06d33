/*
 * Gives the fragment component a single argument-less injection call for this fragment.
 */
package ringtoneselection;

/**
 * Injects RingtoneSelectionFragment (Hilt_RingtoneSelectionFragment calls it on attach); implemented by the fragment component.
 */
public interface RingtoneSelectionFragment_GeneratedInjector {
    void injectRingtoneSelectionFragment();
}
