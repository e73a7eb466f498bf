/*
 * Multiplies the two inputs and divides by 1000, so 230 and 10 give 2300 / 1000 = 2.3, shown with
 * the R.string.kVAans unit.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Single phase apparent power: kVA = V I / 1000.
 */
public class Single_KVA extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_res_in_series, R.string.Voltage, R.string.Current);
    }

    @Override
    String result(float[] v) {
        return show(v[0] * v[1] / 1000, getString(R.string.kVAans));
    }
}
