package obsidian;

/**
 * The fragment component's injector for TaskAddDialogFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface SandstoneFragmentInjector extends callbacks.TaskAddDialogInjector {
}
