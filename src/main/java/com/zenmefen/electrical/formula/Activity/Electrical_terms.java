/*
 * Shows a vertical RecyclerView of term titles read from the database in onCreate, and opens a
 * detail screen for the tapped term. The terms list is kept as a field, so a tapped position can
 * be turned back into the term's id. The database is opened, read once and closed before the
 * adapter is built.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.FormulaDetail;

import java.util.ArrayList;
import java.util.List;

import quiz.core.app.main.adapter.McqAdapter;

/**
 * Lists the terms of table data (one word per row, reusing the level-list layout); a tap opens
 * ScrollingActivity with the term's id as "list_id".
 */
public class Electrical_terms extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;
    DatabaseManager database;
    /**
     * Same order as the word list passed to the adapter, so position i in one is term i in the
     * other.
     */
    List<FormulaDetail> terms;

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes this non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.terms_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new HomeActivity with no flags instead of finishing, so it goes on top
                // of the existing back stack.
                Intent homeIntent = new Intent(Electrical_terms.this, HomeActivity.class);
                startActivity(homeIntent);
            }
        });

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.AppTheme_vi);
        setContentView(R.layout.activity_level);
        initViews();

        database = DatabaseManager.getInstance(getApplicationContext());
        // getWords must run between openDatabase and close, and it runs synchronously on the main
        // thread during onCreate.
        database.openDatabase();
        terms = database.getWords();
        database.close();

        // For terms Ampere (id 3) and Volt (id 7) the rows read "Ampere" and "Volt", and tapping
        // position 1 sends list_id 7.
        List<String> words = new ArrayList<>();
        for (FormulaDetail term : terms) {
            words.add(term.getTitle());
        }
        recyclerView.setAdapter(new McqAdapter(getApplicationContext(), words, new McqAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Electrical_terms.this, ScrollingActivity.class);
                intent.putExtra("list_id", terms.get(position).getId());
                startActivity(intent);
            }
        }));
    }
}
