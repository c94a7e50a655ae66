/*
 * Shows a banner ad and the point total saved by the spin screen, read from shared preferences
 * with a default of 0.
 */
package com.talretix.spintoearnmoney;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WalletActivity extends AppCompatActivity {
    TextView score_text;
    int myIntValue;
    public AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        //google add

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        score_text = findViewById(R.id.wallet_text_score_id);


        SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // Read only in onCreate, so onStart redisplays this cached value; a total saved while the
        // activity stays alive is not shown until it is recreated.
        myIntValue = sharedPreferences.getInt("your_int_key", 0);


    }



    @Override
    protected void onStart() {
        super.onStart();

        score_text.setText(myIntValue+" Point");



    }

}
