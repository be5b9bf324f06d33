/*
 * Three campaign states: remote, local, or no campaign at all.
 */
package app.billing3;

public enum CampaignType {
    REMOTE_CAMPAIGN,
    LOCAL_CAMPAIGN,
    NO_CAMPAIGN,
}
