// Stand-in for React Native's Arguments: turns a Bundle into the map a JS task gets.
package com.facebook.react.bridge;

import android.os.Bundle;

public final class Arguments {

    private Arguments() {}

    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = new WritableMap();
        // Stores values unconverted, whereas React Native converts nested bundles and arrays.
        for (String key : bundle.keySet()) {
            map.putValue(key, bundle.get(key));
        }
        return map;
    }
}
