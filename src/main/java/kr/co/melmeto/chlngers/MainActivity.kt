/*
 * Hosts the React Native "challengers" component and forwards a "screenName" extra from launching
 * intents to CHRouteService. onCreate shows the boot splash and, on API 35 and above, pads the
 * root view by the keyboard insets. A new intent starts the route service directly, but only while
 * the app process is foreground. On resume, the activity's current intent is instead scheduled as
 * an alarm clock that fires immediately. getRouteIntent strips the extra and stores the intent
 * back, so each screenName is routed at most once.
 */
package kr.co.melmeto.chlngers

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

import kr.co.melmeto.chlngers.route.CHRouteService

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "challengers"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)


  override fun onCreate(savedInstanceState: Bundle?) {

    RNBootSplash.init(this, R.style.BootTheme) // show
    
    // Passes null instead of savedInstanceState, so no saved state is restored.
    super.onCreate(null)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val rootView = findViewById<View>(android.R.id.content)
      ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // Padding by the IME insets keeps content above the keyboard, and the insets are returned
        // unconsumed.
        view.setPadding(imeInsets.left, imeInsets.top, imeInsets.right, imeInsets.bottom)
        windowInsets
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
      super.onNewIntent(intent)
      Log.d("CHLNGERS", "onNewIntent")

      val service = getRouteIntent(intent)
      // getRouteIntent has already removed the extra and called setIntent, so when not foreground
      // the screenName is dropped and onResume finds nothing.
      if (service != null && isAppOnForeground(this)) {
        startService(service)
      }
    }

    override fun onResume() {
      super.onResume()
      Log.d("CHLNGERS", "onResume")
      val intent = getIntent()
      val service = getRouteIntent(intent)
      if (service == null) return;

      val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
      var flag = PendingIntent.FLAG_UPDATE_CURRENT;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          // The flags are distinct bits, so adding them equals a bitwise OR.
          flag += PendingIntent.FLAG_MUTABLE
      }
      // Request code 0 with FLAG_UPDATE_CURRENT means each call replaces the extras of the same
      // pending intent.
      val pendingIntent = PendingIntent.getService(this, 0, service, flag);
      val info = AlarmManager.AlarmClockInfo(System.currentTimeMillis(), pendingIntent)

      // On S and above, if exact alarms are not allowed, nothing is scheduled.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        alarmManager.setAlarmClock(info, pendingIntent)
      } else if (alarmManager.canScheduleExactAlarms()) {
        alarmManager.setAlarmClock(info, pendingIntent)
      }
    }


  private fun getRouteIntent(intent: Intent): Intent? {
    try {
      // A missing extras bundle or screenName throws through !!, is caught below, and yields null.
      val screenName = intent.extras!!.getString("screenName")
      Log.d("CHLNGERS", String.format("onNewIntent screenName: %s", screenName))
  
      // The extra is removed before the empty check, so an empty screenName is consumed too.
      intent.removeExtra("screenName");
      setIntent(intent)
  
      if (screenName!!.isEmpty()) throw Exception()

      var service = Intent(this, CHRouteService::class.java)
      service.putExtras(Bundle().apply { putString("screenName", screenName) })
  
      return service;
    } catch (e: Exception) {
        e.printStackTrace();
      return null;
    }
  }


  private fun isAppOnForeground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = context.packageName;
    for (appProcess in appProcesses) {
        // Only the process named exactly like the package counts as foreground.
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName) {
            return true;
        }
    }
    return false;
  }
}
