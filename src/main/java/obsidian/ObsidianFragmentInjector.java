package obsidian;

/**
 * The fragment component's injector for TaskAddDialog2Fragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface ObsidianFragmentInjector extends callbacks.TaskAddDialog2Injector {
}
