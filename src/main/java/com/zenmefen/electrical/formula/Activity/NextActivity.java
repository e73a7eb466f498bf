/*
 * Results screen shown after a quiz. It counts the "0" and "1" entries in the static
 * Electrical_Quiz.resultCodes list and displays the wrong and right totals. A button then leads to
 * MCQTestActivity, and back starts HomeActivity.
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

public class NextActivity extends AppCompatActivity {
    Button nextButton;
    int refId;
    String operation;
    TextView falseAnswerView, trueAnswerView;
    /**
     * onCreate rebinds this to the shared static list, so the counts reflect that list's content
     * when the screen is created.
     */
    List<String> answers = new ArrayList<>();
    List<String> trueAnswers = new ArrayList<>();
    List<String> falseAnswers = new ArrayList<>();
    boolean answered = false;


    private void bindViews() {
        nextButton = findViewById(R.id.next_level);
        falseAnswerView = findViewById(R.id.false_ans);
        trueAnswerView = findViewById(R.id.true_ans);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the results screen is not finished when home opens.
        startActivity(new Intent(this, HomeActivity.class));
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.next_activity);
        bindViews();
        Intent intent = getIntent();
        refId = intent.getIntExtra("ref_id", 0);
        operation = getIntent().getStringExtra("operation_2");
        Log.e("operation==", operation + "");

        answers = Electrical_Quiz.resultCodes;
        Log.e("stringList==", answers.size() + "");
        // Entries other than "0" or "1" fall into neither count, so the two totals can add up to
        // less than the list size; for example, ["1","0","1"] gives 1 wrong and 2 true.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).equals("0")) {
                falseAnswers.add(answers.get(i));

            } else if (answers.get(i).equals("1")) {
                trueAnswers.add(answers.get(i));
            }
        }
        Log.e("trueList", trueAnswers.size() + "");
        Log.e("falseList", falseAnswers.size() + "");
        // Each label is the resource string, then " : ", then the count.
        falseAnswerView.setText(getResources().getString(R.string.wrong_string) + " : " + falseAnswers.size());
        trueAnswerView.setText(getResources().getString(R.string.true_string) + " : " + trueAnswers.size());

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NextActivity.this, MCQTestActivity.class);
                startActivity(intent);
            }
        });
    }
}
