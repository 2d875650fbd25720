/*
 * Counts the user's steps per day from the step-counter sensor, keeps them in the database behind
 * CHStepDBHelper, and shows the running total in an ongoing notification. Static methods switch
 * counting on and off through a shared-preferences flag and read counts for other callers. Each
 * start promotes the service to the foreground, records the target name, re-registers the sensor
 * listener and schedules the midnight and alive-check alarms. Each sensor event turns the
 * cumulative reading since boot into a daily count by comparing it with the last stored reading,
 * then refreshes the notification.
 */
package kr.co.melmeto.chlngers.stepCounter;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Locale;

import kr.co.melmeto.chlngers.MainActivity;
import kr.co.melmeto.chlngers.R;
import kr.co.melmeto.chlngers.route.CHRouteService;

public class CHStepCounterService extends Service implements SensorEventListener {

    /**
     * Used both as the preferences file name and as the boolean key inside that file.
     */
    private static String activationPrefKey = "StepCounterActivation";
    private static String targetPrefKey = "StepCounterTarget";

    private static String NOTI_GROUP_ID = "StepCounterNotification";
    private static final String TAG = "CHLNGERS";
    /**
     * Static text shown under the step count; it lasts as long as the process and is changed only
     * in onStartCommand.
     */
    private static String target = "";
    /**
     * Shared by startForeground and showNotification, so each refresh replaces the foreground
     * notification rather than posting a second one.
     */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        float [] values = event.values;
        int sensorValue = Math.round(values[0]); // 기기 부팅 이후 전체 step 값. 재부팅 시 초기화

        CHStepDBHelper dbHelper = CHStepDBHelper.getInstance(this);
        Calendar today = Calendar.getInstance();
        int date = dbHelper.getDateInt(today);

        Cursor cursor = dbHelper.getStepCountByDate(date);
        // -1 means there is no usable earlier reading; with it, the event below counts a single
        // step.
        int prevTotalStep = -1;
        int todayStepCount = 0;

        // getStepCountByDate returns null when today has no row or the query fails. The new row
        // gets -1 in both columns, and the update below overwrites them.
        if(cursor == null) {
            // 오늘 날짜 행이 없으면 새로 삽입
            dbHelper.insert(date, CHStepDBHelper.NO_STEP_DATA, CHStepDBHelper.NO_STEP_DATA);
        } else {
            // step count, total 칼럼 조회 결과
            // 이전 total step 값은 DB 값과 신규 sensorValue 중 작은 값으로 갱신한다.
            todayStepCount = cursor.getInt(cursor.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_COUNT));
            prevTotalStep = Math.min( cursor.getInt(cursor.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL)), sensorValue);
            cursor.close();
        }

        log(String.format(Locale.getDefault(),"onSensorChanged value: %d, prevTotalStep: %d, todayStepCount: %d", sensorValue, prevTotalStep, todayStepCount));

        // Steps since the last event are the reading minus the stored one. Example: stored total
        // 12000, reading 12005 and count 40 give a count of 45 and a total of 12005. After a
        // reboot the reading restarts low, say at 30, so min gives 30: this event adds 0 and later
        // events count from 30. A row from updateOnMidnight has total -1, so its first event adds
        // 1.
        int newValue = (prevTotalStep < 0)? 1: sensorValue - prevTotalStep;
        // Stores the raw reading next to the count, because the next event uses it as its
        // baseline.
        dbHelper.updateStep(date, todayStepCount + newValue, sensorValue);
        showNotification(this);
    }

    // 서비스에서 가장 먼저 호출됨(최초에 한번만)
    @Override
    public void onCreate() {
        log("onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getApplicationContext();
        log(String.format("Build.VERSION.SDK_INT: %d", Build.VERSION.SDK_INT));

        // 포그라운드 서비스 시작 및 Notification 생성
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, getNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH);
            }else{
                startForeground(NOTIFICATION_ID, getNotification(this));
            }
        } catch (Exception e) {
            // If promotion fails, nothing below runs: no sensor listener or alarm is set up, and
            // the system is told not to restart the service.
            return START_NOT_STICKY;
        }

        try {
            // A sticky restart can deliver a null intent. The exception then clears target. An intent
            // without targetName keeps the previous value.
            String targetName = intent.getStringExtra("targetName");
            if(targetName != null) {
                target = targetName;
            }
        } catch (Exception e) {
            target = "";
        }

        log(String.format("onStartCommand, targetName: %s", target));

        // The sensor and both alarms are unregistered or cancelled before they are set again, so
        // running this sequence on every start does not stack listeners or alarms.
        reRegisterSensor();
        registerBroadcastReceiver();
        CHStepAlarmReceiver.registerAlarm(this);
        CHStepAliveChecker.register(this);
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the target handling above allows for.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Context context = getApplicationContext();
        if(!isActivated(context)) return;
        log("onTaskRemoved");
        AlarmManager alarms = (AlarmManager) this.getSystemService(
            Context.ALARM_SERVICE);
        alarms.set(
            AlarmManager.RTC,
            System.currentTimeMillis() + 500,
            PendingIntent.getService(
                this,
                3,
                new Intent(this, CHStepCounterService.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    PendingIntent.FLAG_MUTABLE :
                    PendingIntent.FLAG_UPDATE_CURRENT));
    }

    // 서비스 종료 시 호출되는 메서드
    @Override
    public void onDestroy() {
        log("onDestory");
        super.onDestroy();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }

        // Removes the sensor listener so no events reach a destroyed service; failures are only
        // logged.
        try {
            SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            manager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * clear() empties the whole preferences file before the flag is written, so the file holds
     * only this flag. apply() updates memory at once and writes to disk in the background.
     */
    public static void activate(Context context) {
        log("Activate StepCounterService");

        SharedPreferences sharedPreferences = context.getSharedPreferences(activationPrefKey, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        editor.putBoolean(activationPrefKey, true);
        editor.apply();
    }

    public static void inactivate(Context context) {
        log("Inactivate StepCounterService");

        SharedPreferences sharedPreferences = context.getSharedPreferences(activationPrefKey, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        editor.putBoolean(activationPrefKey, false);
        editor.apply();
    }

    public static boolean isActivated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(activationPrefKey, context.MODE_PRIVATE);
        boolean isActivated =  sharedPreferences.getBoolean(activationPrefKey, false);

        log(String.format("isActivated %b", isActivated));
        return isActivated;
    }

    public static int getTodayStepCount(Context context) {
        CHStepDBHelper dbHelper = CHStepDBHelper.getInstance(context);
        Calendar today = Calendar.getInstance();
        int date = dbHelper.getDateInt(today);

        return getStepCount(context, date);
    }

    /**
     * Reads the count from the first row for the date, or 0 when there is none. Math.max turns the
     * -1 placeholder into 0.
     */
    public static int getStepCount(Context context, int date) {
        int stepCount = 0;
        CHStepDBHelper dbHelper = CHStepDBHelper.getInstance(context);
        Cursor cursor = dbHelper.getStepCountByDate(date);
        if(cursor != null) {
            try {
                stepCount = cursor.getInt(cursor.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_COUNT));
            } finally {
                cursor.close();
            }
        }
        log(String.format(Locale.getDefault(), "getStepCount: %d", stepCount));
        return Math.max(0, stepCount);
    }

    /**
     * Run by the midnight alarm. It adds a row for the new day with count 0 and total -1, so the
     * first sensor event of the day starts from that placeholder. It then prunes old rows and
     * refreshes the notification.
     */
    public static void updateOnMidnight(Context context) {
        log("updateOnMidnight");
        if(!isActivated(context)) return;

        CHStepDBHelper dbHelper = CHStepDBHelper.getInstance(context);
        Calendar today  = Calendar.getInstance();
        int date =  dbHelper.getDateInt(today);
        dbHelper.insert(date, 0, CHStepDBHelper.NO_STEP_DATA);
        dbHelper.deleteNotInKeepingPeriod();
        showNotification(context);
    }

    /**
     * Activity recognition is a runtime permission only from Android Q; earlier versions count as
     * granted.
     */
    public static boolean hasPermission(Context context) {
        boolean hasPermission = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = (context.checkSelfPermission(android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED);
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }

    /**
     * Scans the services that ActivityManager reports for this class's name, so the result depends
     * on what that list contains on the running Android version.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CHStepCounterService.class.getName().equals(service.service.getClassName())) {
                log("isRunning: true");
                return true;
            }
        }

        log("isRunning: false");
        return false;
    }

    /**
     * Counting is runnable only when it is switched on and, from Android 13, the notification
     * permission is granted.
     */
    public static boolean isRunnable(Context context) {
        boolean activated = isActivated(context);
        boolean hasNotificationPermission = hasNotificationPermission(context);

        return activated && hasNotificationPermission;
    }

    /**
     * Both variants are marked ongoing. Without the activity-recognition permission, the
     * notification asks for that permission instead of showing steps.
     */
    private static Notification getNotification(Context context) {
        log("getNotification");

        Notification.Builder builder;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = getNotificationBuilder(context);
        }else{
            builder = new Notification.Builder(context);
        }
        builder.setOngoing(true);

        if(hasPermission(context)) {
            return getStepNotification(context, builder);
        } else {
            return getPermissionNotification(context, builder);
        }
    }

    private static boolean hasNotificationPermission(Context context) {
        boolean hasNotiPermission = true;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasNotiPermission = context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }

        return hasNotiPermission;
    }

    private static void showNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, getNotification(context));
    }

    private static Notification getStepNotification(Context context, Notification.Builder builder) {
        // open app
        Intent notificationIntent = new Intent(context, MainActivity.class);
        // The extra uses CHRouteService.KEY, so the opened activity gets the pedometer screen name
        // under the same key that the routing service reads.
        Bundle bundle = new Bundle();
        bundle.putString(CHRouteService.KEY, "PedometerScreen");
        notificationIntent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity instead of stacking a new copy
        // on top of it.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        notificationIntent.addFlags(flags);
        // FLAG_UPDATE_CURRENT keeps the extras current on the pending intent shared under request
        // code 0. From Android S a mutability flag must be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
            0,
            notificationIntent,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The code point lies above 0xFFFF, so Character.toChars returns a surrogate pair, which
        // the new String joins into one character.
        String blazeEmoji = new String(Character.toChars(0x1F525));

        return builder
                .setSmallIcon(R.drawable.challengers_noti_logo)
                .setColor(ContextCompat.getColor(context, R.color.mainColor))
                .setContentTitle(String.format(Locale.getDefault(),"오늘 %d 걸음 걸었어요.", getTodayStepCount(context)))
                .setContentText(target.isEmpty() ? "" : String.format("%s 진행중%s", target, blazeEmoji))
                .setPriority(Notification.PRIORITY_MIN)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setGroup(NOTI_GROUP_ID)
                .build();
    }

    /**
     * The retry action starts this service again, which reruns onStartCommand and checks the
     * permission again when the notification is rebuilt.
     */
    private static Notification getPermissionNotification(Context context, Notification.Builder builder) {
        Intent notificationIntent = new Intent(context, CHStepCounterService.class);
        PendingIntent pendingIntent = PendingIntent.getService(
            context, 0,
            notificationIntent,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        return builder
            .setSmallIcon(R.drawable.challengers_noti_logo)
            .setColor(ContextCompat.getColor(context, R.color.mainColor))
            .setContentTitle(String.format(Locale.getDefault(),"걸음 수 측정을 위해 권한이 필요해요!"))
            .setContentText("휴대폰 설정 > 챌린저스 에서 신체활동 권한을 허용하신 후 재시도 버튼을 눌러주세요.")
            .setPriority(Notification.PRIORITY_MAX)
            .addAction(R.drawable.challengers_noti_logo, "재시도", pendingIntent)
            .setGroup(NOTI_GROUP_ID)
            .build();
    }

    private void registerBroadcastReceiver() {
        log("registerBroadcastReceiver");
        final IntentFilter theFilter = new IntentFilter();
        /** System Defined Broadcast */
        theFilter.addAction(Intent.ACTION_SHUTDOWN);
    }

    /**
     * Unregistering first keeps repeated starts from adding a second listener. A maximum report
     * latency of 0 asks for events without batching.
     */
    private void reRegisterSensor() {
        log("reRegisterSensor");
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        try {
            sensorManager.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_FASTEST, 0);
    }

    /**
     * Runs on every notification build. Creating a channel whose ID already exists does not reset
     * the importance or the settings the user changed. On Android O and later, the channel's
     * importance rather than the builder's priority decides how the notification is shown.
     */
    private static Notification.Builder getNotificationBuilder(Context context) {
        NotificationChannel channel = new NotificationChannel(NOTI_GROUP_ID, NOTI_GROUP_ID, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setBypassDnd(false);
        channel.setSound(null, null);
        channel.setShowBadge(false);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        return new Notification.Builder(context, NOTI_GROUP_ID);
    }

    private static void log(String message) {
        Log.d(TAG, "[CHStepCounterService] "+ message);
    }
}
