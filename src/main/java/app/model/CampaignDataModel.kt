/*
 * Holds a campaign's title and text, both empty by default.
 */
package app.model

data class CampaignDataModel(val campaignTitle: String, val campaignText: String) {
    constructor() : this("", "")
}
