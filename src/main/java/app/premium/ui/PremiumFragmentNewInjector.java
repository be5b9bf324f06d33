/*
 * Its one method matches FragmentComponentImpl's injectPremiumFragmentNew, which is empty.
 */
package app.premium.ui;

/**
 * Injects PremiumFragmentNew (Hilt_PremiumFragmentNew calls it on attach); implemented by the fragment component.
 */
public interface PremiumFragmentNewInjector {
    public void injectPremiumFragmentNew();
}
