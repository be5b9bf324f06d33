/*
 * Single-method callback for reacting when the rate-us prompt is dismissed.
 */
package app.rateus;

public interface RateUsListener {
    void onRateUsDismissed();
}
