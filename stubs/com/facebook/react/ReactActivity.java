// Stand-in for React Native's ReactActivity: the JS runtime cannot run on the JVM, so the
// delegate only puts a plain root view in the content for the main component.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    /**
     * No other lifecycle call reaches the delegate, unlike React Native's ReactActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createReactActivityDelegate().loadApp();
    }
}
