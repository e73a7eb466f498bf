/*
 * Shows one formula entry. onCreate reads the "list_id" extra, fetches the matching rows through
 * DatabaseManager.getWordById, and puts the first row's title in the toolbar and its meaning in
 * txt_mening. The database is opened only for that lookup and closed before the views are filled.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.FormulaDetail;

import java.util.ArrayList;
import java.util.List;

public class ScrollingActivity extends AppCompatActivity {

    List<FormulaDetail> modelList = new ArrayList<>();
    DatabaseManager formulaDatabase;
    String id;
    TextView txt_mening;
    String title;


    /**
     * Must run after setContentView so that the toolbar and text view exist.
     */
    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txt_mening = findViewById(R.id.txt_mening);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.AppTheme_vi);
        setContentView(R.layout.activity_scrolling);
        init();

        id = getIntent().getStringExtra("list_id");
        formulaDatabase = DatabaseManager.getInstance(getApplicationContext());
        formulaDatabase.openDatabase();

        modelList = formulaDatabase.getWordById(id);
        formulaDatabase.close();

        Log.e("id====", id + "");
        Log.e("modelList====", modelList.size() + "");

        // Only the first row is used; get(0) throws IndexOutOfBoundsException if the lookup
        // returns no rows.
        title = modelList.get(0).getTitle();
        getSupportActionBar().setTitle(title);

        txt_mening.setText("" + modelList.get(0).getMeaning());

    }
}
