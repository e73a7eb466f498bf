// Replacement for an outside rating-prompt library (com.rating.dialog) that no registry serves,
// written here from its callers (HomeActivity): only the members they use.
package com.rating.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.zenmefen.electrical.formula.R;

/**
 * Counts the app's starts and, on the start that reaches the session number, asks for a star
 * rating. A rating under the threshold asks for feedback text for the listener; a rating at or
 * over it opens the store listing.
 */
public class FeedbackDialog {
    private static final String PREFS = "rating_dialog";
    private static final String KEY_STARTS = "starts";

    private final Context context;
    private final float threshold;
    private final int session;
    private final Builder.FeedbackListener feedbackListener;

    private FeedbackDialog(Builder builder) {
        this.context = builder.context;
        this.threshold = builder.threshold;
        this.session = builder.session;
        this.feedbackListener = builder.feedbackListener;
    }

    /**
     * Counts this start; shows the rating prompt only when the count equals the session number.
     */
    public void show() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int starts = prefs.getInt(KEY_STARTS, 0) + 1;
        prefs.edit().putInt(KEY_STARTS, starts).apply();
        if (starts == session) {
            showRating();
        }
    }

    private void showRating() {
        LinearLayout frame = new LinearLayout(context);
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        // A RatingBar as wide as the dialog would show more than numStars stars.
        frame.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setView(frame)
                .setNegativeButton(R.string.rating_not_now, null)
                .create();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                dialog.dismiss();
                if (rating < threshold) {
                    showFeedback();
                } else {
                    openStore();
                }
            }
        });
        dialog.show();
    }

    private void showFeedback() {
        final EditText input = new EditText(context);
        input.setHint(R.string.rating_feedback_hint);
        new AlertDialog.Builder(context)
                .setTitle(R.string.rating_feedback_title)
                .setView(input)
                .setPositiveButton(R.string.rating_submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        feedbackListener.onFeedback(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.rating_cancel, null)
                .show();
    }

    private void openStore() {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static class Builder {
        public interface FeedbackListener {
            void onFeedback(String feedback);
        }

        private final Context context;
        private float threshold;
        private int session;
        private FeedbackListener feedbackListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Ratings under this value ask for feedback; ratings at or over it open the store. */
        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /** The start (counted from 1) on which the prompt shows. */
        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder feedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public FeedbackDialog build() {
            return new FeedbackDialog(this);
        }
    }
}
