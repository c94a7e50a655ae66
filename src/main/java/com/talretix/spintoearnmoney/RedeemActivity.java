/*
 * Lets the user enter a number to redeem points saved by the spin screen. The point total is read
 * once from shared preferences when the activity is created. Each submit tap then checks the
 * entered text and that total: empty text shows a toast, a total above 20000 shows a confirmation
 * dialog, and anything else shows a different toast. The dialog's button shows one more toast and
 * closes the activity.
 */
package com.talretix.spintoearnmoney;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RedeemActivity extends AppCompatActivity {
    EditText redeem_no;
    String user_id, user_no;
    Button btn_submit;

    public AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        //google add

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        redeem_no = findViewById(R.id.redeem_number);
        btn_submit = findViewById(R.id.redeem_submit);

        // saved points

        SharedPreferences sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // Defaults to -1 when nothing has been saved, which fails the threshold check below;
        // because it is read only here, points saved after this screen opens are not seen until it
        // is recreated.
        final int points= sharedPreferences.getInt("your_int_key", -1);


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




                user_no = redeem_no.getText().toString();


                if (TextUtils.isEmpty(user_no)) {
                    Toast.makeText(RedeemActivity.this, "Fill The Detail", Toast.LENGTH_LONG).show();
                } else if (points > 20000) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RedeemActivity.this);
                    builder.setTitle("Congratulation !,PayTm Money ");
                    builder.setMessage("You Money Credited Within 48 Hours");
                    builder.setPositiveButton("yes",new DialogClickListener());
                    AlertDialog dialog = builder.create();
                    dialog.show();


                } else {
                    Toast.makeText(RedeemActivity.this, "You need minimum 25,000 points", Toast.LENGTH_LONG).show();
                }
            }class DialogClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Toast.makeText(RedeemActivity.this,"Congrets..",Toast.LENGTH_LONG).show();
                    finish();

                }

            }//DialogClickListener Ends
        });



    }



    public void onBackPressed() {


        super.onBackPressed();

    }
}
