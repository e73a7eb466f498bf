/*
 * Reads the skipped, correct and wrong question ids that Quiz_Activity_new keeps in static lists,
 * loads one question list per id, and hands ResultAdapter two parallel lists, allQuestions and
 * givenAnswers. Rows come in a fixed order: skipped first, then correct, then wrong. onCreate must
 * call setupViews before reading the extras, since the button it then configures is found there.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.electrical.formula.app.adapter.ResultAdapter;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Result screen for a quiz level. It rebuilds questions from the ec_quiz id lists kept in
 * Quiz_Activity_new and offers the next level or a retry, based on score.
 */
public class FinalActivtiy extends AppCompatActivity {
    Button nextButton;
    RecyclerView recyclerView;
    ResultAdapter resultAdapter;
    DatabaseManager database;
    /**
     * refId is the level number from the "ref_id" extra and score the "point" extra; both default
     * to 0 when absent, which leads to the retry button.
     */
    int score, refId;
    List<String> trueIds = new ArrayList<>();
    List<String> falseIds = new ArrayList<>();
    List<String> skipIds = new ArrayList<>();
    List<QuizQuestion> skipQuestions = new ArrayList<>();
    /**
     * One entry per result row, each the list getQuizFromTable returned for one id.
     */
    List<List<QuizQuestion>> allQuestions = new ArrayList<>();
    List<QuizQuestion> trueQuestions = new ArrayList<>();
    List<QuizQuestion> falseQuestions = new ArrayList<>();
    // The answer given to each row's question, in the order of allQuestions.
    List<String> givenAnswers = new ArrayList<>();

    private void setupViews() {
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Final");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent homeIntent=new Intent(FinalActivtiy.this,HomeActivity.class);
                startActivity(homeIntent);
            }
        });
        nextButton = findViewById(R.id.btn_next);
        recyclerView = findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The database is opened and closed around each lookup. For 3 skipped, 5 correct and 2
        // wrong ids this yields 10 rows: rows 0 to 2 carry "skip", rows 3 to 7 the stored answer
        // and rows 8 to 9 the wrong answers added below.
        for (int index = 0; index < Quiz_Activity_new.skipIdList.size(); index++) {
            skipIds.add(Quiz_Activity_new.skipIdList.get(index));
            database = DatabaseManager.getInstance(getApplicationContext());
            database.openDatabase();
            skipQuestions = database.getQuizFromTable("ec_quiz", skipIds.get(index));
            database.close();
            allQuestions.add(skipQuestions);
            givenAnswers.add("skip");
        }
        Log.e("skipIdList=====",""+allQuestions.size());
        for (int index = 0; index < Quiz_Activity_new.correctIdList.size(); index++) {
            trueIds.add(Quiz_Activity_new.correctIdList.get(index));
            database = DatabaseManager.getInstance(getApplicationContext());
            database.openDatabase();
            trueQuestions = database.getQuizFromTable("ec_quiz", trueIds.get(index));
            database.close();
            allQuestions.add(trueQuestions);
            // A correct row shows the question's own answer, read from the first item, so each
            // lookup must return at least one question.
            givenAnswers.add(trueQuestions.get(0).getAnswer());
        }
        Log.e("storeTrueIdList=====",""+allQuestions.size());
        for (int index = 0; index < Quiz_Activity_new.wrongIdList.size(); index++) {
            falseIds.add(Quiz_Activity_new.wrongIdList.get(index));
            database = DatabaseManager.getInstance(getApplicationContext());
            database.openDatabase();
            falseQuestions = database.getQuizFromTable("ec_quiz", falseIds.get(index));
            database.close();
            allQuestions.add(falseQuestions);
            // wrongAnsList is read with the same index as wrongIdList, so the two lists must line
            // up and wrongAnsList must be at least as long.
            givenAnswers.add(Quiz_Activity_new.wrongAnsList.get(index));
        }
        Log.e("storeFalseIdList=====",""+allQuestions.size());
        resultAdapter = new ResultAdapter(getApplicationContext(), allQuestions, givenAnswers);
        recyclerView.setAdapter(resultAdapter);
    }

    /**
     * Not calling super leaves this screen in the back stack and opens HomeActivity on top of it.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        setupViews();
        refId = getIntent().getIntExtra("ref_id", 0);
        score = getIntent().getIntExtra("point", 0);
        // A score above 15 unlocks the next level, so 16 passes and 15 gets the retry button.
        if (score > 15) {
            nextButton.setText(getString(R.string.nextLevel));
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Levels stop at 20: from refId 3 the click opens level 4 through the "pos"
                    // extra, while at 20 the click does nothing.
                    if (refId < 20) {
                        refId++;
                        Intent intent = new Intent(FinalActivtiy.this, Quiz_Activity_new.class);
                        intent.putExtra("pos", refId);
                        startActivity(intent);

                    }
                }
            });
        } else {
            nextButton.setText(getString(R.string.tryAgain));
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A retry goes back to Level_Activity rather than reopening the same level
                    // directly.
                    Intent intent = new Intent(FinalActivtiy.this, Level_Activity.class);

                    startActivity(intent);

                }
            });
        }
    }
}
