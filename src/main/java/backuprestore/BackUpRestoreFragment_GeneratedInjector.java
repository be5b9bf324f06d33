/*
 * Declares the single injection call, which receives no fragment instance.
 */
package backuprestore;

/**
 * Injects BackUpRestoreFragment (Hilt_BackUpRestoreFragment calls it on attach); implemented by the fragment component.
 */
public interface BackUpRestoreFragment_GeneratedInjector {
    void injectBackUpRestoreFragment();
}
