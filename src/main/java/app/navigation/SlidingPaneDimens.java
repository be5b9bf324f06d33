/*
 * Holds one int resource constant, set in the static initializer.
 */
package app.navigation;

public final class SlidingPaneDimens {
    public static final int sliding_pane_detail_pane_width;

    static {
        sliding_pane_detail_pane_width = 2131165976;
    }
}
