/*
 * Star-to-delta screen: onCreate sets the layout and the R1, R2, R3 labels, and result reads v[0]
 * to v[2] in that order and returns three lines joined by line breaks.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Star to delta: R12, R23 and R31 from the star resistances R1, R2 and R3.
 */
public class Star_to_delta extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_star_to_delta, R.string.Resistance_R1, R.string.Resistance_R2, R.string.Resistance_R3);
    }

    @Override
    String result(float[] v) {
        // Each delta resistance is the sum of the pairwise products over the opposite star one.
        float sum = v[0] * v[1] + v[1] * v[2] + v[2] * v[0];
        String unit = " " + getString(R.string.ohm);
        // With R1 = R2 = R3 = 10, sum is 300 and each delta value is 30; a zero divisor gives an
        // infinite float, not an exception.
        return "R12 = " + show(sum / v[2], unit)
                + "<br>R23 = " + show(sum / v[0], unit)
                + "<br>R31 = " + show(sum / v[1], unit);
    }
}
