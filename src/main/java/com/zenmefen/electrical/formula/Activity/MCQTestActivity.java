/*
 * Lists the MCQ tests held in QuizData.testList in a vertical RecyclerView and opens
 * Electrical_Quiz for the tapped test, passing its 1-based number as "pos". Both the toolbar's up
 * arrow and the back key start a new HomeActivity instead of finishing this one.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quiz.core.app.main.adapter.McqAdapter;
import quiz.core.app.main.data.QuizData;

import com.zenmefen.electrical.formula.R;

public class MCQTestActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    McqAdapter mcqAdapter;
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow starts HomeActivity just as the back key does, rather than calling
                // onBackPressed.
                Intent intent = new Intent(MCQTestActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });


        recyclerView = findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished and stays on the back stack.
        startActivity(new Intent(this, HomeActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_green);
        // Reuses the level screen's layout, which supplies the toolbar and recycler ids used in
        // setupToolbar.
        setContentView(R.layout.activity_level);
        setupToolbar();

        mcqAdapter = new McqAdapter(getApplicationContext(), QuizData.testList, new McqAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(MCQTestActivity.this, Electrical_Quiz.class);
                // Row positions start at 0, so the first test is sent as "pos" 1.
                intent.putExtra("pos", position+1);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mcqAdapter);

    }
}
