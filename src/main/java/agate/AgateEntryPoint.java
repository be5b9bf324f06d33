package agate;

/**
 * The application component's injector for AlarmReceiver (app.di.ViewModelComponentBase lists it); BaseAlarmReceiver calls
 * injectAlarmReceiver through AlarmReceiverComponent.
 */
public interface AgateEntryPoint extends app.notification.jobs.AlarmReceiverComponent {
}
