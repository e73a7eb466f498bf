/*
 * Shows one image from the app's assets in a zoomable view under a toolbar, with save and share
 * actions and a banner ad below. onCreate reads the "formula" extra first because both the theme
 * and the toolbar colour depend on whether it is empty. setupToolbar then reads the "title" and
 * "image" extras and decodes the asset. Save and share do not reuse the decoded asset: both draw
 * the view's current content into a new bitmap, so the output is what the view shows at that
 * moment. Save writes a PNG to external storage, and share writes one cache file that it exposes
 * through a FileProvider URI.
 */
package com.zenmefen.electrical.formula.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class ImageDetail extends AppCompatActivity {
    /**
     * Zoomable view assigned in setupToolbar; the share action renders from it, so it must be set
     * before any menu item is handled.
     */
    TouchImageView zoomImage;
    /**
     * title comes from the "title" extra and serves as the toolbar title, the saved-file prefix
     * and the share text; imageName is the asset path that gets decoded.
     */
    String title,imageName;
    Context context;
    /**
     * Value of the "formula" extra; a non-empty value selects the sky theme and colour, while null
     * or "" selects yellow.
     */
    String formula;
    public AdView adView;
    /**
     * Bitmap most recently rendered for sharing; each share replaces it.
     */
    Bitmap shareBitmap = null;

    /**
     * Opens the asset at path and decodes it in one pass. An open failure is only printed, which
     * leaves the stream null when decoding starts; the stream is closed after decoding whenever it
     * was opened.
     */
    private Bitmap loadBitmapFromAssets(String path) {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    private void setupToolbar() {
        // These extras must be read before the title is set and the asset is loaded below;
        // onCreate calls this after setContentView, so findViewById can find the toolbar and
        // image.
        title = getIntent().getStringExtra("title");
        imageName = getIntent().getStringExtra("image");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a missing extra gives the yellow toolbar,
        // matching the theme chosen in onCreate.
        if(!TextUtils.isEmpty(formula)){
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.sky_colorPrimary));
        }else{
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.yellow_colorPrimary));
        }

        zoomImage = findViewById(R.id.img_zoom);
        // The asset is decoded on the main thread while the activity is being created.
        zoomImage.setImageBitmap(loadBitmapFromAssets(imageName));

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void requestStoragePermissions() {
        // All three permissions are requested together with request code 1; the save action runs
        // only on a later tap, once hasStoragePermissions returns true.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1);
    }

    private void saveImageToGallery() {
        Calendar calendar = Calendar.getInstance();
        ImageView imageView = findViewById(R.id.img_zoom);
        // The bitmap takes the view's current width and height and captures whatever zoom is
        // displayed. ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        imageView.draw(canvas);

        // Folder on external storage for the saved images.
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/ElectricalsImages/");
        dir.mkdirs();
        // The name is the title followed by the time in milliseconds; for example, title "Ohm" and
        // time 1234567890123 give "Ohm1234567890123.png". A null title becomes the text "null"
        // through string concatenation.
        String fileName = title + calendar.getTimeInMillis() + ".png";
        File outFile = new File(dir, fileName);
        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(outFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // The gallery scan and the toast follow a completed write only.
            MediaScannerConnection.scanFile(this, new String[]{
                    outFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            Toast.makeText(this, "Image Saved Succesfully", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadBannerAd() {
        // Creates a banner 50 dp high using the placement id from string resources, then adds it
        // to the layout's container and requests an ad.
        adView = new AdView(this.getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        RelativeLayout adContainer = findViewById(R.id.facebook_rel_id);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

    }

    /**
     * Returns true only when read, write and camera are all granted. Below Jelly Bean the read
     * check is skipped and counts as granted.
     */
    public boolean hasStoragePermissions() {
        int readPermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        return readPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED &&
                cameraPermission == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra has to be read before setTheme, and setTheme has to run before setContentView,
        // so that the layout inflates with the chosen theme.
        formula =getIntent().getStringExtra("formula");

        if(!TextUtils.isEmpty(formula)){
            setTheme(R.style.AppTheme_skyblue);
        }else{
            setTheme(R.style.AppTheme_yellow);
        }
        setContentView(R.layout.activity_imageviewdetail);

        setupToolbar();

        context = this;


        loadBannerAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_save resource supplies the action_save and action_share items handled below.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Save runs at once only if all three permissions are held; otherwise it requests them and
        // saves nothing on this tap.
        if (id == R.id.action_save) {
            if (hasStoragePermissions()) {
                saveImageToGallery();
            } else {
                requestStoragePermissions();
            }

        } else if(id == R.id.action_share) {
            // Share does not wait for the permission result: it goes straight on to write into the
            // app's cache directory.
            if (!hasStoragePermissions()) {
            requestStoragePermissions();
        }
            try {
                shareBitmap = Bitmap.createBitmap(zoomImage.getWidth(), zoomImage.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shareBitmap);
                zoomImage.draw(canvas);
                File cachePath = new File(this.getApplicationContext().getCacheDir(), "images");
                cachePath.mkdirs(); // don't forget to make the directory
                FileOutputStream stream;
                stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Nothing is shared when the image could not be written.
                return super.onOptionsItemSelected(item);
            }
            File imagePath = new File(this.getApplicationContext().getCacheDir(), "images");
            File newFile = new File(imagePath, "image.png");
            // The file is the same cache/images/image.png written above.
            // FileProvider.getUriForFile throws if the file is not under a path that the provider
            // with this authority serves.
            Uri contentUri = FileProvider.getUriForFile(this.getApplicationContext(), "com.zenmefen.electrical.formula.fileprovider", newFile);

            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // The text is the title, a line separator, then the share-link string with the
                // package name appended.
                shareIntent.putExtra(Intent.EXTRA_TEXT,title + System.getProperty("line.separator")+getApplicationContext().getString(R.string.SHARE_APP_LINK)+this.getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }
        }
        // The result of super is returned for every item, including save and share.
        return super.onOptionsItemSelected(item);
    }

}
