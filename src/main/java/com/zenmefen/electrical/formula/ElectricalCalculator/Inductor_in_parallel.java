/*
 * Divides the product of the two inputs by their sum, so 4 and 4 give 16 / 8 = 2.0, shown with the
 * R.string.Hans unit.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Inductors in parallel: L = L1 L2 / (L1 + L2).
 */
public class Inductor_in_parallel extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_res_in_series, R.string.Inductor1, R.string.Inductor2);
    }

    @Override
    String result(float[] v) {
        return show(v[0] * v[1] / (v[0] + v[1]), getString(R.string.Hans));
    }
}
