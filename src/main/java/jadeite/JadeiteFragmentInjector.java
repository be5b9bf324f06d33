package jadeite;

/**
 * The fragment component's injector for SpecialOfferDialogFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface JadeiteFragmentInjector extends specialoffer.SpecialOfferDialogFragment_GeneratedInjector {
}
