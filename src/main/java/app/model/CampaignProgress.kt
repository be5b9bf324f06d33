/*
 * mins and secs are aliases that read the same stored fields.
 */
package app.model

/**
 * Time left of a campaign, split into hours, minutes and seconds.
 */
data class CampaignProgress(val hours: Int, val minutes: Int, val seconds: Int) {
    val mins: Int get() = minutes
    val secs: Int get() = seconds
}
