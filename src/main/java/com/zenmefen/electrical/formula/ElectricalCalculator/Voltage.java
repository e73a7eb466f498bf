/*
 * Voltage screen with three formulas: each radio button ties an index to its own label pair, and
 * result branches on the inherited formula field, reading v[0] and v[1] in that pair's order.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;

import com.zenmefen.electrical.formula.R;

/**
 * Voltage from two values; r1, r2 and r3 choose V = I × R, V = P / I or V = √(P × R).
 */
public class Voltage extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(R.layout.cal_current, R.string.Current, R.string.Resistance);
        formulaRadio(R.id.r1, R.string.V_IR, 0, R.string.Current, R.string.Resistance);
        formulaRadio(R.id.r2, R.string.V_PI, 1, R.string.Power, R.string.Current);
        formulaRadio(R.id.r3, R.string.V_PR, 2, R.string.Power, R.string.Resistance);
    }

    @Override
    String result(float[] v) {
        float result;
        // Any index other than 1 or 2 takes V = I × R, the pair onCreate sets first. I = 2 and R =
        // 5, P = 20 and I = 2, or P = 20 and R = 5 each give 10 V.
        if (formula == 1) {
            result = v[0] / v[1];
        } else if (formula == 2) {
            // A negative product makes Math.sqrt return NaN.
            result = (float) Math.sqrt(v[0] * v[1]);
        } else {
            result = v[0] * v[1];
        }
        return show(result, getString(R.string.Vans));
    }
}
