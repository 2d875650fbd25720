// Stand-in for React Native's JS runtime, which cannot run on the JVM: it logs each headless task
// it is handed and keeps its config, so that a caller can read the started tasks back.
package com.facebook.react.jstasks;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class HeadlessJsRuntime {

    private static final List<HeadlessJsTaskConfig> startedTasks = new ArrayList<>();

    private HeadlessJsRuntime() {}

    public static synchronized void startTask(HeadlessJsTaskConfig config) {
        Log.d("ReactNativeStandIn", String.format("startTask %s %s timeout %d allowedInForeground %b",
                config.getTaskKey(), config.getData().toHashMap(), config.getTimeout(), config.isAllowedInForeground()));
        startedTasks.add(config);
    }

    public static synchronized List<HeadlessJsTaskConfig> getStartedTasks() {
        return startedTasks;
    }
}
