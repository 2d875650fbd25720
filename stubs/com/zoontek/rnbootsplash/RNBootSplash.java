// Stand-in for react-native-bootsplash's RNBootSplash: init applies the splash theme to the
// activity before its content is set.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public final class RNBootSplash {

    private RNBootSplash() {}

    /**
     * Only sets the theme; the library's init also shows a splash screen.
     */
    public static void init(Activity activity, int themeResId) {
        activity.setTheme(themeResId);
    }
}
