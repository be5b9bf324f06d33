/*
 * Scheduled task that, when run, readies the upload manager and starts an upload through its
 * scheduler.
 */
package app.consent;

public final class UploadTask extends BaseTask {

	public final UploadManager uploader;

	public UploadTask(UploadManager uploader, MeasurementContext context) {
		super(context);
		this.uploader = uploader;
	}
	
	@Override
	public final void onRun() {
		UploadManager uploader = this.uploader;
		// Readiness is ensured first, then the logger must be initialized before logging and
		// uploading.
		uploader.ensureReady();
		Logger logger = ((MeasurementContext) uploader.context).logger;
		MeasurementContext.requireInitialized(logger);
		logger.verbose.log("Starting upload from DelayedRunnable");
		uploader.uploadScheduler.upload();
	}
}
