package zinc;

/**
 * The fragment component's injector for AttachFileFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface ZincFragmentInjector extends taskaddnew.AttachFileFragment_GeneratedInjector {
}
