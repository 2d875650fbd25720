/*
 * Schedules a daily alarm at local midnight that makes CHStepCounterService open a fresh row for
 * the new day. CHStepCounterService.onStartCommand calls registerAlarm on every start.
 */
package kr.co.melmeto.chlngers.stepCounter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class CHStepAlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "CHLNGERS_STEP_ALARM";

    public static final int REQUEST_CODE = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG,"Alarm on midnight to update steps table");
        try {
            // Exceptions are only logged, so a failed update does not crash the receiver and the
            // alarm keeps repeating.
            CHStepCounterService.updateOnMidnight(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerAlarm(Context context) {
        Log.d(TAG,"Midnight alarm has been registered");
        Calendar calendar = Calendar.getInstance();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CHStepAlarmReceiver.class);

        // Set the alarm to start at midnight
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Rounds down to today's 00:00 and then adds one day, so a call at 15:30 first fires at
        // the coming 00:00 rather than one already past.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE);

        // Cancelling the matching pending intent first makes repeated registrations replace the
        // schedule instead of adding to it.
        alarmManager.cancel(pendingIntent);
        // 매일 같은 시각에 발동
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
