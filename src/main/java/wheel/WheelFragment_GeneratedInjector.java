/*
 * Declares the fragment component's argument-less injection call for this fragment.
 */
package wheel;

/**
 * Injects WheelFragment (Hilt_WheelFragment calls it on attach); implemented by the fragment component.
 */
public interface WheelFragment_GeneratedInjector {
    void injectWheelFragment();
}
