/*
 * Routes the generic inject call made by the theme activity base to the component's
 * ThemeSelectionActivity method.
 */
package fluorite;

/**
 * The activity component's injector for ThemeSelectionActivity (app.di.ActivityComponentBase lists it). ThemeSelectionActivity has no injected fields.
 */
public interface FluoriteActivityInjector extends theme.ThemeSelectionActivityInjector {
    void injectThemeSelectionActivity();

    /** BaseThemeActivity calls this once the activity has its context. */
    @Override
    default void inject() {
        injectThemeSelectionActivity();
    }
}
