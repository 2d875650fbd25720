// Stand-in for React Native's DefaultNewArchitectureEntryPoint: no new architecture on the JVM.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
    public static boolean fabricEnabled = false;

    private DefaultNewArchitectureEntryPoint() {}
}
