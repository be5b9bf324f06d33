package app.billing;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

public final class JobCompat {

    /**
     * Passes the flag straight to JobInfo.Builder.
     */
    public static void setStorageNotLow(JobInfo.Builder jobInfoBuilder, boolean storageNotLow) {
        jobInfoBuilder.setRequiresStorageNotLow(storageNotLow);
    }

    /**
     * Registers a broadcast receiver with the provided context.
     *
     * @param context               The context with which to register the receiver.
     * @param broadcastReceiver     The receiver to register.
     * @param broadcastIntentFilter The {@link IntentFilter} for the broadcast.
     * @param includeNonExported    The flags passed on to the registration.
     */
    public static void registerReceiverCompat(Context context,
                                              BillingReceiver broadcastReceiver, IntentFilter broadcastIntentFilter, int includeNonExported) {
        // This overload with flags requires API 26.
        context.registerReceiver(broadcastReceiver, broadcastIntentFilter, includeNonExported);
    }
}
