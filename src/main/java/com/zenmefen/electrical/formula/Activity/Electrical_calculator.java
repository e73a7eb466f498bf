/*
 * Lists the electrical formulas in a two-level expandable list and opens a calculator screen for
 * the tapped entry, with Facebook native banner and interstitial ads around it. onCreate sets up
 * the toolbar, starts the banner load, reads calculator groups from DatabaseManager, builds five
 * group titles and their child labels from resources, and binds them to FormulaListAdapter. A
 * child tap stores the group and child positions in static fields. On even-numbered taps a ready
 * interstitial is shown, and its dismissal opens the formula; otherwise openSelectedFormula runs
 * at once. onResume loads a fresh interstitial each time, and onPause drops the reference.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import calc.electrical.app.ui.adapter.FormulaListAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zenmefen.electrical.formula.ElectricalCalculator.Capasitor_in_parallel;
import com.zenmefen.electrical.formula.ElectricalCalculator.Capasitor_in_series;
import com.zenmefen.electrical.formula.ElectricalCalculator.Current;
import com.zenmefen.electrical.formula.ElectricalCalculator.Delta_to_star;
import com.zenmefen.electrical.formula.ElectricalCalculator.HP_KW;
import com.zenmefen.electrical.formula.ElectricalCalculator.Inductor_in_parallel;
import com.zenmefen.electrical.formula.ElectricalCalculator.Inductor_in_series;
import com.zenmefen.electrical.formula.ElectricalCalculator.Power;
import com.zenmefen.electrical.formula.ElectricalCalculator.Resistance;
import com.zenmefen.electrical.formula.ElectricalCalculator.Resister_in_parallel;
import com.zenmefen.electrical.formula.ElectricalCalculator.Resister_in_series;
import com.zenmefen.electrical.formula.ElectricalCalculator.Single_KVA;
import com.zenmefen.electrical.formula.ElectricalCalculator.Single_current;
import com.zenmefen.electrical.formula.ElectricalCalculator.Single_power;
import com.zenmefen.electrical.formula.ElectricalCalculator.Single_power_factor;
import com.zenmefen.electrical.formula.ElectricalCalculator.Single_voltage;
import com.zenmefen.electrical.formula.ElectricalCalculator.Star_to_delta;
import com.zenmefen.electrical.formula.ElectricalCalculator.Three_KVA;
import com.zenmefen.electrical.formula.ElectricalCalculator.Three_Power_fector;
import com.zenmefen.electrical.formula.ElectricalCalculator.Three_current;
import com.zenmefen.electrical.formula.ElectricalCalculator.Three_power;
import com.zenmefen.electrical.formula.ElectricalCalculator.Three_voltage;
import com.zenmefen.electrical.formula.ElectricalCalculator.Voltage;
import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.CalculatorGroup;
import com.zenmefen.electrical.formula.Utils.ChildData;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Electrical_calculator extends AppCompatActivity {

    /**
     * Looked up in setupToolbar, so setupToolbar must run before the adapter is set on it in
     * onCreate.
     */
    ExpandableListView expandableList;
    /**
     * Five localized titles whose list order defines the group positions 0 to 4 that
     * openSelectedFormula switches on; they also serve as keys of childrenByGroup.
     */
    private List<String> groupTitles;
    FormulaListAdapter adapter;
    List<ChildData> formulas;
    /**
     * Database groups indexed by the same group position as groupTitles; openSelectedFormula
     * relies on both lists being in the same order.
     */
    List<CalculatorGroup> categories;
    HashMap<String, List<String>> childrenByGroup;
    DatabaseManager database;
    /**
     * Static so the position tapped survives until the interstitial dismissal callback, which may
     * run after the click handler has returned.
     */
    public static int selectedGroup;
    String screenName = "electrical_calcualtor";
    public static int selectedChild;
    /**
     * Image value of the selected database child, refreshed by every openSelectedFormula call and
     * passed on as the "image" extra.
     */
    public static String imagePath;
    public static String selectedDetail;
    /**
     * Static, so the count carries over between instances of this activity within the same process
     * and the ad cadence does not restart when the screen is reopened.
     */
    public static int childClickCount=0;
    AdChecker adChecker;
    /**
     * Assigned in onCreate before loadNativeBannerAd, because populateNativeBannerAd later
     * inflates and builds ad views with it.
     */
    Context context;
    /**
     * Null whenever ads are disabled, or after onPause, or after a dismissal; the click handler
     * treats null as "no ad ready".
     */
    InterstitialAd interstitialAd;
    InterstitialAdListener interstitialListener;
    public NativeAdLayout nativeAdContainer;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout nativeAdView;
    boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks up its colours.
        setTheme(R.style.AppTheme_red);
        setContentView(R.layout.activity_electrical_calculator);
        setupToolbar();
        // Set before the banner load starts, since the load callback reads this field.
        context=this;
        loadNativeBannerAd();


        // The database is opened only long enough to read the groups and is closed right after;
        // openSelectedFormula reopens it for each tap.
        database = DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        categories = database.getCalculatorGroups();
        database.close();

        // The order of these adds fixes the positions: 0 ohm, 1 series, 2 single phase, 3 three
        // phase, 4 conversion.
        groupTitles = new ArrayList<>();
        groupTitles.add(getResources().getString(R.string.ohm));
        groupTitles.add(getResources().getString(R.string.series));
        groupTitles.add(getResources().getString(R.string.Singlephase));
        groupTitles.add(getResources().getString(R.string.Threephase));
        groupTitles.add(getResources().getString(R.string.conversion));

        // Runs after groupTitles is filled, because buildChildMap reads titles 0 to 4 as its map
        // keys.
        childrenByGroup = buildChildMap();
        adapter = new FormulaListAdapter(getApplicationContext(), groupTitles, childrenByGroup);
        expandableList.setAdapter(adapter);

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                selectedGroup = groupPosition; // position of the category you've clicked,
                selectedChild = childPosition; // position of item inside the category you've clicked
                // Counted before the parity test. The first tap gives 1, which is odd, so the
                // formula opens directly. The second tap gives 2, which is even, so an ad is shown
                // if one is loaded.
                childClickCount++;
                // every second click shows an interstitial first, when one is ready
                if ((childClickCount % 2) == 0) {
                    if(interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded())
                    {
                        // The ad was loaded with interstitialListener, so the click itself does not
                        // open the formula. It opens only when the ad is dismissed.
                        interstitialAd.show();

                        
                    }
                    else {
                        // Even tap with no usable ad: the formula opens without delay so the tap
                        // is never lost.
                        openSelectedFormula();
                    }

                }else {
                    openSelectedFormula();
                }
                // Returning false reports the click as not consumed, so the list still does its
                // default child-click handling.
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        // The check is needed because onPause always clears interstitialAd, so it is usually
        // already null here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Created unconditionally in onCreate, so no null check is made.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Dropping the reference makes taps while paused or after return fall back to direct
        // opening until onResume loads a new ad.
        interstitialAd = null;
        paused = true;
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        paused=false;
        // A new AdChecker on each resume. If it refuses ads, no interstitial is created, so every
        // even tap opens the formula directly.
        adChecker= new AdChecker(this);
        if (!adChecker.shouldShowAds())
        {
            return;
        }

        // Second gate: the resource must equal "YES" exactly, with case and spelling matching.
        if(getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {

            // The listener is rebuilt with each new ad; only the dismissal callback does work, and
            // the rest are left empty.
            interstitialListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                    // Interstitial ad displayed callback

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    interstitialAd = null;
                    // Uses the static positions stored when the ad was triggered. Starting the
                    // formula activity pauses this one, and coming back resumes it, which loads
                    // the next ad.
                    openSelectedFormula();

                }
                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged callback

                }
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed

                }
                @Override
                public void onAdClicked(Ad ad) {
                    // Interstitial ad clicked callback
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }
            };
            // One ad is requested per resume; it becomes showable only after the SDK finishes
            // loading, which the click handler checks with isAdLoaded.
            interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialListener)
                            .build());

        }
    }

    /**
     * Resolves the stored group and child positions into a database record and a target activity,
     * then starts it with "image" and "name" extras.
     */
    private void openSelectedFormula() {
        // Assumes the database returns groups in the same order as groupTitles; a shorter list
        // would make get throw for a high group position.
        CalculatorGroup group = categories.get(selectedGroup);
        String id= group.getId();
        database = DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        formulas = database.getChildren(id);
        database.close();
        // Child position must also be a valid index into the database rows for the group. For
        // example, child 3 of group 0 reads formulas.get(3).
        imagePath=formulas.get(selectedChild).getImage();
        selectedDetail=formulas.get(selectedChild).getChildName();


        Log.e("model",""+formulas.size());
        Log.e("id===",""+id);
        if (selectedGroup==0) {

            // The "name" extra is the label from the string array, not the database child name
            // stored in selectedDetail.
            String child = childrenByGroup.get(groupTitles.get(selectedGroup)).get(selectedChild);
            Intent intent;
            // Group 0 maps child 0 to Voltage, 1 to Current, 2 to Resistance and 3 to Power; any
            // other child position starts nothing.
            if (selectedChild==0) {
                intent = new Intent(Electrical_calculator.this,Voltage.class);
                // Concatenating with "" turns a null imagePath into the text "null" rather than a
                // null extra.
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                Log.e("pass",""+child);
                startActivity(intent);

            } else if (selectedChild==1) {
                intent = new Intent(Electrical_calculator.this, Current.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==2) {
                intent = new Intent(Electrical_calculator.this, Resistance.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==3) {
                intent = new Intent(Electrical_calculator.this, Power.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }

        }else if (selectedGroup==1)
        {

            String child = childrenByGroup.get(groupTitles.get(selectedGroup)).get(selectedChild);
            Intent intent;
            if (selectedChild==0) {
                intent=new Intent(Electrical_calculator.this,Resister_in_series.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                Log.e("pass",""+child);
                startActivity(intent);

            } else if (selectedChild==1) {
                intent = new Intent(Electrical_calculator.this, Resister_in_parallel.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==2) {
                intent = new Intent(Electrical_calculator.this, Capasitor_in_series.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==3) {
                intent = new Intent(Electrical_calculator.this, Capasitor_in_parallel.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }
            else if (selectedChild==4) {
                intent = new Intent(Electrical_calculator.this, Inductor_in_series.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }

            else if (selectedChild==5) {
                intent = new Intent(Electrical_calculator.this, Inductor_in_parallel.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }
        } else if (selectedGroup==2) {

            Intent intent;

            String child = childrenByGroup.get(groupTitles.get(selectedGroup)).get(selectedChild);
            if (selectedChild==0) {
                intent=new Intent(Electrical_calculator.this,Single_power.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                Log.e("pass",""+child);
                startActivity(intent);

            } else if (selectedChild==1) {
                intent = new Intent(Electrical_calculator.this, Single_voltage.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==2) {
                intent = new Intent(Electrical_calculator.this, Single_current.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==3) {
                intent = new Intent(Electrical_calculator.this, Single_power_factor.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }
            else if (selectedChild==4) {
                intent = new Intent(Electrical_calculator.this, Single_KVA.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }
        } else if (selectedGroup==3) {

            Intent intent;
            String child = childrenByGroup.get(groupTitles.get(selectedGroup)).get(selectedChild);
            if (selectedChild==0) {
                intent=new Intent(Electrical_calculator.this,Three_power.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                Log.e("pass",""+child);
                startActivity(intent);

            } else if (selectedChild==1) {
                intent = new Intent(Electrical_calculator.this, Three_voltage.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==2) {
                intent = new Intent(Electrical_calculator.this, Three_current.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==3) {
                intent = new Intent(Electrical_calculator.this, Three_Power_fector.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }
            else if (selectedChild==4) {
                intent = new Intent(Electrical_calculator.this, Three_KVA.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
            }

        }else if (selectedGroup==4) {

            String child = childrenByGroup.get(groupTitles.get(selectedGroup)).get(selectedChild);
            Intent intent;
            if (selectedChild==0) {
                intent=new Intent(Electrical_calculator.this,Star_to_delta.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);
                Log.e("name",""+child);

            } else if (selectedChild==1) {
                intent = new Intent(Electrical_calculator.this, Delta_to_star.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }else if (selectedChild==2) {
                intent = new Intent(Electrical_calculator.this, HP_KW.class);
                intent.putExtra("image",""+imagePath);
                intent.putExtra("name",""+child);
                startActivity(intent);

            }
        }
    }
    //toolbar
    private void setupToolbar() {


        // Both lists start empty so they are non-null before the database read in onCreate
        // replaces categories.
        formulas= new ArrayList<ChildData>();
        categories= new ArrayList<CalculatorGroup>();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.calculator));


        // The toolbar's up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red_colorPrimary));

        expandableList = findViewById(R.id.expand_list);
    }

    /**
     * Builds the child labels for each group from string arrays list1 to list5, paired by index
     * with groupTitles.
     */
    private HashMap<String, List<String>> buildChildMap() {

        HashMap<String, List<String>> childrenByGroup =   new HashMap<String, List<String>>();


        List<String> ohmList=new ArrayList<String>();
        String[] ohm=getResources().getStringArray(R.array.list1);
        ohmList.addAll(Arrays.asList(ohm));

        List<String> seriesList=new ArrayList<String>();
        String[] series=getResources().getStringArray(R.array.list2);
        seriesList.addAll(Arrays.asList(series));

        List<String> singleList=new ArrayList<String>();
        String[] single=getResources().getStringArray(R.array.list3);
        singleList.addAll(Arrays.asList(single));

        List<String> threeList=new ArrayList<String>();
        String[] three=getResources().getStringArray(R.array.list4);
        threeList.addAll(Arrays.asList(three));

        List<String> conversionList=new ArrayList<String>();
        String[] conversion=getResources().getStringArray(R.array.list5);
        conversionList.addAll(Arrays.asList(conversion));


        // Keys are the localized title strings, so two equal titles would leave only the later
        // list in the map.
        childrenByGroup.put(groupTitles.get(0),ohmList);
        childrenByGroup.put(groupTitles.get(1),seriesList);
        childrenByGroup.put(groupTitles.get(2),singleList);
        childrenByGroup.put(groupTitles.get(3), threeList);
        childrenByGroup.put(groupTitles.get(4) ,conversionList);

        return childrenByGroup;
    }
    //facebook native add
    private void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.

        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        // Only onAdLoaded acts. A load failure leaves the banner container empty without any other
        // handling.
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
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBannerAd(nativeBannerAd);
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration before the ad is bound to the newly inflated views.
        nativeBannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdContainer);
        // Emptied first so at most one AdOptionsView sits in the choices container after this
        // call.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are clickable; the icon view is handed over
        // separately for the ad's icon.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeIconView, clickableViews);
    }


}
