/*
 * Reads the shared result list once in onCreate, shows how many entries are "0" and how many are
 * "1", and sends both the home button and the back key to HomeActivity.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmefen.electrical.formula.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of the last quiz that counts wrong and correct entries in Demo_Quiz_Activity.results,
 * the result list that every quiz shares.
 */
public class GameOver extends AppCompatActivity {

    TextView trueAnswerView, falseAnswerView;
    Button homeButton;
    List<String> answers = new ArrayList<>();
    List<String> trueAnswers = new ArrayList<>();
    List<String> falseAnswers = new ArrayList<>();

    private void bindViews() {
        homeButton = findViewById(R.id.home);
        falseAnswerView = findViewById(R.id.false_ans);
        trueAnswerView = findViewById(R.id.true_ans);
    }

    /**
     * Back opens HomeActivity without finishing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_over);
        bindViews();



        // This points at the shared list itself, so the empty list from the field initializer is
        // dropped.
        answers = Demo_Quiz_Activity.results;
        Log.e("stringList==",""+answers.size());
        // Entries other than "0" and "1" are counted in neither total: ["1","0","1","x"] gives 2
        // correct and 1 wrong.
        for (int index = 0; index < answers.size(); index++) {
            if (answers.get(index).equals("0")) {
                falseAnswers.add(answers.get(index));
            } else if (answers.get(index).equals("1")) {
                trueAnswers.add(answers.get(index));
            }
        }
        Log.e("trueList", trueAnswers.size() + "");
        Log.e("falseList",falseAnswers.size()+"");
        // Each label is the string resource followed by " : " and the count.
        falseAnswerView.setText(getResources().getString(R.string.wrong_string) + " : " + falseAnswers.size());
        trueAnswerView.setText(getResources().getString(R.string.true_string) + " : " + trueAnswers.size());
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent homeIntent = new Intent(GameOver.this, HomeActivity.class);
                startActivity(homeIntent);
            }
        });
    }
}
