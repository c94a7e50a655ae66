/*
 * Shows a banner ad and a submit button; tapping the button opens RedeemActivity and closes this
 * screen, so this activity serves only as a step on the way to redemption.
 */
package com.talretix.spintoearnmoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PaymentMethadActivity extends AppCompatActivity {
    Button submit;
    public AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methad);
        //google add

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PaymentMethadActivity.this,RedeemActivity.class);
                startActivity(intent);
                // Finishing right after starting RedeemActivity removes this screen from the back
                // stack, so pressing back from the redeem screen does not return here.
                finish();
            }
        });
    }
}
