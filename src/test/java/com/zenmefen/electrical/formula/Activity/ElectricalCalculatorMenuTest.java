/*
 * Robolectric test walking the calculator menu: for every group it expands the row, checks each
 * child title against a string array, taps the child, and checks the started intent's class and
 * extras. It then launches that calculator with the intent and checks its action-bar title and
 * image bitmap.
 */
package com.zenmefen.electrical.formula.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmefen.electrical.formula.ElectricalCalculator.*;
import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElectricalCalculatorMenuTest {

    private static final int[] NAMES = {R.array.list1, R.array.list2, R.array.list3, R.array.list4, R.array.list5};
    /**
     * Row g lists the activities in child order for group g, matching NAMES[g] entry by entry;
     * adding a calculator means changing both the string array and this row.
     */
    private static final Class<?>[][] SCREENS = {
            {Voltage.class, Current.class, Resistance.class, Power.class},
            {Resister_in_series.class, Resister_in_parallel.class, Capasitor_in_series.class,
                    Capasitor_in_parallel.class, Inductor_in_series.class, Inductor_in_parallel.class},
            {Single_power.class, Single_voltage.class, Single_current.class, Single_power_factor.class, Single_KVA.class},
            {Three_power.class, Three_voltage.class, Three_current.class, Three_Power_fector.class, Three_KVA.class},
            {Star_to_delta.class, Delta_to_star.class, HP_KW.class},
    };

    @Test
    public void eachChildOpensItsCalculatorWithTitleAndImage() {
        Electrical_calculator menu = Robolectric.buildActivity(Electrical_calculator.class).setup().get();
        ExpandableListView list = menu.findViewById(R.id.expand_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(SCREENS.length, adapter.getGroupCount());
        for (int g = 0; g < SCREENS.length; g++) {
            // a tap on the group row expands it
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            assertTrue(list.isGroupExpanded(g));
            String[] names = menu.getResources().getStringArray(NAMES[g]);
            assertEquals(SCREENS[g].length, adapter.getChildrenCount(g));
            for (int c = 0; c < SCREENS[g].length; c++) {
                // A null convert view makes the adapter build a fresh row to read the title from.
                View row = adapter.getChildView(g, c, false, null, list);
                assertEquals(names[c], ((TextView) row.findViewById(R.id.calc_child_title)).getText().toString());
                list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), c);

                // getNextStartedActivity removes the intent it returns, so each tap is checked on
                // its own.
                Intent intent = shadowOf(menu).getNextStartedActivity();
                assertEquals(SCREENS[g][c].getName(), intent.getComponent().getClassName());
                assertEquals(names[c], intent.getStringExtra("name"));
                // The image extra doubles as the failure message and must start with images/.
                assertTrue(intent.getStringExtra("image"), intent.getStringExtra("image").startsWith("images/"));

                @SuppressWarnings("unchecked")
                AppCompatActivity screen = Robolectric.buildActivity((Class<AppCompatActivity>) SCREENS[g][c], intent).setup().get();
                assertEquals(names[c], screen.getSupportActionBar().getTitle().toString());
                ImageView image = screen.findViewById(R.id.img);
                // The cast fails unless the image view holds a BitmapDrawable.
                assertNotNull(names[c], ((BitmapDrawable) image.getDrawable()).getBitmap());
            }
        }
    }
}
