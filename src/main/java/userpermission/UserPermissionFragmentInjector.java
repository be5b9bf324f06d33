/*
 * Declares the single argument-less inject call the fragment component implements.
 */
package userpermission;

/**
 * Injects UserPermissionFragment (Hilt_UserPermissionFragment calls it on attach); implemented by the fragment component.
 */
public interface UserPermissionFragmentInjector {
    void inject();
}
