package topaz;

/**
 * The fragment component's injector for MyStatisticsFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface TopazFragmentInjector extends app.statistics.MyStatisticsFragmentEntryPoint {
}
