package app.main;

/**
 * Injects MainFragment (Hilt_MainFragment calls it on attach); implemented by the fragment component.
 */
public interface MainFragmentEntryPoint {
    void injectMainFragment();
}
