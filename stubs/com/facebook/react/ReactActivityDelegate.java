// Stand-in for React Native's ReactActivityDelegate: loading the app sets a plain root view,
// tagged with the main component's name, as the activity's content in place of the JS root.
package com.facebook.react;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class ReactActivityDelegate {

    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    /**
     * Runs even for a null name; React Native's delegate loads nothing without one.
     */
    void loadApp() {
        Log.d("ReactNativeStandIn", "loadApp " + mainComponentName);
        FrameLayout rootView = new FrameLayout(activity);
        rootView.setTag(mainComponentName);
        activity.setContentView(rootView);
    }
}
