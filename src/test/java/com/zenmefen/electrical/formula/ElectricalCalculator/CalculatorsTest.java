/*
 * Opens each calculator screen with name and image extras, optionally clicks a radio button that
 * picks the formula, types up to three values into fixed inputs and presses Calculate. In check,
 * each table row pairs a screen and radio with an expected number and unit. The result text must
 * end with that unit, and its numeric part must match within a relative 1e-5. Separate tests cover
 * multi-line outputs, field errors for empty or digitless input, and Reset.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The input fields in the order values are typed, so a screen takes at most three values.
     */
    private static final int[] INPUTS = {R.id.edt, R.id.edt1, R.id.edt2};
    /**
     * Three-phase values are built from √3 so inputs and outputs agree exactly. For example,
     * √3·400·10·0.8 gives √3·3200 W.
     */
    private static final double SQRT3 = Math.sqrt(3);

    private static Activity open(Class<? extends Activity> screen) {
        // One name and image pair serves every screen, and only the class changes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("name", "Calc").putExtra("image", "images/voltage.png");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the radio (0: none), types the values, taps Calculate and returns the result text. */
    private static String calculate(Activity activity, int radio, String... values) {
        if (radio != 0) {
            // The radio is clicked before typing, so the formula is chosen before any values go
            // in.
            activity.findViewById(radio).performClick();
        }
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(INPUTS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.calculate).performClick();
        return ((TextView) activity.findViewById(R.id.txt_result)).getText().toString();
    }

    /** Rows of {screen, radio, expected, unit, value...}. */
    private static void check(Object[][] rows) {
        for (Object[] row : rows) {
            String[] values = new String[row.length - 4];
            for (int i = 4; i < row.length; i++) {
                // Entries from index 4 onward are the typed values.
                values[i - 4] = (String) row[i];
            }
            @SuppressWarnings("unchecked")
            String text = calculate(open((Class<? extends Activity>) row[0]), (Integer) row[1], values);
            String unit = (String) row[3];
            String where = row[0] + " " + text;
            assertTrue(where, text.endsWith(unit));
            double expected = (Double) row[2];
            // The tolerance scales with the expected value: for 10.0 the shown number may differ
            // by 0.0001. An expected value of zero would demand an exact match.
            assertEquals(where, expected, Double.parseDouble(text.substring(0, text.length() - unit.length())), expected * 1e-5);
        }
    }

    @Test
    public void ohmsLaw() {
        check(new Object[][]{
                {Voltage.class, 0, 10.0, " V", "2", "5"},
                {Voltage.class, R.id.r2, 25.0, " V", "100", "4"},
                {Voltage.class, R.id.r3, 10.0, " V", "50", "2"},
                {Current.class, R.id.r1, 3.0, " A", "12", "4"},
                {Current.class, R.id.r2, 5.0, " A", "100", "20"},
                {Current.class, R.id.r3, 5.0, " A", "50", "2"},
                {Resistance.class, R.id.r1, 3.0, " Ohm", "12", "4"},
                {Resistance.class, R.id.r2, 25.0, " Ohm", "10", "4"},
                {Resistance.class, R.id.r3, 2.0, " Ohm", "50", "5"},
                {Power.class, R.id.r1, 24.0, " W", "12", "2"},
                {Power.class, R.id.r2, 20.0, " W", "2", "5"},
                {Power.class, R.id.r3, 20.0, " W", "10", "5"},
        });
        // P = V² / R asks for a voltage
        Activity power = open(Power.class);
        power.findViewById(R.id.r3).performClick();
        // Choosing r3 on Power relabels the txt prompt to the Voltage string resource.
        assertEquals(power.getString(R.string.Voltage), ((TextView) power.findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void seriesAndParallel() {
        check(new Object[][]{
                {Resister_in_series.class, 0, 30.0, " Ohm", "10", "20"},
                {Resister_in_parallel.class, 0, 8.0, " Ohm", "10", "40"},
                {Capasitor_in_series.class, 0, 2.0, " F", "3", "6"},
                {Capasitor_in_parallel.class, 0, 9.0, " F", "3", "6"},
                {Inductor_in_series.class, 0, 5.5, " H", "2", "3.5"},
                {Inductor_in_parallel.class, 0, 2.0, " H", "3", "6"},
        });
    }

    @Test
    public void singlePhase() {
        check(new Object[][]{
                {Single_power.class, 0, 920.0, " W", "230", "5", "0.8"},
                {Single_voltage.class, 0, 230.0, " V", "920", "5", "0.8"},
                {Single_current.class, 0, 5.0, " A", "920", "230", "0.8"},
                {Single_power_factor.class, 0, 0.8, "", "920", "230", "5"},
                {Single_KVA.class, 0, 1.15, " kVA", "230", "5"},
        });
    }

    @Test
    public void threePhase() {
        check(new Object[][]{
                {Three_power.class, 0, SQRT3 * 3200, " W", "400", "10", "0.8"},
                {Three_voltage.class, 0, 400.0, " V", "" + SQRT3 * 3200, "10", "0.8"},
                {Three_current.class, 0, 10.0, " A", "" + SQRT3 * 3200, "400", "0.8"},
                {Three_Power_fector.class, 0, 0.8, "", "" + SQRT3 * 3200, "400", "10"},
                {Three_KVA.class, 0, SQRT3 * 4, " kVA", "400", "10"},
        });
    }

    @Test
    public void conversion() {
        check(new Object[][]{{HP_KW.class, 0, 7.46, " kW", "10"}});
        // Multi-line results are compared whole. Star to delta divides the sum of pair products,
        // 1·2+2·4+4·1=14, by the opposite resistor: 14/4, 14/1 and 14/2. Delta to star divides
        // each pair product by the total of 60: 10·30, 10·20 and 20·30.
        assertEquals("R12 = 3.5 Ohm\nR23 = 14.0 Ohm\nR31 = 7.0 Ohm",
                calculate(open(Star_to_delta.class), 0, "1", "2", "4"));
        assertEquals("R1 = 5.0 Ohm\nR2 = 3.3333333 Ohm\nR3 = 10.0 Ohm",
                calculate(open(Delta_to_star.class), 0, "10", "20", "30"));
    }

    @Test
    public void emptyFieldIsRejectedAndResetClears() {
        Activity activity = open(Single_power.class);
        // A lone "-" in edt1 gives no result and puts the error on that field. edt, holding 230,
        // keeps none.
        assertEquals("", calculate(activity, 0, "230", "-", ""));
        EditText current = activity.findViewById(R.id.edt1);
        assertEquals("Please Enter Value", current.getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.edt)).getError());

        // Valid input on the same screen then gives 230 × 4 × 1, so the earlier rejection leaves
        // the screen usable.
        assertEquals("920.0 W", calculate(activity, 0, "230", "4", "1"));
        // Reset must empty the result and all three inputs.
        activity.findViewById(R.id.reset).performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_result)).getText().toString());
        for (int id : INPUTS) {
            assertEquals("", ((EditText) activity.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void pointWithoutDigitsIsRejected() {
        // A point, or a minus and a point, with no digit is rejected on screens from each family
        // and in different fields.
        assertRejected(Current.class, R.id.edt, ".", "1");
        assertRejected(Power.class, R.id.edt1, "1", "-.");
        assertRejected(Inductor_in_series.class, R.id.edt, ".", "1");
        assertRejected(Delta_to_star.class, R.id.edt2, "1", "1", ".");
        assertRejected(Voltage.class, R.id.edt, "-.", "1");
    }

    /** Calculate shows no result and puts the error on the field. */
    private static void assertRejected(Class<? extends Activity> screen, int field, String... values) {
        Activity activity = open(screen);
        assertEquals("", calculate(activity, 0, values));
        assertEquals("Please Enter Value", ((EditText) activity.findViewById(field)).getError().toString());
    }
}
