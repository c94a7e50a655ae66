/*
 * Home screen with three buttons. Spin reads the saved points from the private preferences and
 * passes them to the wheel screen as an int extra. Wallet and Redeem open their screens with no
 * data.
 */
package com.talretix.spintoearnmoney;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    /**
     * These fields are package-private, so tests in the same package can click the buttons
     * directly.
     */
    Button spin, wallet, redeem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        spin = findViewById(R.id.spin);
        wallet = findViewById(R.id.wallet);
        redeem = findViewById(R.id.redeem);

        spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // saved points

                SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
                Intent intent = new Intent(MainActivity.this, SpinActivity.class);
                // Points are read at click time rather than in onCreate, so each click passes the
                // value saved at that moment. With nothing saved, the extra is 0.
                intent.putExtra("INT", sharedPreferences.getInt("your_int_key", 0));
                startActivity(intent);
            }
        });

        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WalletActivity.class));
            }
        });

        redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redeem opens the payment-method screen first, and the redeem form is reached
                // from there.
                startActivity(new Intent(MainActivity.this, PaymentMethadActivity.class));
            }
        });
    }
}
