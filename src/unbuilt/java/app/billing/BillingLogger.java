/*
 * Turns broadcast action strings into h4_2 actions and builds the z3_2 and c4_2 payloads that
 * record billing results and error codes. Both payload builders catch any exception, log it under
 * the BillingLogger tag and return null, so callers must handle a null payload.
 */
package app.billing;

import app.billing.BillingResult;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.z3_2;

public final class BillingLogger {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        r_2 actionsByName = BillingActions.ACTIONS_BY_NAME;
    }

    /**
     * Any string that is not a key in ACTIONS_BY_NAME gives BROADCAST_ACTION_UNSPECIFIED rather
     * than null.
     */
    public static h4_2 actionFor(String actionString) {
        h4_2 actionById = (h4_2) BillingActions.ACTIONS_BY_NAME
                .getOrDefault(actionString, h4_2.BROADCAST_ACTION_UNSPECIFIED);
        return actionById;
    }

    /**
     * Nests the billing result's response code and debug message, plus timeoutInSeconds, in an
     * f4_2 container, then stores that container and result in the outer z3_2.
     */
    public static z3_2 createPurchaseLogPayload(int timeoutInSeconds, int result, BillingResult billingResult) {
        z3_2 build;
        try {
            g1_2 builder = z3_2.r();

            g1_2 containerBuilder = f4_2.q();
            int responseCode = billingResult.a;

            // Every field write on a builder in this class is preceded by a c() call on that
            // builder, and the same pattern repeats for each setter below.
            containerBuilder.c();
            f4_2.n((f4_2) containerBuilder.b, responseCode);
            String debugMessage = billingResult.b;

            containerBuilder.c();
            f4_2.o((f4_2) containerBuilder.b, debugMessage);

            containerBuilder.c();
            f4_2.p((f4_2) containerBuilder.b, timeoutInSeconds);

            f4_2 loggingContainer = (f4_2) containerBuilder.a();

            builder.c();
            z3_2.o((z3_2) builder.b, loggingContainer);
            builder.c();
            z3_2.q((z3_2) builder.b, result);

            build = (z3_2) builder.a();
        } catch (Exception err) {
            u_2.f("BillingLogger", "Unable to create logging payload", err);
            return null;
        }
        return build;
    }

    /**
     * Follows the same pattern as createPurchaseLogPayload, with a single errorCode field, and
     * returns null on failure.
     */
    public static c4_2 createErrorLogPayload(int errorCode) {
        c4_2 build;
        try {
            g1_2 builder = c4_2.p();
            builder.c();
            c4_2.o((c4_2) builder.b, errorCode);
            build = (c4_2) builder.a();
        } catch (Exception err) {
            u_2.f("BillingLogger", "Unable to create logging payload", err);
            return null;
        }
        return build;
    }
}
