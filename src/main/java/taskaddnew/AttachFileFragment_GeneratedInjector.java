/*
 * A single argument-less inject call, implemented by the fragment component, makes up this
 * interface.
 */
package taskaddnew;

/**
 * Injects AttachFileFragment (Hilt_AttachFileFragment calls it on attach); implemented by the fragment component.
 */
public interface AttachFileFragment_GeneratedInjector {
    void inject();
}
