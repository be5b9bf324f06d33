/*
 * Progress of a restore: still loading, restored, or no subscription found.
 */
package app.billing3;

public enum RestoreStatus {
    LOADING,
    RESTORED,
    SUBS_NOT_FOUND,
}
