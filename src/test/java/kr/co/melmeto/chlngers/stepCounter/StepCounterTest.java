/*
 * Exercises CHStepCounterService and its helpers on Robolectric with a fake step-counter sensor.
 * setUp adds a TYPE_STEP_COUNTER sensor to the shadow SensorManager, and step() pushes a raw
 * cumulative value to every registered listener; the service turns the rise over its last value
 * into today's count in the CHStepDBHelper store. CHStepDBHelper keeps a static singleton, so it
 * is closed and cleared by reflection both before and after each test, and each test gets a fresh
 * database on its own application. Alarms are told apart by the component their PendingIntent
 * targets, and whether the service is running is faked through the shadow ActivityManager's
 * running-service list.
 */
package kr.co.melmeto.chlngers.stepCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kr.co.melmeto.chlngers.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowSensor;

/** The step counter: its service, sensor events, SQLite store, alarms and static checks. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {

    private Application app;
    private SensorManager sensorManager;
    private Sensor stepSensor;

    @Before
    public void setUp() throws Exception {
        // Resetting before the test as well means no helper left by any earlier test, even in
        // another class, survives into this one.
        resetDatabaseSingleton();
        app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without addSensor the shadow manager has no step counter for the service to register on.
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensorManager).addSensor(stepSensor);
    }

    /** CHStepDBHelper is a process-wide singleton: each test gets its own, on its own application. */
    @After
    public void resetDatabaseSingleton() throws Exception {
        // Reads the private static field behind getInstance through reflection.
        Field instance = CHStepDBHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        CHStepDBHelper helper = (CHStepDBHelper) instance.get(null);
        if (helper != null) {
            // The old helper's database is closed before the field is nulled, so the next
            // getInstance builds a new helper on the current application.
            helper.close();
        }
        instance.set(null, null);
    }

    private ServiceController<CHStepCounterService> startService(String targetName) {
        Intent intent = new Intent(app, CHStepCounterService.class).putExtra("targetName", targetName);
        // Runs onCreate and then onStartCommand, with the challenge name in the targetName extra.
        return Robolectric.buildService(CHStepCounterService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The value is the sensor's cumulative total, not a delta; the service derives the step count
     * from how it changes.
     */
    private void step(float sensorValue) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(stepSensor, new float[] {sensorValue}).build());
    }

    private int today() {
        // Uses the helper's own getDateInt, so the key matches the date format the service writes.
        return CHStepDBHelper.getInstance(app).getDateInt(Calendar.getInstance());
    }

    private Notification postedNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(CHStepCounterService.NOTIFICATION_ID);
    }

    private String postedTitle() {
        return postedNotification().extras.getString(Notification.EXTRA_TITLE);
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> target) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        // Alarms are matched by the component class of each PendingIntent's saved intent, so
        // alarms for other components are left out.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (target.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    private void setRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, CHStepCounterService.class);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // isRunning reads this list, so this makes the service look started or stopped without a
        // real process.
        shadowOf(activityManager).setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    @Test
    public void startGoesForegroundWithStepNotificationAndRegistersSensorAndAlarms() {
        // Granted before start, so the service posts the step notification rather than the
        // permission one.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);

        CHStepCounterService service = startService("만보 걷기").get();

        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH, service.getForegroundServiceType());
        assertEquals(CHStepCounterService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("오늘 0 걸음 걸었어요.", notification.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification must open MainActivity with screenName PedometerScreen, which
        // is the route RouteTest follows.
        assertTrue(shadowOf(notification.contentIntent).isActivity());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("PedometerScreen", tap.getStringExtra("screenName"));
        assertTrue(shadowOf(sensorManager).hasListener(service, stepSensor));
        // Starting registers exactly one midnight alarm and one alive-check alarm.
        assertEquals(1, alarmsFor(CHStepAlarmReceiver.class).size());
        assertEquals(1, alarmsFor(CHStepAliveChecker.class).size());
        step(100);
        // The text is the targetName followed by a fixed suffix, posted again once a step event
        // arrives.
        assertEquals("만보 걷기 진행중\uD83D\uDD25", postedNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void startWithoutActivityRecognitionShowsPermissionNotificationWhoseRetryStartsService() throws Exception {
        // ACTIVITY_RECOGNITION is not granted here, so start posts the permission notification.
        // Sending its first action's PendingIntent directly must start the service again.
        Notification notification = shadowOf(startService("").get()).getLastForegroundNotification();

        assertEquals("걸음 수 측정을 위해 권한이 필요해요!", notification.extras.getString(Notification.EXTRA_TITLE));
        Notification.Action retry = notification.actions[0];
        assertEquals("재시도", retry.title);
        retry.actionIntent.send();
        assertEquals(CHStepCounterService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void sensorEventsAddTheRiseOverTheBaselineAndShowTheNewCount() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        startService("");

        // The first value, 5000, has no baseline, so it counts as 1 step and becomes the baseline.
        // 5012 then adds 5012 - 5000 = 12, giving 13.
        step(5000);
        assertEquals(1, CHStepCounterService.getTodayStepCount(app));
        step(5012);
        assertEquals(13, CHStepCounterService.getTodayStepCount(app));
        assertEquals("오늘 13 걸음 걸었어요.", postedTitle());
    }

    @Test
    public void rebootLowerValueAddsNothingAndBecomesTheBaseline() {
        startService("");
        step(5000);
        step(5010);

        // After 5000 and 5010 the count is 1 + 10 = 11. 30 is below the baseline 5010, as when a
        // reboot resets the sensor, so it adds nothing and becomes the new baseline; 40 then adds
        // 10, giving 21.
        step(30);
        assertEquals(11, CHStepCounterService.getTodayStepCount(app));
        step(40);
        assertEquals(21, CHStepCounterService.getTodayStepCount(app));
    }

    @Test
    public void midnightOpensTodaysRowThenTheFirstEventCountsOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // activate enables the counter. The midnight receiver does nothing without it, as the next
        // test shows.
        CHStepCounterService.activate(app);
        startService("");

        // onReceive is called directly, as when the midnight alarm fires.
        new CHStepAlarmReceiver().onReceive(app, new Intent(app, CHStepAlarmReceiver.class));

        Cursor row = CHStepDBHelper.getInstance(app).getStepCountByDate(today());
        assertEquals(0, row.getInt(row.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_COUNT)));
        // Today's new row has count 0 and total NO_STEP_DATA. The notification title drops back to
        // 0, and the first event after midnight, 777, counts as 1 because there is no baseline
        // yet; 780 then adds 3, giving 4.
        assertEquals(CHStepDBHelper.NO_STEP_DATA, row.getInt(row.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL)));
        row.close();
        assertEquals("오늘 0 걸음 걸었어요.", postedTitle());
        step(777);
        assertEquals(1, CHStepCounterService.getTodayStepCount(app));
        step(780);
        assertEquals(4, CHStepCounterService.getTodayStepCount(app));
    }

    @Test
    public void midnightKeepsThe30NewestRowsAndDoesNothingWhenNotActivated() {
        CHStepDBHelper db = CHStepDBHelper.getInstance(app);
        for (int day = 1; day <= 35; day++) {
            // Inserts 35 rows with date keys 20250101 to 20250135, each with count and total equal
            // to its day number.
            db.insert(20250100 + day, day, day);
        }

        // Not activated yet, so the receiver adds no row for today.
        new CHStepAlarmReceiver().onReceive(app, new Intent());
        assertNull(db.getStepCountByDate(today()));

        CHStepCounterService.activate(app);
        // reset drops earlier CloseGuard reports, so only cursors left open by this onReceive are
        // caught.
        ShadowCloseGuard.reset();
        new CHStepAlarmReceiver().onReceive(app, new Intent());
        assertEquals("cursors left open", Collections.emptyList(), ShadowCloseGuard.getErrors());
        List<Integer> dates = new ArrayList<>();
        Cursor all = db.selectAll();
        while (all.moveToNext()) {
            dates.add(all.getInt(all.getColumnIndexOrThrow(CHStepDatabase.StepEntry.COLUMN_NAME_DATE)));
        }
        all.close();
        // Adding today's row makes 36 rows. Keeping the 30 newest drops 20250101 to 20250106, and
        // selectAll lists them newest first, from today down to 20250107.
        assertEquals(30, dates.size());
        assertEquals(today(), (int) dates.get(0));
        assertEquals(20250107, (int) dates.get(29));
    }

    @Test
    public void midnightAlarmRepeatsDailyFromTheNextLocalMidnightOnceOnly() {
        long before = System.currentTimeMillis();
        CHStepAlarmReceiver.registerAlarm(app);
        // Registering twice must still leave a single alarm.
        CHStepAlarmReceiver.registerAlarm(app);

        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarmsFor(CHStepAlarmReceiver.class);
        assertEquals(1, alarms.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The expected trigger is the time before registering, set to 00:00:00.000 and moved one
        // day on; 15:30 on the 9th gives 00:00 on the 10th. RTC_WAKEUP lets the alarm fire while
        // the device sleeps, and it repeats every INTERVAL_DAY.
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(before);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DATE, 1);
        assertEquals(midnight.getTimeInMillis(), alarm.triggerAtTime);
    }

    @Test
    public void aliveCheckerStartsTheServiceOnlyWhenActivatedAndNotRunning() {
        CHStepAliveChecker checker = new CHStepAliveChecker();

        // Not activated, so nothing starts.
        checker.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        CHStepCounterService.activate(app);
        // Activated but reported as running, so the service is not started a second time.
        setRunning(true);
        checker.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        setRunning(false);
        checker.onReceive(app, new Intent());
        assertEquals(CHStepCounterService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        CHStepAliveChecker.register(app);
        // register repeats the check every 2000 ms.
        assertEquals(2000L, alarmsFor(CHStepAliveChecker.class).get(0).interval);
    }

    @Test
    public void taskRemovedRestartsTheServiceHalfASecondLaterOnlyWhenActivated() {
        // Created but never started, so only onTaskRemoved is under test.
        CHStepCounterService service = Robolectric.buildService(CHStepCounterService.class).create().get();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        service.onTaskRemoved(new Intent());
        // Not activated, so no restart alarm is set.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        CHStepCounterService.activate(app);
        long before = System.currentTimeMillis();
        service.onTaskRemoved(new Intent());
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, restart.type);
        // The restart alarm is RTC, which does not wake the device, set 500 ms after the call.
        // Bounding it by the clock before and after the call allows for time passing; before =
        // 1000 and after = 1003 accept 1500 to 1503.
        assertTrue(restart.triggerAtTime >= before + 500 && restart.triggerAtTime <= System.currentTimeMillis() + 500);
        // The restart starts the service directly through a service PendingIntent, not through a
        // receiver.
        assertTrue(shadowOf(restart.operation).isService());
        assertEquals(CHStepCounterService.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void destroyLeavesTheForegroundAndUnregistersTheSensorListener() {
        ServiceController<CHStepCounterService> controller = startService("");
        CHStepCounterService service = controller.get();

        // destroy runs onDestroy, which must leave the foreground and unregister the sensor
        // listener, so no further events reach the destroyed service.
        controller.destroy();

        assertTrue(shadowOf(service).isForegroundStopped());
        assertFalse(shadowOf(sensorManager).hasListener(service));
    }

    @Test
    public void activationPermissionsAndRunningChecks() {
        assertFalse(CHStepCounterService.isActivated(app));
        CHStepCounterService.activate(app);
        assertTrue(CHStepCounterService.isActivated(app));
        // isRunnable needs both activation and the POST_NOTIFICATIONS grant, and inactivate makes
        // it false again even while the grant is kept.
        assertFalse(CHStepCounterService.isRunnable(app));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(CHStepCounterService.isRunnable(app));
        CHStepCounterService.inactivate(app);
        assertFalse(CHStepCounterService.isActivated(app));
        assertFalse(CHStepCounterService.isRunnable(app));

        // hasPermission follows the ACTIVITY_RECOGNITION grant alone, separate from activation.
        assertFalse(CHStepCounterService.hasPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertTrue(CHStepCounterService.hasPermission(app));

        assertFalse(CHStepCounterService.isRunning(app));
        setRunning(true);
        assertTrue(CHStepCounterService.isRunning(app));
    }

    @Test
    public void stepQueriesGiveTheDaysCountZeroWithoutRowAndNeverBelowZero() {
        CHStepDBHelper db = CHStepDBHelper.getInstance(app);
        db.insert(today(), 42, 1000);
        db.insert(20250101, CHStepDBHelper.NO_STEP_DATA, CHStepDBHelper.NO_STEP_DATA);

        // Today's row holds count 42, so that is returned. A row whose count is NO_STEP_DATA reads
        // as 0, and so does a date with no row at all.
        assertEquals(42, CHStepCounterService.getTodayStepCount(app));
        assertEquals(0, CHStepCounterService.getStepCount(app, 20250101));
        assertEquals(0, CHStepCounterService.getStepCount(app, 20250102));
    }
}
