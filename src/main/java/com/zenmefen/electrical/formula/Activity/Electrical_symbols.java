/*
 * Shows the electrical symbols read from DatabaseManager in a ListView, narrows them as the user
 * types, and opens ImageDetail for a tapped row, with a native banner ad and an interstitial
 * around that flow. onCreate loads the symbols into allSymbols and filteredSymbols. Each edit of
 * the search field rebuilds filteredSymbols from allSymbols and sets a fresh SymbolAdapter on it.
 * A row tap stores its position in selectedIndex and bumps clickCount, and openDetail then reads
 * selectedIndex against filteredSymbols, either at once or from the interstitial's dismiss
 * callback. The interstitial is built in onResume and dropped in onPause.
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.Symbol;

import java.util.ArrayList;
import java.util.List;

public class Electrical_symbols extends AppCompatActivity {

    ListView listView;
    EditText searchField;
    SymbolAdapter adapter;
    Toolbar toolbar;
    ImageView clearButton;
    public static String passedString;
    boolean paused;
    Context context;
    AdChecker adManager;
    private InterstitialAd interstitialAd;
    InterstitialAdListener interstitialListener;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout bannerLayout;
    public NativeBannerAd nativeBannerAd;
    DatabaseManager database;
    /**
     * Rows currently shown; selectedIndex indexes into this list, so it has to be the same list
     * the adapter holds.
     */
    List<Symbol> filteredSymbols;
    public static Activity activity;
    /**
     * Static full symbol list that every search scans; the search only reads it and writes its
     * matches into filteredSymbols, which is how clearing the query can bring every row back.
     */
    public static List<Symbol> allSymbols = new ArrayList<>();
    /**
     * Position of the last tapped row within filteredSymbols, kept in a field because openDetail
     * may run later, from the interstitial's dismiss callback.
     */
    int selectedIndex = 0;
    /**
     * Number of row taps since the activity was created; its parity decides whether a tap may show
     * the interstitial.
     */
    int clickCount = 0;
    /**
     * Passes the tapped symbol's image and title to ImageDetail as the "image" and "title" extras.
     * It starts the activity through the static activity field, which SymbolAdapter's constructor
     * sets, so an adapter must have been built before the first call.
     */
    private void openDetail() {
        String imageUrl = filteredSymbols.get(selectedIndex).getImage();
        String imageTitle = filteredSymbols.get(selectedIndex).getTitle();
        Intent detailIntent = new Intent(activity, ImageDetail.class);
        detailIntent.putExtra("image", imageUrl);
        detailIntent.putExtra("title", imageTitle);
        activity.startActivity(detailIntent);
    }
    private void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration of this ad before it is registered again with the
        // newly inflated layout at the end of this method.
        nativeBannerAd.unregisterView();

// Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
// Inflate the Ad view.
        bannerLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(bannerLayout);  // Add the native ad to the native container.

// Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdContainer);
        // Emptying the choices container first keeps a single options view in it even if this
        // method runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

// Set the text views.
        TextView nativeAdTitle = bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are registered as clickable; the icon view is passed
        // separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                bannerLayout,
                nativeIconView,
                clickableViews);
    }
    /**
     * Must run before setupSearch and before any setAdapter call, since it looks up the search
     * field, clear button and list view they use. filteredSymbols starts empty here and is
     * replaced in onCreate by the database list.
     */
    private void initViews() {
        filteredSymbols = new ArrayList<>();
        toolbar =  findViewById(R.id.toolbar);
        searchField = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.btn_clear);
               setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.symbols));
        // The toolbar's up arrow starts HomeActivity rather than finishing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeIntent=new Intent(Electrical_symbols.this,HomeActivity.class);
                startActivity(homeIntent);
            }
        });

        listView = findViewById(R.id.listView);
    }

    /**
     * The watcher only acts in afterTextChanged, so every edit, including clearing the field,
     * rebuilds the list from allSymbols.
     */
    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first makes each pass rebuild from scratch rather than narrow the
                // previous result; an empty query restores every symbol.
                filteredSymbols.clear();
                if (searchField.length() == 0) {
                    filteredSymbols.addAll(allSymbols);
                } else {
                    Log.e("searchCurrences_names",""+allSymbols.size());
                    for (int i = 0; i < allSymbols.size(); i++) {

                        // A title matches if it equals the query, or if it starts with the query in
                        // any case. "re", "RE" and "Re" all match "Resistor".
                        if (allSymbols.get(i).getTitle().equals(searchField.getText().toString()) || allSymbols.get(i).getTitle().toLowerCase().startsWith(searchField.getText().toString().toLowerCase()) || allSymbols.get(i).getTitle().toUpperCase().startsWith(searchField.getText().toString())) {
                            filteredSymbols.add(allSymbols.get(i));
                        }
                    }
                    Log.e("currenceName", "" + filteredSymbols.size());
                }
                // A new adapter is set on every edit, and its constructor sets the static activity
                // field to this screen again.
                adapter = new SymbolAdapter(Electrical_symbols.this,filteredSymbols);
                listView.setAdapter(adapter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null text empties the field, which fires afterTextChanged and so
                // restores the full list.
                searchField.setText(null);
            }
        });
    }


    /**
     * Loading is asynchronous: the banner is only drawn from onAdLoaded, and since onError does
     * nothing, a failed load leaves the banner container empty.
     */
    private void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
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
                // Only show the ad this listener was loaded for
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                showNativeBannerAd(nativeBannerAd);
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme_yellow);
        setContentView(R.layout.activity_symbol_list);
        // context must be set before loadNativeBannerAd, because showNativeBannerAd inflates and
        // builds views with it.
        context=this;
        initViews();
        loadNativeBannerAd();

        passedString = getIntent().getStringExtra("pass_string");
        Log.e("pass_string111",""+passedString);

        // The database is opened, read into both lists and closed again right away; nothing later
        // in this class queries it.
        database=DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        filteredSymbols=database.getSymbols();
        allSymbols=database.getSymbols();
        database.close();

        // setupSearch needs searchField, clearButton and listView from initViews, so it has to run
        // after it.
        setupSearch();
        adapter = new SymbolAdapter(Electrical_symbols.this,filteredSymbols);
        listView.setAdapter(adapter);

    }



    public class SymbolAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        public List<Symbol> symbols;
        public int position;

        /**
         * Stores the given activity in the outer class's static activity field, which openDetail
         * uses to start ImageDetail. The list is held by reference, so changes made to it show on
         * the next redraw.
         */
        public SymbolAdapter(Activity activity, List<Symbol> data) {
            Electrical_symbols.activity = activity;
            this.symbols = data;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Log.d("my list size", getCount() + "");
        }

        @Override
        public int getCount() {
            return symbols.size();
        }

        @Override
        public Object getItem(int pos) {
            return symbols.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The row position doubles as the id.
            return pos;
        }

        @SuppressLint({"InflateParams", "SetTextI18n"})
        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {


            ViewHolder holder;
            this.position = pos;
            // Rows are recycled: a view is inflated only when none is handed back, and the
            // ViewHolder tag saves repeating the findViewById lookups.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.item_symbol, null);

                holder = new ViewHolder();

                holder.titleView = convertView.findViewById(R.id.txt_word);
                holder.symbolView = convertView.findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(symbols.get(pos).getTitle());
            // The badge shows the first character of the title, so "Resistor" shows "R"; a title
            // must be non-empty or charAt(0) throws.
            holder.symbolView.setText("" + symbols.get(pos).getTitle().charAt(0));

            // The listener is set on every bind, so a recycled row reports the position it
            // currently shows rather than the one it was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = pos;
                    clickCount++;
                    // Every second click shows the interstitial, if one is ready
                    if (clickCount%2==0) {
                        // The ad path is skipped when the ad is gone (cleared in onPause or after
                        // a dismiss), invalidated or not loaded yet, so the tap still opens the
                        // detail. With clickCount going 1, 2, 3, the first and third taps open the
                        // detail directly and the second tries the ad.
                        if (interstitialAd == null || interstitialAd.isAdInvalidated() ||!interstitialAd.isAdLoaded()) {
                            openDetail();
                        }
                        else {
                            // The ad was loaded with interstitialListener, which opens the detail
                            // screen once the ad is dismissed.
                            interstitialAd.show();
                        }
                    }else {
                        openDetail();
                    }



                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView titleView;
            TextView symbolView;
        }
    }


    @Override
    protected void onDestroy() {
        // The null check is needed because onPause and the dismiss callback both clear
        // interstitialAd; nativeBannerAd is assigned in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        super.onDestroy();
    }
    String logTag = this.getClass().getSimpleName();
    @Override
    protected void onPause() {

        // Dropping the reference on pause means an ad loaded earlier is not shown after returning;
        // onResume builds and loads a new one.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }
    @Override
    protected void onResume() {
        paused = false;
        adManager = new AdChecker(this);
        // Ads are requested only if AdChecker allows them and the ADS_VISIBILITY string resource
        // is exactly "YES"; otherwise interstitialAd stays null and every tap opens the detail
        // directly.
        if (adManager.shouldShowAds()) {
            if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {

                interstitialListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Clearing the field before openDetail stops the same ad from being shown
                        // again; openDetail then opens the symbol saved in selectedIndex at tap
                        // time.
                        interstitialAd = null;
                        openDetail();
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

                interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build();

                // Loading is asynchronous; until it finishes, isAdLoaded is false and even taps go
                // straight to openDetail.
                interstitialAd.loadAd(loadAdConfig);
            }
        }
        super.onResume();
    }
}
