/*
 * Declares the injection method that fills an AlarmReceiver's dependency fields.
 */
package app.notification.jobs;

import com.sollatra.todolist.notification.AlarmReceiver;

public interface AlarmReceiverComponent {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
