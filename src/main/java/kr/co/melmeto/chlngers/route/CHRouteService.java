/*
 * Relays each start request to the headless JavaScript task service, forwarding the screenName
 * extra together with a fixed "key" entry.
 */
package kr.co.melmeto.chlngers.route;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class CHRouteService extends Service {

    private static final String TAG = "CHLNGERS";
    public static final String KEY = "screenName";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG,"CHRouteService.onStartCommand");
        Intent service = new Intent(this, CHRouteHeadlessJsTaskService.class);
        String screenName = "";
        try {
            // A null intent or missing extras throws here and leaves the empty string; a bundle
            // without the key yields null instead. Either way the task is still started.
            screenName = intent.getExtras().getString(KEY);
        } catch (Exception e) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("key","CHRouteService");
        bundle.putString(KEY, screenName);
        service.putExtras(bundle);
        startService(service);
        return START_STICKY_COMPATIBILITY;
    }
}
