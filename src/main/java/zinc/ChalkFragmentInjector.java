package zinc;

/**
 * The fragment component's injector for CategorySelectionNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface ChalkFragmentInjector extends taskaddnew.CategorySelectionNewFragment_GeneratedInjector {
}
