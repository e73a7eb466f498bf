/*
 * Adds the two inputs, so 100 and 220 give "320.0" with a space before the ohm string.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Resistors in series: R = R1 + R2.
 */
public class Resister_in_series extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_res_in_series, R.string.Resistance_R1, R.string.Resistance_R2);
    }

    @Override
    String result(float[] v) {
        return show(v[0] + v[1], " " + getString(R.string.ohm));
    }
}
