/*
 * Shows a menu of four buttons, each leading to one surah screen, with an interstitial ad placed
 * in front of the navigation. onCreate starts the ads SDK, creates one InterstitialAd per button
 * and starts loading it, then wires each button. A tap installs an AdListener on that button's ad.
 * It then either shows the ad, if it has finished loading, or opens the target activity at once.
 * When a shown ad is closed, the listener requests the next ad and opens the target, so the user
 * reaches the screen either way.
 */
package com.melvonix.surah4qul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
{
    /**
     * Menu buttons are looked up from activity_main in onCreate, and each is paired with the ad
     * field of the same prefix below.
     */
    ImageButton SuratIkhlas_Button;
    ImageButton SuratKafiroon_button;
    ImageButton SuratFalaq_button;
    ImageButton SuratNaas_Button;
    /**
     * One ad per button, so each destination has its own separately loaded interstitial, created
     * and loading before any button can be tapped.
     */
    private InterstitialAd SuratIkhlas_Button_ad;
    private InterstitialAd SuratKafiroon_button_ad;
    private InterstitialAd SuratFalaq_button_ad;
    private InterstitialAd SuratNaas_Button_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_main);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        // Loading starts here so an ad has time to arrive before the first tap; loadAd works in
        // the background and isLoaded reports when the ad is ready.
        SuratIkhlas_Button_ad = new InterstitialAd(this);
        SuratIkhlas_Button_ad.setAdUnitId("YOUR_IKHLAS_AD_UNIT_ID");
        SuratIkhlas_Button_ad.loadAd(new AdRequest.Builder().build());


        SuratKafiroon_button_ad = new InterstitialAd(this);
        SuratKafiroon_button_ad.setAdUnitId("YOUR_KAFIROON_AD_UNIT_ID");
        SuratKafiroon_button_ad.loadAd(new AdRequest.Builder().build());


        SuratFalaq_button_ad = new InterstitialAd(this);
        SuratFalaq_button_ad.setAdUnitId("YOUR_FALAQ_AD_UNIT_ID");
        SuratFalaq_button_ad.loadAd(new AdRequest.Builder().build());


        SuratNaas_Button_ad = new InterstitialAd(this);
        SuratNaas_Button_ad.setAdUnitId("YOUR_NAAS_AD_UNIT_ID");
        SuratNaas_Button_ad.loadAd(new AdRequest.Builder().build());



        SuratIkhlas_Button = findViewById(R.id.surat_iklas_button);
        SuratIkhlas_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The listener is set on every tap, replacing the previous one on the same ad
                // object, and it must be in place before show() so the close callback can open the
                // next screen.
                SuratIkhlas_Button_ad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                        }

                    @Override
                    public void onAdClosed() {

                        // A fresh ad is requested because a shown interstitial is used once; the
                        // next tap on this button finds it loaded if this request has finished.
                        SuratIkhlas_Button_ad.loadAd(new AdRequest.Builder().build());
                        // Navigation waits until the user dismisses the ad.
                        Intent nextScreenIntent = new Intent(MainActivity.this , SuratIkhlasActivity.class);
                        startActivity(nextScreenIntent);

                    }
                });
                // When no ad is ready, for example on a tap right after launch while the first
                // request is pending, the ad is skipped and the screen opens directly.
                if (SuratIkhlas_Button_ad.isLoaded()) {
                    SuratIkhlas_Button_ad.show();
                } else {
                    Intent nextScreenIntent = new Intent(MainActivity.this , SuratIkhlasActivity.class);
                    startActivity(nextScreenIntent);
                }
            }
        });

        SuratKafiroon_button = findViewById(R.id.surat_kafiron_button);
        SuratKafiroon_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Kafiroon button follows the same tap flow as the Ikhlas button: replace the
                // listener, then show the ad or go straight to SuratKafiroonActivity.
                SuratKafiroon_button_ad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {

                        SuratKafiroon_button_ad.loadAd(new AdRequest.Builder().build());
                        Intent nextScreenIntent = new Intent(MainActivity.this , SuratKafiroonActivity.class);
                        startActivity(nextScreenIntent);

                    }
                });
                if (SuratKafiroon_button_ad.isLoaded()) {
                    SuratKafiroon_button_ad.show();
                } else {

                    Intent nextScreenIntent = new Intent(MainActivity.this , SuratKafiroonActivity.class);
                    startActivity(nextScreenIntent);
                }
            }
        });
        SuratFalaq_button = findViewById(R.id.surat_falaq_button);
        SuratFalaq_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Same tap flow for SuratFalaqActivity, using its own ad, so the other buttons'
                // ads stay loaded.
                SuratFalaq_button_ad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {

                        SuratFalaq_button_ad.loadAd(new AdRequest.Builder().build());
                        Intent nextScreenIntent = new Intent(MainActivity.this , SuratFalaqActivity.class);
                        startActivity(nextScreenIntent);

                    }
                });
                if (SuratFalaq_button_ad.isLoaded()) {
                    SuratFalaq_button_ad.show();
                } else {

                    Intent nextScreenIntent = new Intent(MainActivity.this , SuratFalaqActivity.class);
                    startActivity(nextScreenIntent);
                }
            }
        });

        SuratNaas_Button = findViewById(R.id.surat_naas_button);
        SuratNaas_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same tap flow for SuratNaasActivity; the reload in onAdClosed keeps this ad
                // ready for the next tap.
                SuratNaas_Button_ad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {

                        SuratNaas_Button_ad.loadAd(new AdRequest.Builder().build());
                        Intent nextScreenIntent = new Intent(MainActivity.this , SuratNaasActivity.class);
                        startActivity(nextScreenIntent);

                    }
                });
                if (SuratNaas_Button_ad.isLoaded()) {
                    SuratNaas_Button_ad.show();
                } else {


                    Intent nextScreenIntent = new Intent(MainActivity.this , SuratNaasActivity.class);
                    startActivity(nextScreenIntent);
                }
            }
        });





    }
}
