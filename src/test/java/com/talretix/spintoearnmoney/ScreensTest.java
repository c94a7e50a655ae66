/*
 * Robolectric tests for the screens other than the wheel. Each test saves points under the same
 * preferences key the app reads, then builds an activity through its lifecycle with setup(). It
 * clicks the activity's widgets directly and checks the next started activity, shown text or
 * latest toast.
 */
package com.talretix.spintoearnmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * This uses the same file and key as the app, so values written here reach the activities
     * under test. commit() writes synchronously, so each value is in place before the activity is
     * built.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

    /**
     * Pops the next started intent from the activity's shadow and returns its target class name.
     * Each call consumes one intent, so calls must follow the clicks in the same order.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The points are saved before the activity is built, so they are in place when it starts.
     */
    private RedeemActivity redeem(int points) {
        prefs.edit().putInt("your_int_key", points).commit();
        return Robolectric.buildActivity(RedeemActivity.class).setup().get();
    }

    @Test
    public void homeButtonsStartTheirScreens() {
        prefs.edit().putInt("your_int_key", 120).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With 120 saved, the intent's INT extra must carry exactly 120.
        main.spin.performClick();
        Intent spin = shadowOf(main).getNextStartedActivity();
        assertEquals(SpinActivity.class.getName(), spin.getComponent().getClassName());
        assertEquals(120, spin.getIntExtra("INT", 0));
        main.wallet.performClick();
        assertEquals(WalletActivity.class.getName(), started(main));
        main.redeem.performClick();
        assertEquals(PaymentMethadActivity.class.getName(), started(main));
    }

    @Test
    public void walletShowsSavedPoints() {
        prefs.edit().putInt("your_int_key", 75).commit();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // With 75 saved, the wallet must show "75 Point" in singular form.
        assertEquals("75 Point", wallet.score_text.getText().toString());
    }

    @Test
    public void paymentSubmitLeadsToRedeem() {
        PaymentMethadActivity payment = Robolectric.buildActivity(PaymentMethadActivity.class).setup().get();
        payment.submit.performClick();
        assertEquals(RedeemActivity.class.getName(), started(payment));
        // Submitting must also finish the payment screen, not just start the redeem one.
        assertTrue(payment.isFinishing());
    }

    @Test
    public void redeemNeedsANumberAndMoreThan20000Points() {
        // The empty number is checked first. With 20000 points, the first tap only asks for
        // details. The second tap, made with a number, is refused on points, so 20000 itself
        // counts as too few.
        RedeemActivity redeem = redeem(20000);
        redeem.btn_submit.performClick();
        assertEquals("Fill The Detail", ShadowToast.getTextOfLatestToast());
        redeem.redeem_no.setText("9876543210");
        redeem.btn_submit.performClick();
        assertEquals("You need minimum 25,000 points", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemWithMoreThan20000PointsIsConfirmed() {
        // 20001 is the smallest count these tests expect to be accepted.
        RedeemActivity redeem = redeem(20001);
        redeem.redeem_no.setText("9876543210");
        redeem.btn_submit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the toast and finish triggered by the dialog button run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Congrets..", ShadowToast.getTextOfLatestToast());
        assertTrue(redeem.isFinishing());
    }
}
