/*
 * Home screen with a two-column grid of six tiles. Tiles 0 to 4 go through openCategory, which
 * builds a class name, loads it by reflection and starts it; tile 5 opens the app's store page
 * instead. onCreate also shows a FeedbackDialog whose listener passes the user's text to
 * sendFeedback, which opens an email chooser.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rating.dialog.FeedbackDialog;
import com.electrical.formula.app.adapter.HomeAdapter;
import com.electrical.formula.app.data.ActivityNames;

import com.zenmefen.electrical.formula.R;

public class HomeActivity extends AppCompatActivity {
    /**
     * Tile icons in grid order; the index of an icon is the position onItemClick receives, and
     * index 5 is the tile handled separately.
     */
    int[] iconIds = {R.drawable.formula_1, R.drawable.calculation_1, R.drawable.electrical_symbols, R.drawable.terms_1, R.drawable.mcq_1, R.drawable.rate_1};
    String versionName, className, classPrefix;
    Class<?> activity;

    /**
     * The message/rfc822 type limits the chooser to apps that handle email. The body starts with a
     * separator and device details, with the user's text last. If the package info lookup fails
     * nothing is sent; if no app can take the mail, a toast says so.
     */
    private void sendFeedback(String feedbackText) {

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for All maths Formulas");
            i.putExtra(Intent.EXTRA_TEXT, "\n\n" +
                    "----------------------------------\n " +
                    "Device OS: Android \n " +
                    "Device OS version: " + Build.VERSION.RELEASE + "\n " +
                    "App Version: " + version + "\n " +
                    "Device Brand: " + Build.BRAND + "\n " +
                    "Device Model: " + Build.MODEL + "\n " +
                    "Device Manufacturer: " + Build.MANUFACTURER + "\n" +
                    "feedback : " + feedbackText);
            try {
                startActivity(Intent.createChooser(i, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(HomeActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The class name is classPrefix and className joined with no separator, so the prefix must end
     * where the simple name begins, for example with a trailing dot. The tile position goes along
     * as the "pos" extra.
     */
    public void openCategory(int selectedPosition, String className, String classPrefix) {
        String activityName = classPrefix + className;
        try {
            activity = Class.forName(activityName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("activity==", activityName);
        Intent intent = new Intent(getApplicationContext(), activity);
        intent.putExtra("pos", selectedPosition);
        startActivity(intent);
    }

    /**
     * finishAffinity needs API level 16; below that the back press is consumed and nothing
     * happens.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        // The dialog is built and shown on every onCreate; its threshold and session values are
        // passed straight to the builder.
        FeedbackDialog.Builder builder = new FeedbackDialog.Builder(this);

        builder.threshold(4f).session(7).feedbackListener(new FeedbackDialog.Builder.FeedbackListener() {
            @Override

            public void onFeedback(String feedback) {
                sendFeedback(feedback);


            }
        }).build().show();
        try {
            // The version name is read here only for logging.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Log.e("getcurrentpkg==",""+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.main_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(new HomeAdapter(getApplicationContext(), iconIds, new HomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 4 index ActivityNames.classNames; position 5 goes to the store
                // page.
                if (position != 5) {
                    classPrefix = getResources().getString(R.string.pacakgename);
                    className = ActivityNames.classNames[position];
                    openCategory(position, className, classPrefix);

                } else {
                    final String appPackageName = getPackageName();
                    // The market: URI needs an installed store app; if none can handle it, the
                    // same details page opens over https as a web page.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        }));
    }
}
