/*
 * Uses the three-row layout and divides the first value by the product of the other two, so 1150,
 * 230 and 0.5 give 1150 / 115 = 10.0.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Single phase current: I = P / (V PF).
 */
public class Single_current extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_star_to_delta, R.string.Power, R.string.Voltage, R.string.PowerFactor);
    }

    @Override
    String result(float[] v) {
        return show(v[0] / (v[1] * v[2]), getString(R.string.Aans));
    }
}
