/*
 * Context helpers for resources looked up by name, theme attributes, permission checks,
 * notification channels, broadcast PendingIntents, alarms, dialogs and the Play Store page. A
 * typical alarm flow builds a broadcast PendingIntent and then hands it to scheduleExactAlarm.
 * Each step branches on the SDK level, because channels, PendingIntent mutability and exact-alarm
 * permission depend on the Android version. The FragmentUtils object only forwards to these
 * functions and holds no state.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Resolves the name against this app's package at runtime. An unknown name gives id 0, and unlike
 * getStringByName, nothing here catches the resulting lookup failure.
 */
fun Context.getDrawableByName(name: String): Drawable? {
    @SuppressLint("DiscouragedApi")
    val drawableResourceId = resources.getIdentifier(name, "drawable", packageName)
    return ContextCompat.getDrawable(this, drawableResourceId)
}

/**
 * True only if the permission is granted at the moment of the call; denied or never-requested
 * permissions give false.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Below API 26 channels do not exist, so this does nothing. Calling it again with the same id
 * keeps the existing channel, and the system updates only its name and description.
 */
fun createTaskNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Notifications meant for this channel must be posted with this exact id.
        val channelId = "User_Action_Channel"
        val channelName = context.getString(R.string.task_channel_name)
        val channelDescription = context.getString(R.string.task_channel_description)
        val notificationChannel =
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply {
                description = channelDescription
            }
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }
}

/** Returns a [PendingIntent] for a broadcast action */
fun Context.getBroadcastPendingIntent(
    requestCode: Int,
    intent: Intent,
): PendingIntent =
    PendingIntent.getBroadcast(
        this,
        requestCode,
        intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 every PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
            // makes a second call with the same requestCode and a matching intent reuse the
            // existing PendingIntent, with the newer extras winning.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        },
    )

/**
 * Only builds the channel and never registers it with NotificationManager; the caller must do
 * that. Returns null below API 26, where channels do not exist.
 */
fun Context.createNotificationChannel2(notificationChannelType: NotificationChannelType): NotificationChannel? {
    val notificationChannel: NotificationChannel?
    val notificationChannelId = notificationChannelType.channelId
    val notificationChannelName = getString(notificationChannelType.channelName)
    val notificationChannelDescription = getString(notificationChannelType.channelDescription)
    val importance = NotificationManager.IMPORTANCE_HIGH

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationChannel =
            NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                importance,
            )
        notificationChannel.description = notificationChannelDescription
    } else {
        notificationChannel = null
    }

    return notificationChannel
}

/**
 * For an unknown name, getIdentifier gives 0 and getString throws NotFoundException, so the caller
 * receives an empty string instead of a crash.
 */
fun getStringByName(
    context: Context,
    name: String,
): String {
    return try {
        context.getString(context.resources.getIdentifier(name, "string", context.packageName))
    } catch (notFoundException: Resources.NotFoundException) {
        ""
    }
}

/**
 * Returns the raw data of the resolved attribute after following references; for a color
 * attribute, that is the ARGB int. If the theme lacks the attribute, TypedValue keeps its default
 * data of 0.
 */
fun resolveThemeAttribute(
    themeResource: Int,
    context: Context,
): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(themeResource, typedValue, true)
    return typedValue.data
}

/**
 * Receiver form of resolveThemeAttribute, with the same result and the same 0 when the attribute
 * is missing.
 */
fun Context.resolveThemeAttributeValue(themeResource: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(themeResource, typedValue, true)
    return typedValue.data
}

/** Opens the app's Play Store page */
fun openPlayStoreListing(context: Context) {
    // Tries the market: URI first, which opens a store app. Only if no app handles it does it fall
    // back to the web link from resources. An ActivityNotFoundException thrown by that fallback
    // propagates to the caller.
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")),
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_link))),
        )
    }
}

/**
 * Safe requesting of using exact alarm scheduling
 */
fun Context.scheduleExactAlarm(triggerMilliSeconds: Long, broadcastPendingIntent: PendingIntent) {
    // A null AlarmManager schedules nothing on any SDK level. On S and above, null == false is
    // false, so control reaches the final safe call, which does nothing.
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // When exact alarms are not allowed, the inexact set() is used instead, and the system may
        // deliver it later than triggerMilliSeconds.
        if (alarmManager?.canScheduleExactAlarms() == false) {
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                triggerMilliSeconds,
                broadcastPendingIntent,
            )
            return@scheduleExactAlarm
        }
    } else {
        if (alarmManager == null) {
            return@scheduleExactAlarm
        }
    }
    // Reached on S and above when exact alarms are allowed, and on older versions, which need no
    // exact-alarm permission.
    alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMilliSeconds, broadcastPendingIntent)
}

fun showAlertDialog(
    context: Context,
    text: String,
) {
    // Back and outside taps cannot close this dialog; only the OK button dismisses it.
    MaterialAlertDialogBuilder(context, R.style.CustomAlertDialog)
        .apply {
            // not cancelable
            setCancelable(false)
            // message
            setMessage(text)
            setPositiveButton(context.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        }.show()
}

/**
 * Returns an unshown builder with no buttons. Because it is not cancelable, the caller must add a
 * button before calling show(), or the user cannot close the dialog. Theme 0 applies no override
 * style.
 */
fun createAlertDialogBuilder(
    context: Context,
    text: String,
): MaterialAlertDialogBuilder =
    MaterialAlertDialogBuilder(context, 0)
        .apply {
            // not cancelable
            setCancelable(false)
            // message
            setMessage(text)
        }

/**
 * The helpers above in the form their callers use: FragmentUtils.createPendingIntent(...) and the like.
 */
object FragmentUtils {
    /**
     * Uses the same SDK-dependent flags as getBroadcastPendingIntent.
     */
    fun createPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        context.getBroadcastPendingIntent(requestCode, intent)

    /**
     * Like the function it wraps, returns an unregistered channel, or null below API 26.
     */
    fun createNotificationChannel(context: Context, notificationChannelType: NotificationChannelType): NotificationChannel? =
        context.createNotificationChannel2(notificationChannelType)

    fun setAlarm(context: Context, triggerMilliSeconds: Long, broadcastPendingIntent: PendingIntent) =
        context.scheduleExactAlarm(triggerMilliSeconds, broadcastPendingIntent)

    fun isPermissionGranted(context: Context, permission: String): Boolean = context.hasPermission(permission)

    fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

    fun getStringByName(context: Context, name: String): String = app.utils.getStringByName(context, name)

    fun getDrawableByName(context: Context, name: String): Drawable? = context.getDrawableByName(name)

    /**
     * Uses the short duration; Toast needs a thread with a Looper, normally the main thread.
     */
    fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun j(context: Context) = openPlayStoreListing(context)
}
