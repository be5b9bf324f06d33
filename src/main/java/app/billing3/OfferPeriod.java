/*
 * Billing offer periods, ranging from weekly up to a lifetime purchase.
 */
package app.billing3;

public enum OfferPeriod {
    ANNUAL,
    MONTHLY,
    LIFETIME,
    WEEKLY,
    SIX_MONTHS,
}
