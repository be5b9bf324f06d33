/*
 * Injects an activity once, the first time its context becomes available. It sets the
 * injectionDone flag first, then asks the activity's generated component to inject it.
 */
package app.notification.jobs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
	public final InjectedActivity activity;

	public ActivityInjectionCallback(InjectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!this.activity.injectionDone) {
			this.activity.injectionDone = true;
			((ActivityInjector) this.activity.generatedComponent()).injectActivity();
		}
	}
}
