/*
 * Shows the splash layout for five seconds while an interstitial loads, then shows the ad if it is
 * ready or opens MainActivity2 directly. When the ad is dismissed, MainActivity2 opens.
 */
package com.dravilio.peterpan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends AppCompatActivity {

    // Set the duration of the splash screen
    private static final int SPLASH_DURATION = 5000;
    private Handler myHandler;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The main screen opens only once the ad is dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
                startMainActivity2();
            }
        });
        // Loads an interstitial so it may be ready when the delay ends.
        loadInterstitial();

        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.splash_screen);

        myHandler = new Handler();
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Finishing first removes the splash from the back stack; the ad and the next
                // screen still start afterwards.
                finish();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startMainActivity2();
                }
            }}, SPLASH_DURATION);
    }

    private void startMainActivity2() {
        Intent intent = new Intent(this, MainActivity2.class);
        // A negative request code makes this act like startActivity, so no result comes back.
        startActivityForResult(intent,-1);
    }


    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed task, so leaving the splash early never opens the main screen.
        myHandler.removeCallbacksAndMessages(null);
    }
}
