package malachite;

/**
 * The fragment component's injector for SetReminderNewFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface MalachiteFragmentInjector extends reminder.SetReminderNewFragment_GeneratedInjector {
}
