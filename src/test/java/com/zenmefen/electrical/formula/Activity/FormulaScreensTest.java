/*
 * Robolectric tests for the formula, sub-formula, symbol and image screens plus the ad check.
 * Helpers read row names by building rows from the current adapter, tap a row through its own
 * click listener and return the started intent, and open ImageDetail to confirm an image loaded.
 * The tests trace search filtering, the extras each list sends, the toolbar colour ImageDetail
 * shows, sharing through a FileProvider content URI, saving behind a permission request, and ads
 * that depend on the active network.
 */
package com.zenmefen.electrical.formula.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormulaScreensTest {

    /**
     * Builds every row with a null convert view, so names reflect the adapter's current, possibly
     * filtered, contents.
     */
    private static List<String> rowNames(ListView listView) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView word = adapter.getView(i, null, listView).findViewById(R.id.txt_word);
            names.add(word.getText().toString());
        }
        return names;
    }

    private static Intent tapRow(android.app.Activity activity, int position) {
        ListView listView = activity.findViewById(R.id.listView);
        // performClick returns true only when a click listener ran, so the row view itself must
        // handle the tap.
        assertTrue(listView.getAdapter().getView(position, null, listView).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ImageDetail showImage(Intent intent) {
        ImageDetail detail = Robolectric.buildActivity(ImageDetail.class, intent).setup().get();
        assertNotNull(((ImageView) detail.findViewById(R.id.img_zoom)).getDrawable());
        return detail;
    }

    private static int toolbarColor(android.app.Activity activity) {
        // The cast requires the toolbar background to be a plain ColorDrawable.
        return ((ColorDrawable) ((Toolbar) activity.findViewById(R.id.toolbar)).getBackground()).getColor();
    }

    @Test
    public void formulaListSearchesAndOpensGroup() {
        Electrical_Formula activity = Robolectric.buildActivity(Electrical_Formula.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        EditText search = activity.findViewById(R.id.edt_search);
        List<String> all = List.of("Ohm's Law", "Series and Parallel", "Single Phase", "Three Phase", "Conversion");
        assertEquals(all, rowNames(listView));

        // prefix of the name, in any case
        search.setText("s");
        // A single s keeps both names starting with S but not Ohm's Law, whose s is mid-name; SI
        // and Si both match Single Phase.
        assertEquals(List.of("Series and Parallel", "Single Phase"), rowNames(listView));
        search.setText("SI");
        assertEquals(List.of("Single Phase"), rowNames(listView));
        search.setText("Si");
        assertEquals(List.of("Single Phase"), rowNames(listView));
        search.setText("x");
        // No name starts with x, so the adapter is left with zero rows.
        assertEquals(List.of(), rowNames(listView));
        search.setText("Conversion");
        assertEquals(List.of("Conversion"), rowNames(listView));

        // The clear button empties the search box, which brings back all five groups.
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(all, rowNames(listView));

        Intent intent = tapRow(activity, 2);
        assertEquals(SubFormulaActicivity.class.getName(), intent.getComponent().getClassName());
        // Position 2 is Single Phase, and its id extra is "3", one-based and sent as a string.
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("Single Phase", intent.getStringExtra("title"));
    }

    @Test
    public void subFormulaRowOpensSkyBlueImage() {
        // These are the extras the main list sends for its fifth row, Conversion, in the same form
        // the previous test shows for Single Phase.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SubFormulaActicivity.class)
                .putExtra("id", "5").putExtra("title", "Conversion");
        SubFormulaActicivity activity = Robolectric.buildActivity(SubFormulaActicivity.class, start).setup().get();
        assertEquals("Conversion", activity.getSupportActionBar().getTitle().toString());
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(List.of("Star to Delta", "Delta to Star", "HP to kW"), rowNames(listView));
        // The txt view holds the name's first letter, so HP to kW shows H.
        TextView initial = listView.getAdapter().getView(2, null, listView).findViewById(R.id.txt);
        assertEquals("H", initial.getText().toString());

        ((EditText) activity.findViewById(R.id.edt_search)).setText("De");
        assertEquals(List.of("Delta to Star"), rowNames(listView));

        // After filtering, position 0 is Delta to Star, so taps follow the filtered rows, not the
        // full list.
        Intent intent = tapRow(activity, 0);
        assertEquals(ImageDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("images/delta_to_star.png", intent.getStringExtra("image"));
        assertEquals("Delta to Star", intent.getStringExtra("title"));
        // Formula rows send a non-empty formula extra; symbol rows send none.
        assertFalse(intent.getStringExtra("formula").isEmpty());

        ImageDetail detail = showImage(intent);
        assertEquals("Delta to Star", detail.getSupportActionBar().getTitle().toString());
        // Formula images get the sky toolbar colour; the symbol test below expects yellow.
        assertEquals(ContextCompat.getColor(detail, R.color.sky_colorPrimary), toolbarColor(detail));
    }

    @Test
    public void symbolRowOpensYellowImage() {
        Electrical_symbols activity = Robolectric.buildActivity(Electrical_symbols.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(List.of("Resistor", "Capacitor", "Inductor", "Battery", "Ground"), rowNames(listView));
        ((EditText) activity.findViewById(R.id.edt_search)).setText("Ba");
        assertEquals(List.of("Battery"), rowNames(listView));
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals(5, listView.getAdapter().getCount());

        // Position 4 is Ground, whose image path is under symbols/ rather than images/.
        Intent intent = tapRow(activity, 4);
        assertEquals(ImageDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("symbols/ground.png", intent.getStringExtra("image"));
        assertEquals("Ground", intent.getStringExtra("title"));
        // No formula extra is sent for a symbol, so the extra reads null.
        assertNull(intent.getStringExtra("formula"));

        ImageDetail detail = showImage(intent);
        assertEquals(ContextCompat.getColor(detail, R.color.yellow_colorPrimary), toolbarColor(detail));
    }

    @Test
    public void shareOffersImageThroughFileProvider() {
        // ImageDetail is started directly with the three extras a formula row sends.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageDetail.class)
                .putExtra("image", "images/voltage.png").putExtra("title", "Voltage").putExtra("formula", "formula");
        ImageDetail detail = showImage(start);
        // clickMenuItem runs the activity's options-item handling for the share item, as a tap
        // would.
        shadowOf(detail).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is a content URI from the app's FileProvider authority, not a file path.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zenmefen.electrical.formula.fileprovider", uri.getAuthority());
        assertEquals("image/png", share.getType());
        // The text extra begins with the title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Voltage"));
        // The shared PNG must already be written, non-empty, at images/image.png in the cache
        // directory.
        assertTrue(new File(detail.getCacheDir(), "images/image.png").length() > 0);
    }

    @Test
    public void saveAsksPermissionsThenWritesPng() throws IOException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageDetail.class)
                .putExtra("image", "symbols/battery.png").putExtra("title", "Battery");
        ImageDetail detail = showImage(start);
        // Target folder on external storage; the saved image is expected inside it.
        File dir = new File(Environment.getExternalStorageDirectory(), "ElectricalsImages");

        shadowOf(detail).clickMenuItem(R.id.action_save);
        // Without granted permissions, the first save only asks for them.
        assertTrue(shadowOf(detail).getLastRequestedPermission().requestedPermissions.length > 0);
        // list() returns null when the folder does not exist, so nothing was written.
        assertNull(dir.list());

        // Granting all three lets the next saves reach the write step.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A write that fails is not reported as saved.
        dir.getParentFile().mkdirs();
        // A plain file at the folder's path stops the folder from being created.
        assertTrue(dir.createNewFile());
        shadowOf(detail).clickMenuItem(R.id.action_save);
        // No toast at all appears for the blocked save.
        assertNull(ShadowToast.getLatestToast());
        // Removing the blocking file lets the next save create the folder.
        assertTrue(dir.delete());

        shadowOf(detail).clickMenuItem(R.id.action_save);
        // The toast text must match this string exactly.
        assertEquals("Image Saved Succesfully", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // The name is the title, then one or more digits, then .png.
        assertTrue(saved[0].getName().matches("Battery\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void adsOnlyWithConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        AdChecker checker = new AdChecker(context);
        // Robolectric's default connectivity reports an active network, so ads show.
        assertTrue(checker.shouldShowAds());
        // With no active network the same checker turns ads off, so it reads the network on each
        // call.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(checker.shouldShowAds());
    }
}
