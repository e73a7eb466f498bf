/*
 * Computes from two inputs by the formula the radios chose. With r2, V = 12 and P = 24 give 144 /
 * 24 = 6.0, and with r3, P = 8 and I = 2 give 8 / 4 = 2.0.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Resistance from two values; r1, r2 and r3 choose R = V / I, R = V² / P or R = P / I².
 */
public class Resistance extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting labels match r1, whose formula 0 is the field's default.
        setup(R.layout.cal_current, R.string.Voltage, R.string.Current);
        formulaRadio(R.id.r1, R.string.R_VI, 0, R.string.Voltage, R.string.Current);
        formulaRadio(R.id.r2, R.string.R_VP, 1, R.string.Voltage, R.string.Power);
        formulaRadio(R.id.r3, R.string.R_PI, 2, R.string.Power, R.string.Current);
    }

    @Override
    String result(float[] v) {
        float result;
        if (formula == 1) {
            result = v[0] * v[0] / v[1];
        } else if (formula == 2) {
            result = v[0] / (v[1] * v[1]);
        } else {
            // Formula 0 and any other unmatched value both use this division.
            result = v[0] / v[1];
        }
        return show(result, " " + getString(R.string.ohm));
    }
}
