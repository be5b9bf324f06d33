/*
 * Runnable that sends one user property to a connected measurement service, or logs and drops it
 * when no service is connected.
 */
package app.consent;

import util.Checks;

public final class UserPropertyTask implements Runnable {
	public final AppInfo userProperty;
	public final UserPropertyParcel dataHolder;
	public final boolean sendNull;
	public final ServiceConnector service;

	public UserPropertyTask(ServiceConnector service, AppInfo userProperty, boolean sendNull, UserPropertyParcel dataHolder) {
		this.service = service;
		this.userProperty = userProperty;
		this.sendNull = sendNull;
		this.dataHolder = dataHolder;
	}

	@Override
	public final void run() {
		ServiceConnector service = this.service;
		IMeasurementService measurementService = service.service;
		// Without a connected service the property is discarded after an error log, with no retry.
		if (measurementService == null) {
			Logger logger = ((MeasurementContext) service.context).logger;
			MeasurementContext.requireInitialized(logger);
			logger.error.log("Discarding data. Failed to set user property");
			return;
		}
		AppInfo userProperty = this.userProperty;
		Checks.checkNotNull(userProperty);
		// When sendNull is true, null is dispatched in place of the property data, with the same
		// AppInfo.
		service.dispatchToService(measurementService, sendNull ? null : dataHolder, userProperty);
		// Runs only after a successful dispatch, never on the discard path.
		service.afterServiceCall();
	}
}
