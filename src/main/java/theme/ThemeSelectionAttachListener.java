package theme;

import com.sollatra.todolist.ui.themes.ThemeSelectionActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available callback for BaseThemeActivity. On its first call it marks the host as
 * injected, fetches the host's generated component and asks it to inject.
 */
public final class ThemeSelectionAttachListener implements OnContextAvailableListener {
    public final BaseThemeActivity host;

    public ThemeSelectionAttachListener(BaseThemeActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        // The flag check makes injection run once, even if the callback fires again.
        if (!host.injected) {
            host.injected = true;
            // The component returned by the host must implement ThemeSelectionActivityInjector, or
            // this cast throws ClassCastException.
            ThemeSelectionActivityInjector injector = (ThemeSelectionActivityInjector) host.generatedComponent();
            // This cast throws unless the host is actually a ThemeSelectionActivity.
            ThemeSelectionActivity activity = (ThemeSelectionActivity) host;
            injector.inject();
        }
    }
}
