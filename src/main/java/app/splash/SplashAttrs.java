/*
 * Holds int attribute constants for splash screen theming.
 */
package app.splash;

public final class SplashAttrs {
    public static final int postSplashScreenTheme;
    public static final int splashScreenIconSize;
    public static final int windowSplashScreenAnimatedIcon;
    /**
     * Fields with a constant initializer are compile-time constants inlined into callers; the
     * others are set in the static block and read at run time.
     */
    public static final int windowSplashScreenAnimationDuration = 2130969968;
    public static final int windowSplashScreenBackground;
    public static final int windowSplashScreenIconBackgroundColor = 2130969970;

    static {
        postSplashScreenTheme = 2130969574;
        splashScreenIconSize = 2130969695;
        windowSplashScreenAnimatedIcon = 2130969967;
        windowSplashScreenBackground = 2130969969;
    }
}
