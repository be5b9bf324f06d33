/*
 * Lists the bundled ringtones, each with a lookup key, a type of either notification or alarm, a
 * numeric id and a sourceName. In every entry sourceName is the key with a type prefix: notif_ for
 * notification sounds and alarm_ for alarm sounds. Ids group by type: notifications run from 101
 * and alarms from 201.
 */
package com.sollatra.todolist.domain.enums

/**
 * isSelectedRingtone is the only mutable property and no entry passes it, so every entry starts
 * false. Each constant is one shared instance, so a value set on it is seen by every reader of
 * that constant for the life of the process.
 */
enum class RingtoneNames(
    val key: String,
    val type: String,
    val id: Int,
    val sourceName: String,
    var isSelectedRingtone: Boolean = false,
) {
    /**
     * Notification entries count up from 101, for example BELL has key bell, id 103 and source
     * notif_bell.
     */
    DEFAULT_NOTIFICATION("default", "notification", 101, "notif_default"),
    APPLAUDING("applauding", "notification", 102, "notif_applauding"),
    BELL("bell", "notification", 103, "notif_bell"),
    BOING("boing", "notification", 104, "notif_boing"),
    BOING_2("boing2", "notification", 105, "notif_boing2"),
    BUBBLES("bubbles", "notification", 106, "notif_bubbles"),
    CHIRPING("chirping", "notification", 107, "notif_chirping"),
    COMEDY_BOING("comedy_boing", "notification", 108, "notif_comedy_boing"),
    CRYSTAL("crystal", "notification", 109, "notif_crystal"),
    FUNNY_MOUTH(
        "funny_mouth_harp_sproing",
        "notification",
        110,
        "notif_funny_mouth_harp_sproing"
    ),
    GUITAR("guitar", "notification", 111, "notif_guitar"),
    HARP("harp", "notification", 112, "notif_harp"),
    MESSAGE("message", "notification", 113, "notif_message"),
    NEW_NOTIFICATION("new_notification", "notification", 114, "notif_new_notification"),
    PIKACHU("pikachu", "notification", 115, "notif_pikachu"),
    RISING_SOUND("rising_sound", "notification", 116, "notif_rising_sound"),
    ROOSTER("rooster", "notification", 117, "notif_rooster"),
    SMS("sms", "notification", 118, "notif_sms"),
    SUCCESS("success", "notification", 119, "notif_success"),
    /**
     * Alarm ids restart at 201, and the default alarm's key is automatic rather than default, so a
     * key lookup for it must use automatic.
     */
    DEFAULT_ALARM("automatic", "alarm", 201, "alarm_automatic"),
    ABOVE("above", "alarm", 202, "alarm_above"),
    BAHUBALI("bahubali", "alarm", 203, "alarm_bahubali"),
    BANGER("banger", "alarm", 204, "alarm_banger"),
    BOAT("boat", "alarm", 205, "alarm_boat"),
    CEREMONIAL_DANCE("ceremonial_dance", "alarm", 206, "alarm_ceremonial_dance"),
    COCKTAIL("cocktail", "alarm", 207, "alarm_cocktail"),
    ENERGETIC_ROCK("energetic_rock", "alarm", 208, "alarm_energetic_rock"),
    ETHERAL("ethereal", "alarm", 209, "alarm_ethereal"),
    EXTREME_DANGER("extreme_danger", "alarm", 210, "alarm_extreme_danger"),
    FRESH_TIME("fresh_time", "alarm", 211, "alarm_fresh_time"),
    FUNNY("funny", "alarm", 212, "alarm_funny"),
    MEGAEPIC("megaepic", "alarm", 213, "alarm_megaepic"),
    SPRING("spring", "alarm", 214, "alarm_spring"),
    STRAIGHT_TRROUGH("straight_through", "alarm", 215, "alarm_straight_through"),
    VIKING("viking", "alarm", 216, "alarm_viking"),

}
