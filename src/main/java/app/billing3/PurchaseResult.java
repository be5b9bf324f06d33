/*
 * Outcomes of a purchase attempt, including progress, cancellation and entitlement states.
 */
package app.billing3;

public enum PurchaseResult {
    IN_PROGRESS,
    PREMIUM,
    SUBSCRIPTION,
    ERROR,
    USER_CANCELLED,
    NOT_ENTITLED,
}
