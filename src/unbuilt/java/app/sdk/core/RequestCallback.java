/*
 * Callback with a single method that receives the completed request.
 */
package app.sdk.core;

public interface RequestCallback {

    void onCompleted(ApiRequest request);
}
