/*
 * Holds everything a calculator screen needs except the formula. setup inflates the layout, ties
 * up to three label and input rows into arrays, and wires Calculate and Reset. Calculate checks
 * and parses every input in row order, passes the floats to the subclass's result, and shows the
 * HTML it returns. A subclass with several formulas records the choice in formula through
 * formulaRadio, and result reads that field when Calculate is pressed. setup has to run before
 * formulaRadio or setLabels, since both use the arrays it builds.
 */
package com.zenmefen.electrical.formula.ElectricalCalculator;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rey.material.widget.Button;
import com.zenmefen.electrical.formula.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The screen the calculators without ads share: toolbar with up navigation, title and asset image
 * from the "name" and "image" extras, one to three labelled inputs, Calculate and Reset. A
 * subclass calls setup from onCreate and turns the input values into the result text.
 */
public abstract class BaseCalculator extends AppCompatActivity {

    /**
     * Row i of every calculator layout pairs LABEL_IDS[i] with INPUT_IDS[i], so setup accepts at
     * most three labels.
     */
    private static final int[] LABEL_IDS = {R.id.txt, R.id.txt1, R.id.txt2};
    private static final int[] INPUT_IDS = {R.id.edt, R.id.edt1, R.id.edt2};

    /**
     * Sized to the number of labels given to setup, so unused layout rows are never read or
     * validated.
     */
    TextView[] labels;
    EditText[] inputs;
    TextView resultans;
    ImageView image;
    Button calculate, reset;
    /** The formula chosen with r1, r2 or r3 (0, 1, 2); r1 is checked by the layout. */
    int formula;

    /** Returns the result text (see show) for the input values, in the order of the labels. */
    abstract String result(float[] values);

    /** Shows the layout with one input per label, the first label on txt and edt. */
    void setup(int layout, int... labelIds) {
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme_red);
        setContentView(layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        image = findViewById(R.id.img);
        // The "image" extra is a path inside the app's assets.
        image.setImageBitmap(loadBitmap(getIntent().getStringExtra("image")));
        resultans = findViewById(R.id.txt_result);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);

        labels = new TextView[labelIds.length];
        inputs = new EditText[labelIds.length];
        for (int i = 0; i < labelIds.length; i++) {
            labels[i] = findViewById(LABEL_IDS[i]);
            inputs[i] = findViewById(INPUT_IDS[i]);
        }
        setLabels(labelIds);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs "12" and "2" give values {12.0, 2.0}, in row order.
                float[] values = new float[inputs.length];
                for (int i = 0; i < inputs.length; i++) {
                    String text = inputs[i].getText().toString();
                    // Empty text, a lone "-" and a point without digits are rejected. Only the first
                    // field that fails gets an error.
                    if (TextUtils.isEmpty(text) || text.equals("-") || text.equals(".") || text.equals("-.")) {
                        inputs[i].setError("Please Enter Value");
                        return;
                    }
                    // If text that passes the check above is not a float, such as "1.2.3",
                    // parseFloat throws NumberFormatException.
                    values[i] = Float.parseFloat(text);
                }
                // The result is parsed as HTML so that the font tag from show colours the number.
                resultans.setText(Html.fromHtml(result(values)));
                // The keyboard is hidden only after a successful calculation, so after an input
                // error it stays open.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                for (EditText input : inputs) {
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen formula and its labels stay as they are.
                resultans.setText("");
                for (EditText input : inputs) {
                    input.setText(null);
                }
            }
        });
    }

    /**
     * Only the first labelIds.length labels change, and more ids than labels throws.
     */
    void setLabels(int... labelIds) {
        for (int i = 0; i < labelIds.length; i++) {
            labels[i].setText(labelIds[i]);
        }
    }

    /** A click on the radio picks the formula and relabels the inputs for it. */
    void formulaRadio(int radioId, int text, final int chosen, final int... labelIds) {
        RadioButton radio = findViewById(radioId);
        radio.setText(text);
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed values are kept, so the next Calculate applies the new formula to them.
                formula = chosen;
                setLabels(labelIds);
            }
        });
    }

    /** The number in black, then its unit, e.g. "24.0 W". */
    static String show(float value, String unit) {
        // The float goes through Float.toString, so 24 shows "24.0" and 10000000 shows "1.0E7".
        return "<font color='#000000'>" + value + "</font>" + unit;
    }

    /**
     * Reads a bitmap from the app's assets at filePath. An IOException is only printed, so
     * decodeStream gets null and the image stays empty.
     */
    private Bitmap loadBitmap(String filePath) {
        AssetManager assetManager = getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open(filePath);
        } catch (IOException e) {
            // The stream stays null after a failed open, and the close below is then skipped.
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) {
                istr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
