/*
 * Three-phase power screen: voltage, current and power factor arrive as v[0] to v[2], and their
 * product with √3 is shown in watts.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Three phase power: P = √3 V I PF.
 */
public class Three_power extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_star_to_delta, R.string.Voltage, R.string.Current, R.string.PowerFactor);
    }

    @Override
    String result(float[] v) {
        // 400 V, 10 A and power factor 0.8 give about 5543 W.
        return show((float) Math.sqrt(3) * v[0] * v[1] * v[2], getString(R.string.Wans));
    }
}
