// Left out of the build: decompiled SDK code (a graph-request and event-dispatch library) merged into this class; it needs that SDK's internals, which are not here.
// These are the parts of TodoInitializer.kt that are not built, kept here unchanged.
import android.os.Bundle
import attachments.ReminderAttachment
import bridge.SdkConfig
import bridge.SettingsCallback

import com.google.android.gms.internal.ads.dj0
import events.Dispatcher
import events.EventHandler
import events.Releasable
import extras.Extras
import features.ClientInfoBase
import files.ReminderFile

import media.ModeKeys
import media.ProgressState
import media.ReminderConfig
import media.Restorable
import org.json.JSONException
import sdk.GraphRequest
import app.sdk.core.HttpMethod
import app.sdk.core.LoggingBehavior
import sdk.SdkCore
import types.ReminderTypes
import util.ColorUtils


    /**
     * kind 1 goes to SdkCore, every other kind to setEnabled_C; passing false does nothing in
     * either branch.
     */
    override fun setEnabled(it: Boolean) {
        when (kind) {
            1    -> setSDKEnabled(it)
            else -> setEnabled_C(it)
        }
    }

    /**
     * Only switches on; false leaves SdkCore.enabled as it was.
     */
    private fun setSDKEnabled(enabled: Boolean) {
        if (enabled) {
            SdkCore.enabled = true
        }
    }

    /**
     * On true, builds a GET GraphRequest with a SettingsCallback and calls d() on it. A
     * JSONException raised in the try is passed to dj0.r and is not rethrown, and no retry is
     * made.
     */
    private fun setEnabled_C(enabled: Boolean) {
        if (enabled) {
            // Read once before the try, so the catch branch works with the same value.
            val appId = SdkConfig.appId
            val behavior = LoggingBehavior.APP_EVENTS
            try {
                // The path is the fixed segment followed by whatever SdkCore.baseUrl() returns.
                val settingsRequest = GraphRequest(
                        null,
                        "/cloudbridge_settings" + SdkCore.baseUrl(),
                        null,
                        HttpMethod.GET,
                        SettingsCallback()
                )
                // fails when appId is null, then only queries the logging behaviour
                appId as String
                SdkCore.isLoggingBehaviorEnabled(behavior)
                // d() runs only after the appId cast above has succeeded.
                settingsRequest.d()
            } catch (ie: JSONException) {
                // The cast runs again in the catch branch, so a null appId throws here before the
                // exception reaches dj0.r.
                appId as String
                dj0.r(ie)
                SdkCore.isLoggingBehaviorEnabled(behavior)
            }
        }
    }

    /**
     * key must be a Releasable or the cast throws ClassCastException; value is unused.
     */
    override fun onEvent(key: Any, value: Dispatcher.Callback) {
        (key as Releasable).release()
    }

    /**
     * kind 3 rebuilds a ReminderConfig, any other kind a ProgressState; both branches require a
     * non-null bundle.
     */
    override fun restore(bundle: Bundle?): Restorable {
        return when (kind) {
            3    -> {
                // DEFAULT supplies every fallback used by the reads below.
                val state = ReminderConfig.DEFAULT
                val builder = ReminderConfig.Builder()
                // A null bundle only skips this step; the !! on the first read then throws
                // NullPointerException.
                if (bundle != null) {
                    // Set before any getParcelable so the parcelables below resolve through the
                    // ReminderTypes class loader.
                    bundle.setClassLoader(ReminderTypes::class.java.classLoader)
                }
                // Each missing key falls back to the matching field of ReminderConfig.DEFAULT.
                val title = bundle!!.getString(ReminderConfig.KEY_TITLE)
                // getString returns null both for a missing key and for a key stored with a null
                // value, and in either case the elvis falls back to the default.
                builder.title = title ?: state.title
                val description = bundle.getString(ReminderConfig.KEY_DESCRIPTION)
                builder.description = description ?: state.description
                val description2 = bundle.getString(ReminderConfig.KEY_LOCATION)
                builder.location = description2 ?: state.location
                // Int fields pass the default straight to getInt, so they need no elvis.
                builder.priority = bundle.getInt(ReminderConfig.KEY_PRIORITY, state.priority)
                builder.repeat = bundle.getInt(ReminderConfig.KEY_REPEAT, state.repeat)
                builder.color = bundle.getInt(ReminderConfig.KEY_COLOR, state.color)
                builder.icon = bundle.getInt(ReminderConfig.KEY_ICON, state.icon)
                val description3 = bundle.getString(ReminderConfig.KEY_TAGS)
                builder.tags = description3 ?: state.tags
                val description4 = bundle.getParcelable<ReminderAttachment>(ReminderConfig.KEY_ATTACHMENT)
                builder.attachment = description4 ?: state.attachment
                val description5 = bundle.getString(ReminderConfig.KEY_SOUND)
                builder.sound = description5 ?: state.sound
                val description6 = bundle.getString(ReminderConfig.KEY_RINGTONE)
                builder.ringtone = description6 ?: state.ringtone
                builder.snooze = bundle.getInt(ReminderConfig.KEY_SNOOZE, state.snooze)
                // List order follows the key index, starting from key(0).
                val list = mutableListOf<ByteArray>()
                var i = 0
                // payload entries are stored under consecutive keys until the first missing one
                while (true) {
                    // A gap ends the scan: with keys 0, 1 and 3 present, only two payloads are
                    // restored.
                    val obj = bundle.getByteArray(ReminderConfig.key(i))
                    // The first missing index ends the scan and finishes the builder. If key(0) is
                    // absent, the payload list is empty.
                    if (obj == null) {
                        builder.payloads = list
                        // file and thumbnail have no fallback from state, so missing keys leave
                        // them null.
                        builder.file = bundle.getParcelable<ReminderFile>(ReminderConfig.KEY_FILE)
                        builder.startTime = bundle.getLong(ReminderConfig.KEY_START_TIME, state.startTime)
                        // endTime is read as an Int and startTime as a Long; a value stored under
                        // another type reads as the default.
                        builder.endTime = bundle.getInt(ReminderConfig.KEY_END_TIME, state.endTime)
                        builder.flags = bundle.getInt(ReminderConfig.KEY_FLAGS, state.flags)
                        builder.scale = bundle.getFloat(ReminderConfig.KEY_SCALE, state.scale)
                        builder.mode = bundle.getInt(ReminderConfig.KEY_MODE, state.mode)
                        builder.ratio = bundle.getFloat(ReminderConfig.KEY_RATIO, state.ratio)
                        builder.thumbnail = bundle.getByteArray(ReminderConfig.KEY_THUMBNAIL)
                        builder.style = bundle.getInt(ReminderConfig.KEY_STYLE, state.style)
                        val bundle2 = bundle.getBundle(ReminderConfig.KEY_EXTRAS)
                        // Without an extras bundle the builder keeps its own extras value.
                        if (bundle2 != null) {
                            // The restored value is cast to Extras, so a restorer that returns
                            // another type throws ClassCastException.
                            builder.extras = Extras.RESTORER.restore(bundle2) as Extras
                        }
                        builder.offsetX = bundle.getInt(ReminderConfig.KEY_OFFSET_X, state.offsetX)
                        builder.offsetY = bundle.getInt(ReminderConfig.KEY_OFFSET_Y, state.offsetY)
                        builder.marginTop = bundle.getInt(ReminderConfig.KEY_MARGIN_TOP, state.marginTop)
                        builder.marginBottom = bundle.getInt(ReminderConfig.KEY_MARGIN_BOTTOM, state.marginBottom)
                        builder.marginLeft = bundle.getInt(ReminderConfig.KEY_MARGIN_LEFT, state.marginLeft)
                        builder.marginRight = bundle.getInt(ReminderConfig.KEY_MARGIN_RIGHT, state.marginRight)
                        builder.paddingBottom = bundle.getInt(ReminderConfig.KEY_PADDING_BOTTOM, state.paddingBottom)
                        builder.paddingTop = bundle.getInt(ReminderConfig.KEY_PADDING_TOP, state.paddingTop)
                        builder.paddingLeft = bundle.getInt(ReminderConfig.KEY_PADDING_LEFT, state.paddingLeft)
                        // The builder is passed whole to the constructor, after every field above
                        // has been set.
                        return ReminderConfig(builder)
                    }
                    // Reached only for a non-null payload, so the list never holds nulls.
                    list.add(obj)
                    // One read per stored payload plus one final null read: three payloads take
                    // four reads.
                    i++
                }
                // Never reached; the loop leaves only through the return above.
                @Suppress("UNREACHABLE_CODE")
                throw IllegalStateException()
            }
            else -> {
                // Only mode 1 sets the ColorUtils flag; a missing key reads as -1 and clears it.
                val mode = bundle!!.getInt(ModeKeys.KEY_MODE, -1)
                // A stored 1 gives true; a stored 0, 2 or any other value gives false.
                val flag = mode == 1
                // The flag is set on every restore of this kind, before the progress is read.
                ColorUtils.setFlag(flag)
                // -1f marks an absent progress and gives the no-argument ProgressState; a stored
                // -1f is treated the same.
                val progress = bundle.getFloat(ProgressState.KEY_PROGRESS, -1f)
                // Any other value, such as 0.5f, goes to ProgressState(progress).
                if (progress == -1f) ProgressState() else ProgressState(progress)
            }
        }
    }


