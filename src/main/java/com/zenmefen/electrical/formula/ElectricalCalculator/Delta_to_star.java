/*
 * Converts a delta network of three resistances into its equivalent star and shows the three star
 * resistances in ohms, with an asset image and a native banner ad. onCreate binds the views, sets
 * mContext, starts the ad load, reads the image path and title from the launching intent and
 * labels the three inputs R12, R23 and R31. The calculate listener validates the fields in order,
 * then computes each star arm over the shared sum of all three; reset clears the inputs and the
 * result. The banner is drawn by showBannerAd only when the requested ad finishes loading.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.rey.material.widget.Button;
import com.zenmefen.electrical.formula.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views found by bindViews; the listeners read the inputs at click time.
 */
public class Delta_to_star extends AppCompatActivity {

    Button calculate,reset;
    TextView txt,txt1,txt2,resultans;
    /**
     * Hold the delta resistances R12, R23 and R31 in that order, matching the labels txt, txt1 and
     * txt2.
     */
    EditText input1,input2,input3;
    ImageView image;
    /**
     * Set in onCreate before loadBannerAd; showBannerAd uses it to inflate the ad unit and build
     * its AdOptionsView.
     */
    Context mContext;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    public NativeAdLayout adContainer;
    Intent intent;
    String imagePath;
    TextView textView;
    String screenname;


    /**
     * Decodes an asset file into a bitmap. An open failure is printed and decoding goes on with a
     * null stream; the close has its own try so a failed close does not lose the bitmap.
     */
    private Bitmap loadBitmap(String filePath) {
        AssetManager assetManager = getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) {
                istr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Inflates the ad unit with attachToRoot false and then adds it to native_banner_ad_container
     * explicitly. It fills in the advertiser name, social context and sponsored label, and
     * registers only the title and call-to-action for clicks.
     */
    private void showBannerAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        android.widget.Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action, so the layout does
        // not shift.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to allow for clicking.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
    /**
     * Looks up ids in the cal_star_to_delta layout, so it must follow setContentView.
     */
    private void bindViews() {
        image=findViewById(R.id.img);
        txt=findViewById(R.id.txt);
        txt1=findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        resultans=findViewById(R.id.txt_result);
        input1=findViewById(R.id.edt);
        input2=findViewById(R.id.edt1);
        input3 = findViewById(R.id.edt2);
        calculate=findViewById(R.id.calculate);
        reset=findViewById(R.id.reset);
        textView=findViewById(R.id.text);
    }

    /**
     * Starts an asynchronous load with the placement id from resources; only onAdLoaded acts, so a
     * failed load shows nothing.
     */
    private void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad this activity requested
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                showBannerAd(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // load the ad
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme goes before setContentView so inflation uses it.
        setTheme(R.style.AppTheme_red);
        setContentView(R.layout.cal_star_to_delta);
        bindViews();
        mContext=this;
        loadBannerAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        intent = getIntent();
        imagePath = intent.getStringExtra("image");
        screenname = intent.getStringExtra("name");
        // Logs the asset path under the tag "image" before it is decoded.
        Log.e("image", "" + imagePath);
        getSupportActionBar().setTitle(screenname);
        Bitmap bitmap = loadBitmap(imagePath);
        image.setImageBitmap(bitmap);

        // The labels fix the input order the formula relies on: input1 is R12, input2 is R23 and
        // input3 is R31.
        txt.setText(R.string.Resistance_R12);
        txt1.setText(R.string.Resistance_R23);
        txt2.setText(R.string.Resistance_R31);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order. Only the first one that is empty or holds a lone
                // "-", "." or "-." gets an error.
                if(TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().equals("-") || input1.getText().toString().equals(".") || input1.getText().toString().equals("-.")) {
                    input1.setError("Please Enter Value");
                }else if(TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().equals("-") || input2.getText().toString().equals(".") || input2.getText().toString().equals("-.")) {
                    input2.setError("Please Enter Value");
                }else if(TextUtils.isEmpty(input3.getText().toString()) || input3.getText().toString().equals("-") || input3.getText().toString().equals(".") || input3.getText().toString().equals("-.")){
                    input3.setError("Please Enter Value");
                }else {
                    float r12 = Float.parseFloat(input1.getText().toString());
                    float r23 = Float.parseFloat(input2.getText().toString());
                    float r31 = Float.parseFloat(input3.getText().toString());
                    // The shared denominator. Three inputs of 30 give a total of 90, so every star
                    // arm is 30*30/90 = 10.0, a third of each delta value. All zeros give 0/0 =
                    // NaN.
                    float total = r12 + r23 + r31;

                    // Each star value is the product of two delta resistances divided by their
                    // sum. Example: R12=10, R23=20 and R31=30 give a total of 60, so r1 =
                    // 10*30/60 = 5.0.
                    float r1 = (r12 * r31) / total;


                    // With the same example, r2 = 10*20/60 ≈ 3.3333333.
                    float r2 = (r12 * r23) / total;

                    // With the same example, r3 = 30*20/60 = 10.0.
                    float r3 = (r31 * r23) / total;
                    // All three star values, one labelled line each.
                    resultans.setText(Html.fromHtml("R1 = <font color='#000000'>" + r1 + "</font> " + getString(R.string.ohm)
                            + "<br>R2 = <font color='#000000'>" + r2 + "</font> " + getString(R.string.ohm)
                            + "<br>R3 = <font color='#000000'>" + r3 + "</font> " + getString(R.string.ohm)));

                    // The keyboard is hidden only after a successful calculation.
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(input3.getWindowToken(), 0);
                }
            }
        });
        // Clears all three inputs and the result; the labels stay as onCreate set them.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultans.setText("");
                input1.setText(null);
                input2.setText(null);
                input3.setText(null);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad, whose listener holds this activity.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            final String package_name = getPackageName();
            try {
                // Tries the store app through the market scheme and falls back to the web listing
                // when no activity handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
            }
            return false;
        }

        // Other items, including the toolbar's home button, go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
