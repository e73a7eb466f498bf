/*
 * Computes electrical power in watts from two entered values, using one of three formulas chosen
 * by radio buttons, and shows an asset image and a native banner ad. onCreate binds the views,
 * starts the ad request and installs a default calculate listener that multiplies the two inputs.
 * Each radio button relabels the two input captions and replaces calculateButton's listener. The
 * formula in effect is therefore the one set by the most recent radio tap: the product of both
 * inputs, the first input squared times the second, or the first squared divided by the second.
 * Every calculate listener checks both fields, parses them as floats and shows the result with a "
 * W" suffix.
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

public class Power extends AppCompatActivity {

    /**
     * Operand fields shared by all three formulas; what each one means depends on the captions the
     * last radio tap set.
     */
    EditText input1, input2;
    /**
     * label1 and label2 are the captions the radio handlers rewrite; resultText shows the computed
     * wattage.
     */
    TextView resultText, label1, label2, titleText;
    ImageView image;
    /**
     * Formula selectors. Their handlers never read the checked state; only the click counts, and
     * each click installs a new calculate listener.
     */
    RadioButton voltageRadio, currentRadio, powerRadio;

    Button calculateButton, resetButton;
    String imagePath, title;
    Intent intent;
    /**
     * Set to this in onCreate and used by inflateAdView for inflation and for the AdOptionsView.
     */
    Context context;

    /**
     * The requested ad; the load callback inflates the row only when its ad is this same instance.
     */
    public NativeBannerAd bannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout adView;

    /**
     * Decodes the asset at path for the header image. A failed open prints its trace and decoding
     * goes on with a null stream, so the close checks for null.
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
     * Runs only from onAdLoaded. It fills native_banner_ad_unit with the ad's call to action,
     * advertiser name, social context and sponsored label, then registers the row so the SDK can
     * track clicks and impressions.
     */
    private void inflateAdView(NativeBannerAd bannerAd) {

        // Clears any earlier registration before registerViewForInteraction is called again below.
        bannerAd.unregisterView();

        // Add the Audience Network ad to the layout
        adContainer = findViewById(R.id.native_banner_ad_container);

        // attachToRoot is false, so the row gets the container's layout params and is then added
        // by hand.
        adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Adding the AdOptionsView (the AdChoices icon and dropdown menu)
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, bannerAd, adContainer);
        // Emptying the container first leaves exactly one AdOptionsView in it.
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
        // Hidden with INVISIBLE, so the row keeps its layout when there is no call to action.
        nativeAdCallToAction.setVisibility(
                bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are clickable; the MediaView shows the
        // icon.
        bannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

    }

    /**
     * Looks up views in the content view, so it must follow setContentView.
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
        voltageRadio = findViewById(R.id.r1);
        currentRadio = findViewById(R.id.r2);
        powerRadio = findViewById(R.id.r3);
        titleText = findViewById(R.id.text);
    }

    /**
     * Builds bannerAd from the placement ID string and starts an asynchronous load; the result
     * arrives through the listener.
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

        // Set before setContentView so that the inflated views use this theme.
        setTheme(R.style.AppTheme_red);
        setContentView(R.layout.cal_power);

        findViews();

        // Set before loadAd so that a later load callback finds a context for inflateAdView.
        context = this;

        loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must precede getSupportActionBar, which has nothing to return until a toolbar is
        // installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        intent = getIntent();

        // Extras from the starting intent: an asset path for the image and the toolbar title.
        imagePath = intent.getStringExtra("image");
        title = intent.getStringExtra("name");

        Log.e("image",""+title);

        getSupportActionBar().setTitle(title);

        image.setImageBitmap(loadAssetBitmap(imagePath));

        // Voltage-and-current mode, P = V × I, the same formula the default listener uses.
        voltageRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                label1.setText(R.string.Voltage);
                label2.setText(R.string.Current);

                // A view holds a single click listener, so this replaces whichever formula was
                // active before.
                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An empty field, a lone minus sign or a point without digits is rejected with
                        // an inline error.
                        // The first field that fails stops the calculation, and the empty
                        // if-branch lets valid input through.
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

                        float val1 = Float.parseFloat(input1.getText().toString());
                        float val2 = Float.parseFloat(input2.getText().toString());
                        // For example, 12 and 2 give 24.0, shown as "24.0 W".
                        float result = val1 * val2;

                        resultText.setText(Html.fromHtml("<font color='#000000'>"+result+"</font>"+" W"));

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                    }
                });
            }
        });

        // Current-and-resistance mode, P = I² × R.
        currentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                label1.setText(R.string.Current);
                label2.setText(R.string.Resistance);

                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same four rejected forms as in the other modes; the first field is
                        // checked first, and an error on it stops the calculation before the
                        // second is looked at.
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

                        float val1 = Float.parseFloat(input1.getText().toString());
                        float val2 = Float.parseFloat(input2.getText().toString());
                        // For example, I = 2 and R = 5 give 2 × 2 × 5 = 20.0 W; squaring makes a
                        // negative current give the same power as a positive one.
                        float result = val1 * val1 * val2;

                        // As in every mode, only the number sits inside the black font tag and "
                        // W" follows it.
                        resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + " W"));

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                    }
                });
            }
        });

        // P = V² / R mode: the inputs are relabelled as voltage and resistance.
        powerRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                label1.setText(R.string.Voltage);
                label2.setText(R.string.Resistance);

                // Reinstalls the listener on each tap, so tapping again is harmless: the handler
                // is replaced with an identical one.
                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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

                        float val1 = Float.parseFloat(input1.getText().toString());
                        float val2 = Float.parseFloat(input2.getText().toString());
                        // For example, 12 and 4 give 144 / 4 = 36.0 W. Float division does not
                        // throw: a second input of 0 gives Infinity, or NaN when both are 0, and
                        // that value is printed.
                        float result = val1 * val1 / val2;

                        resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + " W"));

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
                    }
                });
            }
        });

        // The default listener, active until any radio is tapped. It computes V × I, and the
        // captions keep whatever text the layout gives them, since none is set here.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                float val1 = Float.parseFloat(input1.getText().toString());
                float val2 = Float.parseFloat(input2.getText().toString());
                // Float.toString switches to E notation at 10 million, so 5000 and 2000 display as
                // 1.0E7 W.
                float result = val1 * val2;

                resultText.setText(Html.fromHtml("<font color='#000000'>"+result+"</font>"+" W"));

                // The keyboard is hidden only after a successful calculation; an early return
                // leaves it open on the field with the error.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input1.getWindowToken(), 0);
                imm.hideSoftInputFromWindow(input2.getWindowToken(), 0);
            }
        });

        // Clears only the texts; the selected formula, its captions and the active calculate
        // listener stay as they were.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Opens the app's store listing through a market URI, falling back to the https listing
        // when no activity handles the market scheme.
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
            // False leaves the selection reported as not consumed.
            return false;
        }

        // Every other item goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
