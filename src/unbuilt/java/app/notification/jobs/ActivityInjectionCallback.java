package app.notification.jobs;

import callback.ActivityCallback;

public final class ActivityInjectionCallback implements ActivityCallback {
	public final InjectedActivity activity;

	public ActivityInjectionCallback(InjectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAvailable() {
		// The flag is set before the call, so a repeated onAvailable does not dismiss again.
		if (!this.activity.injectionDone) {
			this.activity.injectionDone = true;
			((ActivityComponent) this.activity.generatedComponent()).dismiss();
		}
	}
}
