package nickel;

/**
 * The fragment component's injector for StarTasksFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface NickelFragmentInjector extends startasks.StarTasksFragment_GeneratedInjector {
}
