package ochre;

/**
 * The fragment component's injector for UserPermissionFragment (app.di.FragmentComponentBase lists it): the interface its Hilt base calls.
 */
public interface OchreFragmentInjector extends userpermission.UserPermissionFragmentInjector {
}
