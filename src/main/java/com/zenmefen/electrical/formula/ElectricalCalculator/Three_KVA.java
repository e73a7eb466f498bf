package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Three phase apparent power: kVA = √3 V I / 1000.
 */
public class Three_KVA extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_res_in_series, R.string.Voltage, R.string.Current);
    }

    @Override
    String result(float[] v) {
        // 400 V at 10 A gives about 6.93 kVA.
        return show((float) Math.sqrt(3) * v[0] * v[1] / 1000, getString(R.string.kVAans));
    }
}
