package app.valrovio;

/**
 * Single-method hook that gets a done signal carrying no result.
 */
public interface ProcessCallback {
    void onProcessDone();
}
