/*
 * Multiplies the single input by 0.746, so 2 gives about 1.492, shown with the R.string.kWans
 * unit.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.os.Bundle;
import android.view.View;

import com.zenmefen.electrical.formula.R;

/**
 * Horse power to kilowatt: kW = HP × 0.746.
 */
public class HP_KW extends BaseCalculator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one label is passed, so inputs has length 1 and the hidden second row is never read
        // or validated.
        setup(R.layout.cal_res_in_series, R.string.HP);
        // One input: the second row of the layout is not used.
        findViewById(R.id.txt1).setVisibility(View.GONE);
        findViewById(R.id.edt1).setVisibility(View.GONE);
    }

    @Override
    String result(float[] v) {
        return show(v[0] * 0.746f, getString(R.string.kWans));
    }
}
