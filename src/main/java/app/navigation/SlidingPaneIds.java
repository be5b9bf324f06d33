/*
 * Holds three int view id constants for the nav host container and sliding pane, each set once in
 * the static initializer.
 */
package app.navigation;

public final class SlidingPaneIds {
    public static final int nav_host_fragment_container;
    public static final int sliding_pane_detail_container;
    public static final int sliding_pane_layout;

    static {
        nav_host_fragment_container = 2131362755;
        sliding_pane_detail_container = 2131363102;
        sliding_pane_layout = 2131363103;
    }
}
