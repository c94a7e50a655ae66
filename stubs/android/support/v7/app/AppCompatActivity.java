// Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
// the screens call only what a plain Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the real class, this adds no action bar support.
 */
public class AppCompatActivity extends Activity {
}
