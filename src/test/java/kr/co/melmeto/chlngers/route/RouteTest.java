/*
 * Drives each hop of the route with Robolectric controllers and reads the results back from
 * shadows. Started services come off the application's queue in start order, alarms come from the
 * shadow AlarmManager, and headless tasks come from the static list in the HeadlessJsRuntime stub.
 * That list outlives a single test, so setUp clears it first. The foreground case goes through
 * onNewIntent, which must also remove the extra. The launch case goes through onResume and an
 * exact alarm clock, which is set only when exact alarms are allowed and is not set again on a
 * later resume.
 */
package kr.co.melmeto.chlngers.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.jstasks.HeadlessJsRuntime;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

import java.util.HashMap;
import java.util.Map;

import kr.co.melmeto.chlngers.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The notification-tap route: MainActivity, then CHRouteService, then the headless JS task. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // startedTasks is static in the stub, so without this tasks from an earlier test would
        // still be counted here.
        HeadlessJsRuntime.getStartedTasks().clear();
    }

    /**
     * Builds the intent a notification tap delivers: MainActivity, with the screen to open in the
     * screenName extra.
     */
    private Intent tap(String screenName) {
        return new Intent(app, MainActivity.class).putExtra("screenName", screenName);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void newIntentInForegroundStartsRouteServiceAndConsumesExtra() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // newIntent runs onNewIntent on an activity that is already resumed, which is the path a
        // tap takes while the app is in the foreground.
        controller.newIntent(tap("PedometerScreen"));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CHRouteService.class.getName(), started.getComponent().getClassName());
        assertEquals("PedometerScreen", started.getStringExtra("screenName"));
        // The extra must be consumed on the activity's own intent, not just read.
        assertFalse(controller.get().getIntent().hasExtra("screenName"));
    }

    @Test
    public void newIntentWithoutExtrasOrWithEmptyScreenNameStartsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // A missing extra and an empty screenName must both start nothing. getNextStartedService
        // gives null once the queue is empty, so one check covers both calls.
        controller.newIntent(new Intent(app, MainActivity.class));
        controller.newIntent(tap(""));

        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void resumeSetsAlarmClockThatStartsRouteServiceOnce() {
        // This flag is static on the shadow. Each test that depends on it sets it itself, as the
        // next test does with false.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, tap("PedometerScreen")).setup();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertTrue(alarm.getAlarmClockInfo() != null);
        // fireAlarm sends the alarm's PendingIntent, so the started service is whatever the
        // activity packed into it: CHRouteService with the same screenName.
        alarms().fireAlarm(alarm);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CHRouteService.class.getName(), started.getComponent().getClassName());
        assertEquals("PedometerScreen", started.getStringExtra("screenName"));

        // A pause and a second resume set no new alarm, so the screen is routed once per launch.
        controller.pause().resume();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void resumeSetsNoAlarmWhenExactAlarmsAreNotAllowed() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);

        Robolectric.buildActivity(MainActivity.class, tap("PedometerScreen")).setup();

        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void routeServiceStartsHeadlessTaskServiceWithKeyAndScreenName() {
        Bundle extras = new Bundle();
        extras.putString("screenName", "PedometerScreen");
        // The first start carries screenName in a Bundle and the second carries no extras at all.
        // Both start the headless service, and they leave the queue in that order.
        Robolectric.buildService(CHRouteService.class, new Intent(app, CHRouteService.class).putExtras(extras))
                .create().startCommand(0, 1);
        Robolectric.buildService(CHRouteService.class, new Intent(app, CHRouteService.class))
                .create().startCommand(0, 1);

        Intent headless = shadowOf(app).getNextStartedService();
        assertEquals(CHRouteHeadlessJsTaskService.class.getName(), headless.getComponent().getClassName());
        assertEquals("CHRouteService", headless.getStringExtra("key"));
        assertEquals("PedometerScreen", headless.getStringExtra("screenName"));
        // Without extras, CHRouteService still starts the headless service and passes screenName
        // as an empty string rather than leaving it out.
        assertEquals("", shadowOf(app).getNextStartedService().getStringExtra("screenName"));
    }

    @Test
    public void headlessServiceHandsExtrasToJsTask() {
        Intent intent = new Intent(app, CHRouteHeadlessJsTaskService.class)
                .putExtra("key", "CHRouteService")
                .putExtra("screenName", "PedometerScreen");

        // startCommand runs the stub's onStartCommand, which hands a non-null getTaskConfig result
        // to HeadlessJsRuntime.
        Robolectric.buildService(CHRouteHeadlessJsTaskService.class, intent).create().startCommand(0, 1);

        assertEquals(1, HeadlessJsRuntime.getStartedTasks().size());
        HeadlessJsTaskConfig task = HeadlessJsRuntime.getStartedTasks().get(0);
        assertEquals("CHRouteService", task.getTaskKey());
        Map<String, Object> data = new HashMap<>();
        data.put("key", "CHRouteService");
        data.put("screenName", "PedometerScreen");
        // Every intent extra, key included, becomes the task data, compared here as a plain map.
        assertEquals(data, task.getData().toHashMap());
        // The task is expected to get a 5000 ms timeout.
        assertEquals(5000, task.getTimeout());
        assertTrue(task.isAllowedInForeground());
    }

    @Test
    public void headlessServiceWithoutExtrasStartsNoTask() {
        Robolectric.buildService(CHRouteHeadlessJsTaskService.class, new Intent(app, CHRouteHeadlessJsTaskService.class))
                .create().startCommand(0, 1);

        // The stub starts a task only for a non-null config, so this shows that getTaskConfig
        // returns null when the intent has no extras.
        assertTrue(HeadlessJsRuntime.getStartedTasks().isEmpty());
    }
}
