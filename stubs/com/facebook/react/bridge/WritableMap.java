// Stand-in for React Native's WritableMap: the values a JS task gets as its data.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * A plain class here; in React Native, WritableMap is an interface.
 */
public class WritableMap {

    private final HashMap<String, Object> values = new HashMap<>();

    void putValue(String key, Object value) {
        values.put(key, value);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
