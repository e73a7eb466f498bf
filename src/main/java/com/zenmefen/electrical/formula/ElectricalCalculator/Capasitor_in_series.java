/*
 * Divides the product of the two inputs by their sum, so 10 and 40 give 400 / 50 = 8.0. Two zeros
 * give 0 / 0 and show "NaN".
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Capacitors in series: C = C1 C2 / (C1 + C2).
 */
public class Capasitor_in_series extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_res_in_series, R.string.Capacitor1, R.string.Capacitor2);
    }

    @Override
    String result(float[] v) {
        return show(v[0] * v[1] / (v[0] + v[1]), getString(R.string.Fans));
    }
}
