package app.premium.ui;

/**
 * Single-method callback signalled when an action has finished.
 */
public interface OnActionDone {
    public void onActionDone();
}
