/*
 * Drives the wheel screen the way a user reaches it. The home screen's Spin intent builds
 * SpinActivity with the saved points, and the activity's random source is swapped for one
 * returning a fixed list of degrees. Each spin taps start, advances the main looper four seconds
 * and reads the result dialog, then closes it. The tests check the shown points, the result text
 * and the total saved back.
 */
package com.talretix.spintoearnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

    // the home screen's Spin button starts the wheel with the saved points; random.nextInt gives each spin's degrees
    private SpinActivity spinFromHome(int points, final int... degrees) {
        prefs.edit().putInt("your_int_key", points).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.spin.performClick();
        // Building from the intent that the home screen started keeps the INT extra exactly as the
        // app passes it.
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The source is replaced after setup, so only later spins see these values. It ignores the
        // bound and returns the given degrees in order, so a test needs one value per spin or the
        // array index runs out.
        spin.random = new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return degrees[next++];
            }
        };
        return spin;
    }

    // taps start, lets the wheel stop and closes the dialog; returns what the dialog showed
    private String spin(SpinActivity spin) {
        spin.start.performClick();
        // Four seconds of main-looper time is the span the tests allow for the wheel to stop and
        // show its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.dialog_score_id)).getText().toString();
        dialog.findViewById(R.id.cool_id).performClick();
        // The cool button must dismiss the dialog before the next spin opens another.
        assertFalse(dialog.isShowing());
        return shown;
    }

    @Test
    public void twoSpinsSaveTheirPointsOnce() {
        // With 100 saved, 255 degrees gives 25 points for a total of 125. Then 195 degrees gives
        // 50 points for a total of 175. So each spin adds its points to the stored total exactly
        // once.
        SpinActivity spin = spinFromHome(100, 255, 195);
        assertEquals("25 Points", spin(spin));
        assertEquals("25", spin.tv_result.getText().toString());
        assertEquals(125, prefs.getInt("your_int_key", 0));
        assertEquals("50 Points", spin(spin));
        assertEquals("50", spin.tv_result.getText().toString());
        assertEquals(175, prefs.getInt("your_int_key", 0));
    }

    @Test
    public void zeroBandAddsNothingAndTenStartsAtFifteenDegrees() {
        // 15 and 346 degrees both show the zero result and leave the total at 100. 345 degrees
        // gives 10 points for a total of 110.
        SpinActivity spin = spinFromHome(100, 15, 346, 345);
        assertEquals("0 point Points", spin(spin));
        assertEquals("0 point Points", spin(spin));
        assertEquals(100, prefs.getInt("your_int_key", 0));
        assertEquals("10 Points", spin(spin));
        assertEquals(110, prefs.getInt("your_int_key", 0));
    }

    @Test
    public void backBringsTheHomeScreen() {
        SpinActivity spin = spinFromHome(0);
        // finish() is expected to start the home screen as well as close the wheel.
        spin.finish();
        assertEquals(MainActivity.class.getName(), shadowOf(spin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(spin.isFinishing());
    }
}
