/*
 * Consists of one argument-less inject call that the fragment component implements.
 */
package taskaddnew;

/**
 * Injects CategorySelectionNewFragment (Hilt_CategorySelectionNewFragment calls it on attach); implemented by the fragment component.
 */
public interface CategorySelectionNewFragment_GeneratedInjector {
    void inject();
}
