/*
 * Every two seconds, checks whether step counting is switched on but its service has stopped, and
 * if so starts the service again. CHStepCounterService registers this checker on each start.
 */
package kr.co.melmeto.chlngers.stepCounter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class CHStepAliveChecker extends BroadcastReceiver {
    private static final String TAG = "CHLNGERS_ALIVE_CHECKER";

    public static final int REQUEST_CODE = 99;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG,"Receive broadcast");
        try {
            // Both checks must hold: an inactive counter is never restarted, and a running one is
            // left alone.
            if(CHStepCounterService.isActivated(context) && !CHStepCounterService.isRunning(context)){
                Intent serviceIntent = new Intent(context, CHStepCounterService.class);
                // From Android O a background start must use startForegroundService, which the
                // service answers by calling startForeground in onStartCommand.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void register(Context context) {
        Log.d(TAG,"AliveChecker has been registered");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CHStepAliveChecker.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
        // Request code 99 keeps this alarm separate from the midnight alarm, which uses 1.
        alarmManager.cancel(pendingIntent);

        // 2초마다
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 2000L, pendingIntent);
    }
}
