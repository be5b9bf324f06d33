/*
 * Base unchecked SDK error. Its message constructor may also send the message as an error report
 * once the SDK is initialized, and the other constructors never report.
 */
package app.sdk.core;

import java.util.Random;

import app.crop.ErrorReportCallback;
import support.FeatureManager;

public class SdkException extends RuntimeException {

    public static final long serialVersionUID = 1L;
    public static final int DEFAULT_ERROR_CODE;

    static {
        DEFAULT_ERROR_CODE = 0;
    }

    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
        Random random = new Random();
        // Roughly half of the messages are sent as error reports
        if (message == null || !Sdk.isInitialized() || random.nextInt(100) <= 50) {
            return;
        }
        FeatureManager manager;
        final String m = message;
        FeatureManager.Feature errorReport;
        manager = FeatureManager.INSTANCE;
        errorReport = FeatureManager.Feature.ErrorReport;
        FeatureManager.checkFeature(new ErrorReportCallback(m, 3), errorReport);
    }

    public SdkException(String message, Exception cause) {
        super(message, cause);
    }

    public SdkException(Throwable throwable) {
        super(throwable);
    }

    public String toString() {
        String message;
        // Prints the bare message, without the class name.
        if ((message = getMessage()) == null) {
            return "";
        }
        return message;
    }
}
