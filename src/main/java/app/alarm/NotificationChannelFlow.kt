/*
 * Turns a stream of notification properties into a stream of notification channel ids, creating
 * and configuring the matching Android channel as a side effect of each value.
 * NotificationChannelFlow is cold: each collect wraps the downstream collector in a
 * NotificationChannelCollector and collects upstream through it. For every value, the collector
 * picks a sound URI and a channel type from the reminder type and ringtone id, and writes the URI
 * and the created channel into the two Ref holders it shares with its creator. It registers the
 * channel on API 26 and up, then emits the channel id. Each value overwrites what an earlier value
 * left in the holders.
 */
package app.alarm

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import android.app.Notification
import androidx.core.net.toUri

import app.utils.FragmentUtils

import com.sollatra.todolist.domain.enums.RingtoneNames
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream supplies the properties, while uriHolder and channelHolder act as out-parameters shared
 * with whoever builds this flow; task and attributes stay the same for every value. Nothing runs
 * until collect is called, and each new collection reruns the whole channel setup.
 */
class NotificationChannelFlow(
    private val upstream: Flow<ToDoNotificationPropertiesDataModel>,
    private val uriHolder: Ref.ObjectRef<Uri?>,
    private val channelUseCase: CreateTaskNotificationChannelUseCase,
    private val channelHolder: Ref.ObjectRef<NotificationChannel?>,
    private val task: TaskItem,
    private val attributes: AudioAttributes
) : Flow<String> {
    /**
     * Suspends until upstream completes or downstream stops it; with a first() downstream, the
     * first emitted id ends collection and cancels upstream, so only one properties value is
     * processed.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            NotificationChannelCollector(
                collector, uriHolder, channelUseCase, channelHolder, task, attributes
            )
        )
    }

    class NotificationChannelCollector<T>(
        private val collector: FlowCollector<String>,
        private val uriHolder: Ref.ObjectRef<Uri?>,
        private val channelUseCase: CreateTaskNotificationChannelUseCase,
        private val channelHolder: Ref.ObjectRef<NotificationChannel?>,
        private val task: TaskItem,
        private val attributes: AudioAttributes
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val properties = value as ToDoNotificationPropertiesDataModel
            Log.d("devtag", "CreateTaskNotificationChannelUseCase properties:$properties")
            // channelType is used only to create the channel; the id emitted at the end is worked
            // out again from the same two inputs, so the two switches must stay in step or the
            // notification would be posted to a channel other than the one configured here.
            val channelType = when (properties.reminderType) {
                TaskReminderType.ALARM -> {
                    uriHolder.element =
                        "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.DEFAULT_NOTIFICATION.sourceName}".toUri()

                    NotificationChannelType.ALARM_TASK_CHANNEL_1
                }

                TaskReminderType.NOTIFICATION -> {

                    // Ringtone ids 102 to 119 each select one raw sound, and any other id falls
                    // back to the default notification sound. The URI is stored before the channel
                    // is configured below, which reads it back from uriHolder.
                    when (properties.notificationTaskRingToneId) {
                        102 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.APPLAUDING.sourceName}".toUri()
                        }

                        103 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.BELL.sourceName}".toUri()
                        }

                        104 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.BOING.sourceName}".toUri()
                        }
                        105 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.BOING_2.sourceName}".toUri()
                        }
                        106 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.BUBBLES.sourceName}".toUri()
                        }
                        107 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.CHIRPING.sourceName}".toUri()
                        }
                        108 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.COMEDY_BOING.sourceName}".toUri()
                        }
                        109 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.CRYSTAL.sourceName}".toUri()
                        }
                        110 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.FUNNY_MOUTH.sourceName}".toUri()
                        }
                        111 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.GUITAR.sourceName}".toUri()
                        }
                        112 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.HARP.sourceName}".toUri()
                        }
                        113 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.MESSAGE.sourceName}".toUri()
                        }
                        114 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.NEW_NOTIFICATION.sourceName}".toUri()
                        }
                        115 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.PIKACHU.sourceName}".toUri()
                        }
                        116 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.RISING_SOUND.sourceName}".toUri()
                        }
                        117 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.ROOSTER.sourceName}".toUri()
                        }
                        118 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.SMS.sourceName}".toUri()
                        }
                        119 -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.SUCCESS.sourceName}".toUri()
                        }

                        else -> {
                            uriHolder.element =
                                "android.resource://${channelUseCase.context.packageName}/raw/${RingtoneNames.DEFAULT_NOTIFICATION.sourceName}".toUri()
                        }
                    }

                    // Channel types follow the same ids: an id n in 102..119 gives
                    // NOTIFICATION_TASK_CHANNEL_(n-100), so 107 gives channel 7 with the CHIRPING
                    // sound, and any other id gives channel 1, paired with the default sound.
                    // Android fixes a channel's sound once the channel is first registered, so
                    // mapping two sounds to one channel would keep only the first sound
                    // registered.
                    val channel = when (properties.notificationTaskRingToneId) {
                        102 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_2
                        103 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_3
                        104 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_4
                        105 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_5
                        106 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_6
                        107 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_7
                        108 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_8
                        109 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_9
                        110 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_10
                        111 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_11
                        112 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_12
                        113 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_13
                        114 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_14
                        115 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_15
                        116 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_16
                        117 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_17
                        118 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_18
                        119 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_19

                        else -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_1
                    }
                    channel
                }
            }

            // The created channel is kept in channelHolder so the shared holder reflects the
            // channel for the latest value. A null result skips all configuration and registration
            // below, but an id is still emitted.
            channelHolder.element =
                FragmentUtils.createNotificationChannel(channelUseCase.context, channelType)

            // NotificationChannel setters and createNotificationChannel exist only from API 26; on
            // older versions no channel is registered here and the notification builder's own
            // sound and priority apply instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelHolder.element?.let { channel ->

                    if (properties.isLockScreenReminderActive) {
                        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }

                    // This tests the task's own reminder type rather than properties.reminderType
                    // used above. Either branch applies the URI chosen above with the caller's
                    // audio attributes before registering, because settings changed after a
                    // channel is registered do not reach the existing channel.
                    when (task.remind.reminderType) {
                        TaskReminderType.ALARM.type -> {
                            channel.setSound(uriHolder.element, attributes)
                            channelUseCase.notificationManager.createNotificationChannel(channel)
                        }

                        else -> {
                            channel.setSound(uriHolder.element, attributes)
                            channelUseCase.notificationManager.createNotificationChannel(channel)
                        }
                    }
                }
            }
            // Emits the channelId string of the type matching the one chosen at the top, so the
            // caller's builder posts to the channel just configured. For example, a NOTIFICATION
            // reminder with id 119 emits NOTIFICATION_TASK_CHANNEL_19's id, and any ALARM reminder
            // emits ALARM_TASK_CHANNEL_1's id.
            collector.emit(
                when (properties.reminderType) {
                    TaskReminderType.ALARM -> {
                        NotificationChannelType.ALARM_TASK_CHANNEL_1
                    }

                    TaskReminderType.NOTIFICATION -> {
                        when (properties.notificationTaskRingToneId) {
                            102 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_2
                            103 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_3
                            104 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_4
                            105 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_5
                            106 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_6
                            107 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_7
                            108 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_8
                            109 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_9
                            110 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_10
                            111 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_11
                            112 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_12
                            113 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_13
                            114 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_14
                            115 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_15
                            116 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_16
                            117 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_17
                            118 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_18
                            119 -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_19
                            else -> NotificationChannelType.NOTIFICATION_TASK_CHANNEL_1
                        }


                    }
                }.channelId
            )
        }
    }
}
