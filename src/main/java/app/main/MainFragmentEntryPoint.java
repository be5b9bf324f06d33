package app.main;

/**
 * Single no-argument event hook. It passes no data to the implementer.
 */
public interface MainFragmentEntryPoint {
    void onEvent();
}
