/*
 * Spins a wheel image by a random angle on each start tap, then maps the landing angle to a prize
 * and adds it to a running score. It writes the intent's base value plus that score to the shared
 * preferences key the wallet and redeem screens read, and a dialog then shows the prize. The score
 * persists across spins of one activity instance, while the base value is re-read on every start.
 */
package com.talretix.spintoearnmoney;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class SpinActivity extends AppCompatActivity {

    TextView textView,tv_result;
    Button button1;
    ImageView spinwheel;
    Button start;

    /**
     * Never reset, so after several spins the stored value includes every prize won since this
     * instance was created.
     */
    int score = 0;
    int degree = 0, degree_old = 0;
    public static final float FACTOR = 15f;
    Random random, spareRandom;
    int counter = 30;
    public AdView adView;
    String current_score;
    public InterstitialAd mInterstitialAd;
    int intValue;
    Handler handler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);


        //google add

        AdView bannerView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);


        tv_result = findViewById(R.id.tv_result);
        start = findViewById(R.id.start);
        spinwheel = findViewById(R.id.spinwheel);


        random = new Random();
        spareRandom = new Random();

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the new rotation from where setFillAfter left the wheel, reduced to
                // 0..359, so the wheel does not jump back.
                degree_old = degree % 360;

                //calculate rotation degree randomly
                degree = random.nextInt(3600) + 720;

                // degree, set just above, lies in 720..4319, so each spin makes at least two full
                // turns about the image's centre.
                RotateAnimation rotateAnimation = new RotateAnimation(degree_old, degree,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);


                rotateAnimation.setDuration(3600);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());

                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {


                    public void onAnimationStart(Animation animation) {


                        tv_result.setText("Wait");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // currentNumber receives 360 - (degree % 360), which is 1..360; for degree
                        // 1000 that is 360 - 280 = 80, in the 75..105 band, so the text becomes 15
                        // and score grows by 15. This call updates score, so it must precede the
                        // save below.
                        tv_result.setText(currentNumber(360 - (degree % 360)));


                        SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // commit writes synchronously, so the wallet and redeem screens see the
                        // new total when they next read it.
                        editor.putInt("your_int_key",intValue+score);
                        editor.commit();


                        // Must follow the setText above, because the dialog copies its text from
                        // tv_result.
                        diaglog();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });



                spinwheel.startAnimation(rotateAnimation);

            }

        });

    }

    /**
     * Adds the matched prize to score and returns its label. Bands are 30 degrees wide from FACTOR
     * (15) up to 345 and do not overlap, so at most one branch fires; 345..360 and below 15 give 0
     * point and leave score unchanged.
     */
    private String currentNumber(int degrees) {
        String text = "";
        if (degrees >= (FACTOR) && degrees < 45f) {
            text = "10";
            score = score + 10;
        }

        if (degrees >= 45f && degrees < 75f) {
            text = "05";
            score = score + 5;
        }



        if (degrees >= 75f && degrees < 105f) {
            text = "15";
            score = score + 15;
        }
        if (degrees >= 105f && degrees < 135f) {
            text = "25";
            score = score + 25;
        }
        if (degrees >= 135f && degrees < 165f) {
            text = "20";
            score = score + 20;
        }
        if (degrees >= 165f && degrees < 195f) {
            text = "50";
            score = score + 50;
        }

        if (degrees >= 195f && degrees < 225f) {
            text = "15";
            score = score + 15;
        }
        if (degrees >= 225f && degrees < 255f) {
            text = "30";
            score = score + 30;
        }
        if (degrees >= 255f && degrees < 285f) {
            text = "35";
            score = score + 35;
        }
        if (degrees >= 285f && degrees < 315f) {
            text = "40";
            score = score + 40;
        }
        if (degrees >= 315f && degrees < 345f) {
            text = "45";
            score = score + 45;
        }
        if (degrees >= 345f && degrees <= 360 || degrees >= 0 && degrees < FACTOR) {

            text = "0 point";
        }
        return text;
    }

    public void diaglog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog_custom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button dialogbutton = dialog.findViewById(R.id.cool_id);
        TextView dialogScore = dialog.findViewById(R.id.dialog_score_id);

        String finalScore = tv_result.getText().toString();

        dialogScore.setText(finalScore + " Points");


        dialogbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    @Override
    public void finish() {

        // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
        // creating another, so leaving this screen returns to it.
        Intent data = new Intent(this,MainActivity.class);
        data.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivity(data);
        super.finish();
    }


    @Override
    protected void onStart() {
        super.onStart();

        Intent intent=getIntent();
        // Read in onStart rather than onCreate, so the base value is refreshed whenever the
        // activity becomes visible; it is 0 when the extra is absent.
        intValue = intent.getIntExtra("INT",0);

    }

    /**
     * Builds a new interstitial on each call and shows it from onAdLoaded, as soon as loading
     * finishes; the local variable shadows the mInterstitialAd field, which this method does not
     * assign.
     */
    public void LoadIntrestial()
    {
        final InterstitialAd mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getString(R.string.google_intrestial));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();


            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });

    }
}
