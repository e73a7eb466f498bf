/*
 * Robolectric test of the terms screen: it checks that the shipped terms are listed in their
 * stored order, then taps the third row and follows the started intent into ScrollingActivity to
 * check the title and meaning text.
 */
package com.zenmefen.electrical.formula.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Electrical_termsTest {

    @Test
    public void termsListShowsTheShippedTermsAndATapShowsTheMeaning() {
        Electrical_terms terms = Robolectric.buildActivity(Electrical_terms.class).setup().get();
        RecyclerView recycler = terms.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // recycler is measured and laid out at 480 by 800 first; all five rows fit.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView row = recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_row_name);
            words.add(row.getText().toString());
        }
        assertEquals(Arrays.asList("Ampere", "Volt", "Ohm", "Watt", "Farad"), words);

        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = Shadows.shadowOf(terms).getNextStartedActivity();
        assertEquals(ScrollingActivity.class.getName(), started.getComponent().getClassName());
        // The tapped row is position 2 and its list_id is "3", a one-based id passed as a string.
        assertEquals("3", started.getStringExtra("list_id"));

        // Starting from the captured intent gives ScrollingActivity the same list_id extra.
        ScrollingActivity detail = Robolectric.buildActivity(ScrollingActivity.class, started).setup().get();
        assertEquals("Ohm", detail.getSupportActionBar().getTitle().toString());
        TextView meaning = detail.findViewById(R.id.txt_mening);
        assertEquals("The SI unit of electrical resistance: one ohm passes one ampere when one volt is applied across it.",
                meaning.getText().toString());
    }
}
