/*
 * Lists the child formulas of the category given by the "id" extra, with a search box that filters
 * them by name. onCreate loads the children twice, once into childDataList for display and once
 * into the static allFormula as the unfiltered source. Each edit of the search text rebuilds
 * childDataList from allFormula and sets a new FormulaListAdapter. Back and the toolbar arrow both
 * open Electrical_Formula.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.formula.ui.list.adapter.FormulaListAdapter;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.ChildData;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SubFormulaActicivity extends AppCompatActivity {
    String listId;
    String title;

    DatabaseManager formulaDatabase;

    List<ChildData> childDataList;
    FormulaListAdapter adapter;
    ListView listView;
    Toolbar toolbar;

    EditText edt_search;
    ImageView btn_clear;

    /**
     * The unfiltered child list of the current category; being static, it is replaced on each
     * onCreate.
     */
    public static List<ChildData> allFormula = new ArrayList<>();

    /**
     * Filled from the "pass_string" extra in onCreate.
     */
    public static String passString;


    /**
     * Must run after setContentView, since it looks up the toolbar, search views and list.
     */
    private void init() {
        childDataList = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        edt_search = findViewById(R.id.edt_search);
        btn_clear = findViewById(R.id.btn_clear);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubFormulaActicivity.this,Electrical_Formula.class);
                startActivity(intent);
            }
        });

        listView = findViewById(R.id.listView);
    }


    /**
     * Needs the data loaded first, because the watcher clears childDataList and reads allFormula.
     */
    private void setupSearch() {
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Refills childDataList in place while allFormula stays untouched, so each search
                // starts from the full list.
                childDataList.clear();

                // Reset filter on search edit text if length is 0
                if (edt_search.length() == 0) {
                    childDataList.addAll(allFormula);
                }
                // Do your filtering
                else {

                    Log.e("searchCurrences_names", allFormula.size() + "");
                    for (int i = 0; i < allFormula.size(); i++) {
                        // Matches an exact name, or a name that starts with the typed text in any
                        // case. For "Ohm", typing "oh", "OH" or "Oh" matches.
                        if (allFormula.get(i).getChildName().equals(edt_search.getText().toString()) ||
                                allFormula.get(i).getChildName().toLowerCase().startsWith(edt_search.getText().toString().toLowerCase()) ||
                                allFormula.get(i).getChildName().toUpperCase().startsWith(edt_search.getText().toString())) {
                            childDataList.add(allFormula.get(i));
                        }
                    }
                    Log.e("currenceName", childDataList.size() + "");

                }
                // A new adapter is set after every edit, whether filtered or not.
                adapter = new FormulaListAdapter(SubFormulaActicivity.this, childDataList);
                listView.setAdapter(adapter);

            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null sets the text to empty, which fires afterTextChanged with length 0 and
                // restores the full list.
                edt_search.setText(null);
            }
        });

    }



    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SubFormulaActicivity.this,Electrical_Formula.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.AppTheme_skyblue);
        setContentView(R.layout.activity_formula_list);
        init();

        // The category id that selects the children; title goes to the toolbar.
        listId = getIntent().getStringExtra("id");

        title = getIntent().getStringExtra("title");
        passString = getIntent().getStringExtra("pass_string");
        Log.e("pass_string111",passString+"");
        getSupportActionBar().setTitle(title);

        formulaDatabase = DatabaseManager.getInstance(getApplicationContext());
        formulaDatabase.openDatabase();

        // Loaded twice: childDataList is the list shown and cleared by searching, and allFormula
        // is the source that the search filters from.
        childDataList = formulaDatabase.getChildren(listId);
        allFormula = formulaDatabase.getChildren(listId);
        formulaDatabase.close();

        // Hooked up after the load so that the first keystroke already has allFormula to filter.
        setupSearch();
        adapter = new FormulaListAdapter(this, childDataList);
        listView.setAdapter(adapter);

    }
}
