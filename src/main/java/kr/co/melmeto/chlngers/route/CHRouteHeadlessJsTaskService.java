/*
 * Runs the JavaScript task registered under the CHRouteService key whenever the service is started
 * with extras, passing those extras as the task data. CHRouteService starts it with a bundle
 * holding the screen name.
 */
package kr.co.melmeto.chlngers.route;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.react.HeadlessJsTaskService;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;

public class CHRouteHeadlessJsTaskService extends HeadlessJsTaskService {

    private static final String TAG = "CHLNGERS";

    private final  String TASK_KEY = "CHRouteService";

    @Override
    protected @Nullable
    HeadlessJsTaskConfig getTaskConfig(Intent intent) {
        Log.d(TAG,"CHRouteHeadlessJsTaskService.getTaskConfig");
        Bundle extras = intent.getExtras();
        if(extras != null) {
            // The task gets 5000 ms before it times out, and the final true lets it run while the
            // app is in the foreground.
            return new HeadlessJsTaskConfig(
                    TASK_KEY,
                    Arguments.fromBundle(extras),
                    5000,
                    true
            );
        }
        return null;
    }
}
