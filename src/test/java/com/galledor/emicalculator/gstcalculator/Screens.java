package com.galledor.emicalculator.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;

/**
 * Opens screens the way the app does: from the launcher's dashboard tile to the started activity.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts MainActivity, taps the dashboard tile and starts the screen it asks for. */
    public static <T extends Activity> T open(int tileId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tile = main.findViewById(tileId);
        tile.performClick();
        return follow(main, screen);
    }

    /** Starts the activity that {@code from} asked for last, after checking it is {@code screen}. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types {@code keys} into {@code field} one key at a time, so its watchers see each edit. */
    public static void typeKeys(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }
}
