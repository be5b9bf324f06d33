/*
 * Offers a static helper that looks up the framework WebView factory class by name and calls its
 * no-argument method through reflection, casting the result to PackageInfo.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public final class WebViewPackageInfo {

    public interface Marker {
    }

    public static final int flags;

    static {
        flags = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public WebViewPackageInfo() {
    }

    // Reads the package info of the loaded WebView provider through a hidden framework method.
    public static PackageInfo getLoadedWebViewPackageInfo() throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // The null receiver works only for a static method; lookup or call failures propagate as
        // the declared checked exceptions.
        return (PackageInfo) Class
                .forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo")
                .invoke(null);
    }
}
