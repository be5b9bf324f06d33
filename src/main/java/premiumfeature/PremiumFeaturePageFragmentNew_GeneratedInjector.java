/*
 * Declares one argument-less call, the only member the fragment component must supply for this
 * fragment.
 */
package premiumfeature;

/**
 * Injects PremiumFeaturePageFragmentNew (Hilt_PremiumFeaturePageFragmentNew calls it on attach); implemented by the fragment component.
 */
public interface PremiumFeaturePageFragmentNew_GeneratedInjector {
    void injectPremiumFeaturePageFragmentNew();
}
