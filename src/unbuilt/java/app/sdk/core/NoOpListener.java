/*
 * Request callback that ignores every response it is given.
 */
package app.sdk.core;

public final class NoOpListener implements ApiRequest.Callback {
   public final void onEvent(ApiResponse response) {
   }
}
