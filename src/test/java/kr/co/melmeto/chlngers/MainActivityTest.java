/*
 * Checks that launching MainActivity under Robolectric applies the boot theme, puts a root view
 * tagged with the main component name in the content, and turns IME insets into padding on the
 * content view.
 */
package kr.co.melmeto.chlngers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsMainComponentWithBootThemeAndPadsContentByImeInsets() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // callGetThemeResId reads back the last theme resource the activity passed to setTheme.
        assertEquals(R.style.BootTheme, (int) shadowOf(activity).callGetThemeResId());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the view the delegate stub sets as content, and its tag
        // holds the main component name.
        assertEquals("challengers", content.getChildAt(0).getTag());

        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(1, 2, 3, 4))
                .build();
        // The test expects left, top, right and bottom padding of exactly 1, 2, 3 and 4, so the
        // IME insets must be copied side for side.
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        assertEquals(1, content.getPaddingLeft());
        assertEquals(2, content.getPaddingTop());
        assertEquals(3, content.getPaddingRight());
        assertEquals(4, content.getPaddingBottom());
    }
}
