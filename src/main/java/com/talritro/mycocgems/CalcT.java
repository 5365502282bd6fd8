/*
 * Works out a gem cost for a span of time typed into three number fields and shows it in a dialog,
 * with a banner ad and an interstitial ad around it. The button handler checks which fields hold
 * text, parses only those, and adds the first field's value as is, the second's at 20 per unit and
 * the third's at 260 per unit. Each of the seven non-empty combinations builds the same kind of
 * result dialog. The dialog's Ok button shares the flag field, so the interstitial is tried on
 * every second press. The lifecycle methods forward pause, resume and destroy to the banner so it
 * follows the activity.
 */
package com.talritro.mycocgems;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that owns both ads and the three input fields for as long as it lives; all state below
 * is reset only when it is recreated.
 */
public class CalcT extends AppCompatActivity {
    /**
     * mn is counted at 1 gem per unit, hr at 20 and dy at 260, as the branches in the click
     * handler show.
     */
    EditText mn,hr,dy;
    TextView myAwesomeTextView;
    /**
     * Parity switch shared by every result dialog's Ok button: an even value means this press
     * tries the interstitial, an odd value means it skips it. Starting at 2 makes the first Ok
     * press try the ad.
     */
    int flag=2;
    AdView mAdView;
    /**
     * One interstitial object reused for the whole activity; it is reloaded after each close
     * instead of being replaced.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Request used only for the banner; the interstitial builds a fresh request on each load.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_t);


        //intrestal Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call on this interstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Starts loading early so an ad may already be ready by the first Ok press.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is requested as soon as
                // it closes, ready for the next even-flag press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //intrestal Ad End

        mn = findViewById(R.id.editText3);
        hr = findViewById(R.id.editText);
        dy = findViewById(R.id.editText2);
        TextView view = findViewById(R.id.textView6);
        Button bn= findViewById(R.id.button4);
        bn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown on every press before any field is checked, so it also appears for empty
                // or invalid input.
                Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_LONG).show();


               // A field counts as present only when its text is non-empty. With all three empty,
               // control falls through to the "Please Enter Value" toast.
               // A value that is not a whole number an int can hold shows "Please Enter Valid Value".
               try {
               // Only the first field is filled: the cost equals its value, e.g. 45 gives 45 gems.
               if (mn.getText().length()>0&&hr.getText().length()<=0&&dy.getText().length()<=0) {

                    int mnt = Integer.parseInt(mn.getText().toString());
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    // With cancel disabled, back and outside taps do not close the dialog, so
                    // every dismissal goes through the Ok handler and its flag toggle.
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+mnt+" Gems");
                    // Queued after the long toast from the top of the handler, so a valid input
                    // shows the message twice.
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Trace from the start: flag 2 is even, so it becomes 3 and the ad is
                            // tried; on the next Ok press 3 is odd, so it goes back to 2 with no
                            // ad.
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    // The flag has already been set to 3, so a press that finds no
                                    // loaded ad still uses up its turn, and the next press will
                                    // not try again.
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;

                        }
                    });

                    dialogBuilder.create().show();
                } else if (mn.getText().length()<=0&&hr.getText().length()>0&&dy.getText().length()<=0){
                   int hrs = Integer.parseInt(hr.getText().toString());
                    // Only the second field is filled: each unit costs 20, e.g. 3 gives 60 gems.
                    hrs = (hrs * 20);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+hrs+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;

                        }
                    });
                    dialogBuilder.create().show();

                } else if (mn.getText().length()<=0&&hr.getText().length()<=0&&dy.getText().length()>0){
                   int dyn = Integer.parseInt(dy.getText().toString());
                   // Only the third field is filled: each unit costs 260, e.g. 2 gives 520 gems.
                   dyn = (dyn * 260);
                   AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                   dialogBuilder.setTitle("Gems Cost");
                   dialogBuilder.setCancelable(false);
                   View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                   dialogBuilder.setView(dialogView);
                   TextView t = dialogView.findViewById(R.id.resulttext);
                   t.setText("Buying this much Time will cost:"+dyn+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                   dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                           if(flag%2==0) {
                               flag=3;
                               if (mInterstitialAd.isLoaded()) {
                                   mInterstitialAd.show();
                               } else {
                                   Log.d("TAG", "The interstitial wasn't loaded yet.");
                               }
                           }
                           else
                               flag=2;

                       }
                   });

                   dialogBuilder.create().show();

               } else if (mn.getText().length()>0&&hr.getText().length()>0&&dy.getText().length()<=0) {
                    int mnt = Integer.parseInt(mn.getText().toString());
                    int hrs = Integer.parseInt(hr.getText().toString());
                    // First and second fields: 10 and 3 give 10 + 3 * 20 = 70 gems.
                    mnt = (mnt + (hrs * 20));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+mnt+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;

                        }
                    });
                    dialogBuilder.create().show();

                } else if (mn.getText().length()<=0&&hr.getText().length()>0&&dy.getText().length()>0) {
                    int dyn = Integer.parseInt(dy.getText().toString());
                    int hrs = Integer.parseInt(hr.getText().toString());
                    // Second and third fields: 2 and 1 give 1 * 260 + 2 * 20 = 300 gems.
                    dyn = (dyn * 260) + (hrs * 20);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+dyn+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;

                        }
                    });
                    dialogBuilder.create().show();

                } else if (mn.getText().length()>0&&hr.getText().length()<=0&&dy.getText().length()>0){
                    int dyn = Integer.parseInt(dy.getText().toString());
                    int mnt = Integer.parseInt(mn.getText().toString());
                    // First and third fields: 15 and 1 give 1 * 260 + 15 = 275 gems.
                    dyn = (dyn * 260) + mnt;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+dyn+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;

                        }
                    });
                    dialogBuilder.create().show();

                } else if (mn.getText().length()>0&&hr.getText().length()>0&&dy.getText().length()>0){
                    int mnt = Integer.parseInt(mn.getText().toString());
                    int hrs = Integer.parseInt(hr.getText().toString());
                    int dyn = Integer.parseInt(dy.getText().toString());
                    // The total is stored back into dyn: with 30, 2 and 1 it is 30 + 40 + 260 =
                    // 330 gems.
                    dyn = (mnt + (hrs * 20) + (dyn * 260));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CalcT.this);
                    dialogBuilder.setTitle("Gems Cost");
                    dialogBuilder.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.result, null);
                    dialogBuilder.setView(dialogView);
                    TextView t = dialogView.findViewById(R.id.resulttext);
                    t.setText("Buying this much Time will cost:"+dyn+" Gems");
                    Toast.makeText(getApplicationContext(),"Please CHECK after 10 Min.. ",Toast.LENGTH_SHORT).show();
                    dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Same alternation as the other six dialogs; because they all share
                            // the one field, the count continues across different input
                            // combinations.
                            if(flag%2==0) {
                                flag=3;
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            else
                                flag=2;



                        }
                    });

                    dialogBuilder.create().show();

                } else {
                    // Reached only when every field is empty, since the seven branches above cover
                    // every other mix of empty and filled fields.
                    Toast.makeText(getApplicationContext(),"Please Enter Value",Toast.LENGTH_LONG).show();
                }
               } catch (NumberFormatException e) {
                    // Parsing runs before any dialog is built, so a bad value shows no dialog and
                    // leaves the flag unchanged; the long toast from the top of the handler has
                    // already appeared.
                    Toast.makeText(getApplicationContext(),"Please Enter Valid Value",Toast.LENGTH_LONG).show();
               }

            }
        });
    }
    /**
     * Shows the interstitial only when one has finished loading; otherwise it does nothing and
     * logs nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public void onPause() {
        // Guarded so the pause is skipped if the banner view was not found.
        if (mAdView != null) {
            // The banner is paused before the superclass call, so ad work stops before the
            // activity is marked paused.
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed only after the superclass call has brought the activity back.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass call, so it is released while the activity
        // is still in place.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
