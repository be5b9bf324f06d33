package talc;

/**
 * The fragment component's injector for ManageCategoriesFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface TalcFragmentInjector extends app.managecategories.ManageCategoriesFragmentEntryPoint {
}
