package hematite;

/**
 * The fragment component's injector for SetThemeDialog (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface HematiteFragmentInjector extends theme.SetThemeDialogInjector {
}
