/*
 * Declares the one injection method the fragment component provides for StartFreeTrialFragment.
 */
package freetrial;

/**
 * Injects StartFreeTrialFragment (Hilt_StartFreeTrialFragment calls it on attach); implemented by the fragment component.
 */
public interface StartFreeTrialFragment_GeneratedInjector {
    void injectStartFreeTrialFragment();
}
