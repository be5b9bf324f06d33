package porphyry;

/**
 * The fragment component's injector for BackUpRestoreFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface PorphyryFragmentInjector extends backuprestore.BackUpRestoreFragment_GeneratedInjector {
}
