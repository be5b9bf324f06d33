/*
 * Only the argument-less inject call; the fragment component supplies its body.
 */
package startasks;

/**
 * Injects StarTasksFragment (Hilt_StarTasksFragment calls it on attach); implemented by the fragment component.
 */
public interface StarTasksFragment_GeneratedInjector {
    void inject();
}
