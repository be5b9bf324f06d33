/*
 * Wraps a single int response code in an immutable object.
 */
package app.billing;

public final class ResponseCodeHolder {
    public final int responseCode;

    public ResponseCodeHolder(int responseCode) {
        this.responseCode = responseCode;
    }
}
