/*
 * Two-valued enum separating REFERENCE from CAMPAIGN; it carries no behaviour.
 */
package app.billing3;

public enum CampaignKind {
    REFERENCE,
    CAMPAIGN,
}
