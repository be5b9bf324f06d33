/*
 * Holds styleable attribute arrays for the navigators and nav host, each with one entry; every
 * index field is zero, so it selects that single entry.
 */
package app.navigation;

public final class NavStyleable {
    public static final int DialogFragmentNavigator_android_name;
    public static final int FragmentNavigator_android_name;
    public static final int NavHostFragment_defaultNavHost;
    public static final int[] DialogFragmentNavigator = {16842755};
    public static final int[] FragmentNavigator = {16842755};
    public static final int[] NavHostFragment = {2130969018};

    static {
        DialogFragmentNavigator_android_name = 0;
        FragmentNavigator_android_name = 0;
        NavHostFragment_defaultNavHost = 0;
    }
}
