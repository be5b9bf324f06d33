/*
 * A one-method contract whose injection call takes no fragment instance as an argument.
 */
package app.valrovio;

/**
 * Injects ValroVioFragment (Hilt_ValroVioFragment calls it on attach); implemented by the fragment component.
 */
public interface ValroVioFragmentInjector {
    void injectValroVioFragment();
}
