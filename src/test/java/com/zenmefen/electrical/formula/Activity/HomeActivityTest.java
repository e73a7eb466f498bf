/*
 * Robolectric tests of the home screen: the six tiles and their targets, back finishing the
 * activity, and the rating prompt. The prompt appears on the seventh start and leads to a feedback
 * dialog whose text is mailed through a chooser, or to a toast when no mail app can take it.
 * Helpers lay out the tile recycler, search view trees depth-first, and drive the prompt and
 * feedback dialogs.
 */
package com.zenmefen.electrical.formula.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Package of the activities the tiles start; screens below holds only the class names.
     */
    private static final String PREFIX = "com.zenmefen.electrical.formula.Activity.";

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static View tile(HomeActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.main_recycler);
        // Layout makes the view holders exist; without it findViewHolderForAdapterPosition returns
        // null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tilesOpenTheirScreensAndRateOpensTheStore() {
        HomeActivity activity = start();
        String[] words = {"Formula", "Calculator", "Symbols", "Terms", "MCQ", "Rate"};
        String[] screens = {"Electrical_Formula", "Electrical_calculator", "Electrical_symbols",
                "Electrical_terms", "MCQTestActivity"};
        for (int i = 0; i < 6; i++) {
            assertEquals(words[i], find(tile(activity, i), TextView.class).getText().toString());
        }
        // Only the first five tiles start an app screen; the sixth opens the store page for the
        // app's package with ACTION_VIEW.
        for (int i = 0; i < 5; i++) {
            tile(activity, i).performClick();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(PREFIX + screens[i], started.getComponent().getClassName());
        }
        tile(activity, 5).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenmefen.electrical.formula", store.getDataString());
    }

    @Test
    public void backFinishesTheApp() {
        HomeActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Starts the app seven times; the prompt must show on the 7th start only. */
    private static RatingBar promptOnSeventhStart() {
        // Each start() builds a new HomeActivity, so the launch count must persist outside the
        // activity; Robolectric gives each test a fresh application, so counting begins at zero
        // here.
        for (int i = 1; i <= 6; i++) {
            start();
            // getLatestDialog stays null until a dialog is shown in this test.
            assertNull("start " + i, ShadowDialog.getLatestDialog());
        }
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The rating bar sits somewhere inside the prompt's decor view, so it is found by type.
        RatingBar ratingBar = find(prompt.getWindow().getDecorView(), RatingBar.class);
        assertNotNull(ratingBar);
        return ratingBar;
    }

    private static void sendFeedback(RatingBar ratingBar, float stars, String text) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        ratingBar.setRating(stars);
        // Idling the main looper runs any work the rating change posted, so the prompt closes and
        // the feedback dialog opens.
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback != prompt && feedback.isShowing());
        find(feedback.getWindow().getDecorView(), EditText.class).setText(text);
        // The positive button sends the typed text; idling again lets the send finish.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lowRatingOnSeventhStartMailsTheFeedback() {
        RatingBar ratingBar = promptOnSeventhStart();
        sendFeedback(ratingBar, 2f, "too small");
        // The chooser is read from the application's shadow rather than an activity's.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The body ends with "feedback : " followed by the typed text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("feedback : too small"));
    }

    @Test
    public void feedbackWithoutMailAppShowsToast() {
        RatingBar ratingBar = promptOnSeventhStart();
        // checkActivities(true) makes startActivity throw when nothing can handle the intent, as
        // on a device with no mail app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sendFeedback(ratingBar, 3f, "no mail");
        // A rating of 3 also reaches the feedback dialog, and the failed send ends in this toast.
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }
}
