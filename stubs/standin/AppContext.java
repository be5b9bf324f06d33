// Stand-in helper (own code, not a library class): the application context for stand-ins whose real library gets it
// from its own start-up provider (Firebase) or its own activity (Google sign-in), which are not here.
package standin;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppContext {
    private AppContext() {
    }

    @NonNull
    public static Context get() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) return (Context) application;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("No application in this process");
    }
}
