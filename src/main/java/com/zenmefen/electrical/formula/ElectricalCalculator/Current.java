/*
 * Computes an electric current from two entered values and shows it with an amp unit, next to an
 * asset image and a native banner ad. onCreate binds the views, starts the ad load, reads the
 * image path and screen title from the launching intent, then installs the click listeners. Each
 * of the three radio buttons relabels the two inputs and replaces the calculate button's listener
 * with its own formula (V/R, P/V or the square root of P/R), so the formula in use is the option
 * clicked last. Until a radio button is clicked, a default listener divides the first value by the
 * second. The ad is drawn by showBannerAd only from the load callback.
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
import android.widget.RadioButton;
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
 * The screen's state lives in view fields set by bindViews, and every listener reads the inputs at
 * click time rather than caching values.
 */
public class Current extends AppCompatActivity {

    /**
     * Material-library buttons, distinct from the android.widget.Button in the ad layout; the
     * radio buttons swap calculate's listener at runtime.
     */
    Button calculate, reset;
    /**
     * txt and txt1 label the first and second input and are rewritten when a formula is chosen;
     * resultans shows the formatted answer.
     */
    TextView txt, txt1, resultans;
    EditText input1, input2;
    /**
     * Formula selectors; each click attaches a new calculate listener, so the chosen formula is
     * held only in which listener is attached.
     */
    RadioButton r1, r2, r3;
    ImageView image;
    /**
     * Assigned in onCreate just after loadBannerAd; showBannerAd inflates and builds the
     * AdOptionsView with it, so it must be set before the load callback arrives.
     */
    Context mContext;
    TextView textView;
    String screenname;
    /**
     * Kept in a field so the load callback can compare the ad it receives with the one requested,
     * and so onDestroy can release it.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    public NativeAdLayout adContainer;

    Intent intent;
    /**
     * Asset-relative path from the "image" extra, passed to loadBitmap.
     */
    String imagePath;

    /**
     * Reads a file from the app's assets and decodes it. An IOException from open is printed and
     * decoding still runs with the stream left null; the close sits in its own try so a failed
     * close still returns the decoded bitmap.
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
     * Renders a loaded ad into native_banner_ad_container. The unit is inflated with attachToRoot
     * false, so the container supplies layout params but the explicit addView attaches it. The
     * AdOptionsView takes index 0 after its slot is cleared, and only the title and call-to-action
     * are registered as clickable, with the MediaView as the icon.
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
        // INVISIBLE rather than GONE keeps the button's space, so the unit's layout does not shift
        // when an ad has no call to action.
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
     * Must run after setContentView, since every lookup targets the cal_current layout.
     */
    private void bindViews() {
        image = findViewById(R.id.img);
        txt = findViewById(R.id.txt);
        txt1 = findViewById(R.id.txt1);
        resultans = findViewById(R.id.txt_result);
        input1 = findViewById(R.id.edt);
        input2 = findViewById(R.id.edt1);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);
        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);
        r3 = findViewById(R.id.r3);
        textView = findViewById(R.id.text);
    }

    /**
     * Creates the ad with the placement id from resources and starts an asynchronous load. Only
     * onAdLoaded acts; the other callbacks are empty, so a failed load leaves the container empty.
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
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme_red);
        setContentView(R.layout.cal_current);
        bindViews();
        loadBannerAd();
        mContext=this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar used here and for
        // the title is the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        intent = getIntent();
        imagePath = intent.getStringExtra("image");
        // The "name" extra becomes the action bar title.
        screenname = intent.getStringExtra("name");
        Log.e("image", "" + screenname);
        getSupportActionBar().setTitle(screenname);
        Bitmap bitmap = loadBitmap(imagePath);
        image.setImageBitmap(bitmap);

        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt.setText(R.string.Voltage);
                txt1.setText(R.string.Resistance);
                calculate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text, a lone "-" (a minus sign typed before any digit) and a
                        // point without digits ("." or "-.") are rejected. Only the first field that fails gets an error.
                        if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().equals("-") || input1.getText().toString().equals(".") || input1.getText().toString().equals("-.")) {
                            input1.setError("Please Enter Value");
                        } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().equals("-") || input2.getText().toString().equals(".") || input2.getText().toString().equals("-.")) {
                            input2.setError("Please Enter Value");
                        } else {
                            float val1 = Float.parseFloat(input1.getText().toString());
                            float val2 = Float.parseFloat(input2.getText().toString());
                            // Ohm's law, I = V / R: 12 and 4 give 3.0. Float division does not
                            // throw, so a resistance of 0 gives Infinity, and 0 over 0 gives NaN;
                            // either is shown as text.
                            float result = (val1 / val2);
                            // The number is wrapped in a black font tag and followed by the unit
                            // from the Aans string resource.
                            resultans.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + getResources().getString(R.string.Aans)));
                            // The keyboard is hidden for both fields only after a result is shown;
                            // a validation error leaves it open so the user can correct the field.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                        }
                    }
                });
            }
        });
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt.setText(R.string.Power);
                txt1.setText(R.string.Voltage);
                calculate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().equals("-") || input1.getText().toString().equals(".") || input1.getText().toString().equals("-.")) {
                            input1.setError("Please Enter Value");
                        } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().equals("-") || input2.getText().toString().equals(".") || input2.getText().toString().equals("-.")) {
                            input2.setError("Please Enter Value");
                        } else {
                            float val1 = Float.parseFloat(input1.getText().toString());
                            float val2 = Float.parseFloat(input2.getText().toString());
                            // Power over voltage, I = P / V: 60 and 12 give 5.0.
                            float result = (val1 / val2);
                            resultans.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + getResources().getString(R.string.Aans)));
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                        }
                    }
                });
            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt.setText(R.string.Power);
                txt1.setText(R.string.Resistance);
                calculate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().equals("-") || input1.getText().toString().equals(".") || input1.getText().toString().equals("-.")) {
                            input1.setError("Please Enter Value");
                        } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().equals("-") || input2.getText().toString().equals(".") || input2.getText().toString().equals("-.")) {
                            input2.setError("Please Enter Value");
                        } else {
                            float val1 = Float.parseFloat(input1.getText().toString());
                            float val2 = Float.parseFloat(input2.getText().toString());
                            // I = √(P / R), computed in double and narrowed to float: 100 and 4
                            // give √25 = 5.0. A negative quotient gives NaN.
                            float result = (float) Math.sqrt(val1 / val2);
                            resultans.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + getResources().getString(R.string.Aans)));
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                        }
                    }
                });
            }
        });
        // Default listener, active until a radio button is clicked. It divides the first value by
        // the second like the voltage/resistance option, but appends a literal " A" instead of the
        // Aans string.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().equals("-") || input1.getText().toString().equals(".") || input1.getText().toString().equals("-.")) {
                    input1.setError("Please Enter Value");
                } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().equals("-") || input2.getText().toString().equals(".") || input2.getText().toString().equals("-.")) {
                    input2.setError("Please Enter Value");
                } else {
                    float val1 = Float.parseFloat(input1.getText().toString());
                    float val2 = Float.parseFloat(input2.getText().toString());
                    float result = (val1 / val2);
                    resultans.setText(Html.fromHtml("<font color='#000000'>" + result + "</font> A"));
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                }
            }
        });
        // Clears the result and both inputs but keeps the labels and the current calculate
        // listener, so the chosen formula stays active.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultans.setText("");
                input1.setText(null);
                input2.setText(null);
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
                // Opens this app's store page through the market scheme; if no installed app
                // handles it, the ActivityNotFoundException leads to the web listing instead.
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
