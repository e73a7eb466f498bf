/*
 * Adds two inductance values typed by the user and shows the sum, next to an image loaded from
 * assets and a native banner ad. onCreate inflates the layout, binds the views through findViews,
 * starts the ad request and wires up the toolbar and both buttons. The image path and the toolbar
 * title come from intent extras. When the ad listener reports a load for the current bannerAd,
 * inflateAdView builds the ad row in its container. The calculate handler checks both fields,
 * parses them as floats and writes the sum followed by a resource string, while reset clears the
 * fields and the result.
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

public class Inductor_in_series extends AppCompatActivity {

    /**
     * Operand fields that the calculate handler parses as floats; both must pass the text check
     * before either is parsed.
     */
    EditText input1, input2;
    /**
     * resultText receives the formatted sum; onCreate sets label1 and label2 to the two inductor
     * captions.
     */
    TextView resultText, label1, label2, titleText;
    ImageView image;

    Button calculateButton, resetButton;
    String imagePath, title;
    Intent intent;
    /**
     * Set to this in onCreate; inflateAdView uses it to inflate the ad layout and to build the
     * AdOptionsView.
     */
    Context context;

    /**
     * The ad currently requested; onAdLoaded compares the callback's ad against this reference, so
     * only this instance is ever inflated.
     */
    public NativeBannerAd bannerAd;
    /**
     * Both are reassigned on every inflateAdView call.
     */
    public NativeAdLayout adContainer;
    public LinearLayout adView;

    /**
     * Opens the asset at path, decodes it and closes the stream. If open throws, the stack trace
     * is printed and decoding goes ahead with a null stream, which is why the close is guarded.
     */
    private Bitmap loadAssetBitmap(String path) {

        Bitmap bitmap = null;
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds the ad row. It inflates native_banner_ad_unit into the container, installs the
     * AdChoices view, fills the text views from the ad's metadata and registers the views for
     * clicks and impressions. It is reached only from onAdLoaded, once the loaded ad matches
     * bannerAd.
     */
    private void inflateAdView(NativeBannerAd bannerAd) {

        // Detaches any views registered earlier, so the same ad can be registered again at the end
        // of this method.
        bannerAd.unregisterView();

        // Add the Audience Network ad to the layout
        adContainer = findViewById(R.id.native_banner_ad_container);

        // attachToRoot is false, so adContainer supplies the layout params but the row is added
        // explicitly on the next line.
        adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Adding the AdOptionsView (the AdChoices icon and dropdown menu)
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, bannerAd, adContainer);
        // Clearing the container first keeps a single AdOptionsView at index 0 if this runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        android.widget.Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space in the row when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon loads into the MediaView, and only the title and the button respond to clicks.
        bannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }

    /**
     * Must run after setContentView, because findViewById searches the inflated content view.
     */
    private void findViews() {
        image = findViewById(R.id.img);
        label1 = findViewById(R.id.txt);
        label2 = findViewById(R.id.txt1);
        resultText = findViewById(R.id.txt_result);
        input1 = findViewById(R.id.edt);
        input2 = findViewById(R.id.edt1);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        titleText = findViewById(R.id.text);
    }

    /**
     * Creates bannerAd with the placement ID from resources and requests it asynchronously; only
     * onAdLoaded acts, and the other callbacks do nothing.
     */
    private void loadAd(){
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
                // Native ad is loaded and ready to be displayed
                // Ignore callbacks for an ad other than the current one
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAdView(bannerAd);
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
        // Request an ad
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated views pick up its
        // attributes.
        setTheme(R.style.AppTheme_red);
        setContentView(R.layout.cal_res_in_series);

        findViews();

        // Assigned before the ad callback can arrive, so inflateAdView never sees a null context.
        context = this;

        loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar only has an action bar to return after this call, so the next line
        // depends on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow behaves like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        intent = getIntent();

        // Both extras are read from the intent that started this activity; the path is an asset
        // path handed to loadAssetBitmap.
        imagePath = intent.getStringExtra("image");
        title = intent.getStringExtra("name");

        Log.e("image",""+imagePath);

        getSupportActionBar().setTitle(title);

        image.setImageBitmap(loadAssetBitmap(imagePath));

        label1.setText(R.string.Inductor1);
        label2.setText(R.string.Inductor2);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field, a lone minus sign or a point without digits is rejected with an
                // inline error before parsing. The empty if-branch only lets valid input fall through.
                if (!TextUtils.isEmpty(input1.getText().toString()) && !input1.getText().toString().equals("-") && !input1.getText().toString().equals(".") && !input1.getText().toString().equals("-.")){

                } else {
                    input1.setError("Please Enter Value");
                    return;
                }

                if (!TextUtils.isEmpty(input2.getText().toString()) && !input2.getText().toString().equals("-") && !input2.getText().toString().equals(".") && !input2.getText().toString().equals("-.")){

                } else {
                    input2.setError("Please Enter Value");
                    return;
                }

                // The checks above rule out empty text and the bare forms "-", "." and "-.". For
                // example, 2.5 and 1.5 give 4.0.
                float val1 = Float.parseFloat(input1.getText().toString());
                float val2 = Float.parseFloat(input2.getText().toString());
                float result = val1 + val2;

                // Only the number sits inside the black font tag, and the R.string.Hans text
                // follows it. Concatenation uses Float.toString, so a sum of 10 million or more
                // shows in E notation, for example 1.0E7.
                resultText.setText(Html.fromHtml("<font color='#000000'>"+result+"</font>"+getResources().getString(R.string.Hans)));

                // Hides the soft keyboard once a result is shown.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText(null) leaves each field empty.
                resultText.setText("");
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

        // Tries the Play Store app through a market URI; if no activity can handle it, the
        // ActivityNotFoundException falls back to the same listing over https.
        if (id == R.id.action_settings) {
            final String packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + packageName)));
            }
            // Returning false reports the selection as not consumed.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

}
