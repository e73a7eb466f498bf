/*
 * Lists formula groups read from the local database, filters them as the user types, and opens a
 * detail screen for the tapped group, sometimes after a full-screen ad. onCreate loads the groups,
 * wires the search box and list, and requests a native banner, which showNativeBannerAd fills once
 * it has loaded. onResume loads an interstitial whose dismissal calls openFormula. The adapter's
 * row click shows that ad on every second tap if it is ready, and otherwise calls openFormula
 * directly. openFormula reads selectedPosition from filteredFormulas and uses the static activity
 * field set by the adapter constructor, so a FormulaAdapter must exist before any tap.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.CalculatorGroup;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class Electrical_Formula extends AppCompatActivity {
    /**
     * Unfiltered groups from the database, which the search filter copies from. It is static, so
     * every instance of this screen shares it.
     */
    public static List<CalculatorGroup> allFormulas = new ArrayList<>();
    /**
     * Set by each FormulaAdapter constructor, and used by openFormula to start the detail screen.
     */
    public static Activity activity;
    /**
     * Counts row taps across all instances; even counts are the ones that may show an
     * interstitial.
     */
    public static int clickCount = 0;
    /**
     * Read from the launching intent's "pass_string" extra in onCreate and only logged here.
     */
    public static String passedString;
    FormulaAdapter formulaAdapter;
    Toolbar toolbar;
    Context context;
    boolean isPaused;
    /**
     * Index into filteredFormulas of the last tapped row. openFormula reads it either at once or
     * later, when an ad is dismissed.
     */
    int selectedPosition = 0;
    EditText searchBox;
    ImageView clearButton;
    ListView listView;
    /**
     * The list the adapter currently shows; it is rebuilt on each search edit.
     */
    List<CalculatorGroup> filteredFormulas;
    DatabaseManager database;
    String screenName = "Electrical_formulas";
    public NativeAdLayout adContainer;
    InterstitialAdListener interstitialListener;
    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    AdChecker adPolicy;
    /**
     * Loaded in onResume and cleared in onPause and on dismissal. While it is null, a tap opens
     * the formula without an ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * Passes the selected group's id and name as the "id" and "title" extras to
     * SubFormulaActicivity. Because selectedPosition indexes filteredFormulas, the group opened
     * depends on the filter at the moment this runs.
     */
    private void openFormula() {
        String formulaTitle = filteredFormulas.get(selectedPosition).getGroupName();
        String formulaId = filteredFormulas.get(selectedPosition).getId();
        Intent formulaDetailIntent = new Intent(activity, SubFormulaActicivity.class);
        formulaDetailIntent.putExtra("id", formulaId);
        formulaDetailIntent.putExtra("title", formulaTitle);
        activity.startActivity(formulaDetailIntent);
    }

    private void showNativeBannerAd(NativeBannerAd nativeAd) {
        // Detaches any views registered earlier with this ad before new ones are bound.
        nativeAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by hand on the next line so the container holds
        // the unit.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Emptied first so this inflated unit holds only one ad-choices view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = adView.findViewById(R.id.native_ad_title);
        TextView adBody = adView.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIconView = adView.findViewById(R.id.native_icon_view);
        Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        adCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE hides the button but keeps its space in the row when the ad has no call to
        // action.
        adCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdSocialContext());
        adSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button take clicks; the social-context text and the sponsored
        // label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);

        nativeAd.registerViewForInteraction(
                adView, adIconView, clickableViews);
    }

    /**
     * Binds the toolbar, search box, clear button and list. It must run after setContentView and
     * before setupListeners, which uses these views. The empty filteredFormulas made here is
     * replaced in onCreate.
     */
    private void initViews() {
        filteredFormulas = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        searchBox = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.btn_clear);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.formula));
        // The toolbar's up arrow starts HomeActivity instead of finishing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeIntent = new Intent(Electrical_Formula.this, HomeActivity.class);
                startActivity(homeIntent);
            }
        });

        listView = findViewById(R.id.listView);
    }


    /**
     * On every edit, rebuilds filteredFormulas from allFormulas and attaches a new adapter to the
     * list.
     */
    private void setupListeners() {
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared in place, because this is the object the adapter and openFormula read.
                filteredFormulas.clear();
                // An empty box restores every group, as happens after the clear button sets the
                // text to null.
                if (searchBox.length() == 0) {
                    filteredFormulas.addAll(allFormulas);
                } else {
                    Log.e("searchCurrences_names", "" + allFormulas.size());
                    for (int i = 0; i < allFormulas.size(); i++) {
                        // A name matches on exact equality, or if it starts with the query in any
                        // case. For "Voltage", "vo", "VO" and "Vo" all match.
                        if (allFormulas.get(i).getGroupName().equals(searchBox.getText().toString()) ||
                                allFormulas.get(i).getGroupName().toLowerCase().startsWith(searchBox.getText().toString().toLowerCase()) ||
                                allFormulas.get(i).getGroupName().toUpperCase().startsWith(searchBox.getText().toString())) {
                            filteredFormulas.add(allFormulas.get(i));
                        }
                    }
                    Log.e("currenceName",""+filteredFormulas.size());
                }
                // A fresh adapter per edit also resets the static activity field to this screen.
                formulaAdapter = new FormulaAdapter(Electrical_Formula.this, filteredFormulas);
                listView.setAdapter(formulaAdapter);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null empties the box, which fires afterTextChanged and restores the full
                // list.
                searchBox.setText(null);
            }
        });

    }

    /**
     * Requests a native banner using the placement id from resources. An error leaves the
     * container empty, since onError does nothing.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Only show the ad that belongs to the current request
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeBannerAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Loading is asynchronous; the listener above runs when the request finishes.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }



    /**
     * Back starts HomeActivity instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Electrical_Formula.this, HomeActivity.class);
        startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(R.style.AppTheme_skyblue);
        setContentView(R.layout.activity_formula_list);

        // The ad SDK is initialised before loadNativeAd makes its first request.
        AudienceNetworkAds.initialize(this);

        initViews();
        // Assigned before the banner can load, because showNativeBannerAd inflates and builds
        // views with this context.
        context = Electrical_Formula.this;

        loadNativeAd();
        passedString = getIntent().getStringExtra("pass_string");
        Log.e("pass_string111", "" + passedString);
        // The database is opened only for the two group reads and closed straight after them.
        database = DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        filteredFormulas = database.getCalculatorGroups();
        allFormulas = database.getCalculatorGroups();
        database.close();

        // Listeners are attached only after both lists hold data, so the first edit filters real
        // groups.
        setupListeners();

        formulaAdapter = new FormulaAdapter(this, filteredFormulas);
        listView.setAdapter(formulaAdapter);
    }

    @Override
    public void onDestroy() {
        // interstitialAd may already be null after onPause or a dismissal. nativeBannerAd was set
        // in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Drops the current interstitial. onResume builds a fresh one, and until it reports
        // loaded, taps open the formula directly.
        interstitialAd = null;
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;

        // Interstitials load only when AdChecker allows ads and the ADS_VISIBILITY string is
        // exactly "YES". Each ad is loaded with its listener, which opens the chosen formula when
        // the ad is dismissed.
        adPolicy = new AdChecker(this);
        if (!adPolicy.shouldShowAds()) {
            return; // Ads are not loaded when the checker declines
        }
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            interstitialListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Cleared so later taps don't try to show an ad that has already been used.
                    interstitialAd = null;

                    openFormula();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

            };
            // Built with the application context, so it does not hold this activity.
            interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        }
    }

    /**
     * Shows each group's name and first letter in a row, and routes row taps through the ad check.
     */
    public class FormulaAdapter extends BaseAdapter {
        public List<CalculatorGroup> formulas;
        public int lastPosition;
        private LayoutInflater inflater;

        /**
         * Stores the passed activity in the outer static field that openFormula uses.
         */
        public FormulaAdapter(Activity activity, List<CalculatorGroup> formulaList) {
            Electrical_Formula.activity = activity;
            formulas = formulaList;
            inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            Log.d("my list size", "" + getCount());
        }

        @Override
        public int getCount() {
            return formulas.size();
        }

        @Override
        public Object getItem(int location) {
            return formulas.get(location);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the item id; there is no separate stable id.
            return position;
        }

        @Override
        @SuppressLint({"InflateParams", "SetTextI18n"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Records the most recently bound row, which is not always the last one in the list.
            this.lastPosition = position;
            ViewHolder holder = null;
            // Only newly inflated rows look up their views; recycled rows reuse the holder saved
            // in the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_formula, null);
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.txt_word);
                holder.initialView = convertView.findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.titleView.setText(formulas.get(position).getGroupName());

            // Takes the first character of the name, so each group name needs at least one
            // character.
            holder.initialView.setText("" + formulas.get(position).getGroupName().charAt(0));

            // A new listener is set on every bind, so a recycled row captures its current
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    // The counter is pre-incremented and then tested: taps 1, 3 and 5 open the
                    // formula at once, while taps 2, 4 and 6 try the interstitial.
                    if(((++clickCount) % 2) == 0) {
                        if (interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded()) {
                            // The ad was loaded with interstitialListener, which opens the formula
                            // once the ad is dismissed.
                            interstitialAd.show();
                        } else {
                            openFormula();
                        }
                    } else {
                        openFormula();
                    }


                }
            });
            return convertView;
        }

        /**
         * Caches the two text views of a row so that rebinding skips findViewById.
         */
        class ViewHolder {
            TextView initialView;
            TextView titleView;

        }

    }
}
