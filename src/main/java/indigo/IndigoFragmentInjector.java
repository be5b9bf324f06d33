package indigo;

/**
 * The fragment component's injector for PremiumFeaturePageFragmentNew (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface IndigoFragmentInjector extends premiumfeature.PremiumFeaturePageFragmentNew_GeneratedInjector {
}
