/*
 * Runs a multiple-choice quiz for one category: it loads the category's questions from the
 * database and shows them one at a time with four options. A tapped option turns red or green, and
 * the right and wrong tallies are updated. Per-question results go into static lists, which are
 * cleared in onCreate and read by later screens. Next moves forward, recording an unanswered
 * question as skipped and wrong. Previous moves back, and isRecorded keeps questions that already
 * have a result from being scored again. Next on the last question starts NextActivity with the
 * score and the category.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import core.electrical.app.assets.data.QuizCategories;

import java.util.ArrayList;
import java.util.List;

public class Electrical_Quiz extends AppCompatActivity {
    /**
     * Holds "1" for a correct answer and "0" for a wrong or skipped one. All these static lists
     * are cleared in onCreate at the start of each quiz. The other quizzes' result lists are this
     * same list, which NextActivity and GameOver count.
     */
    public static List<String> resultCodes = new ArrayList<>();
    /**
     * Question ids sorted by outcome; isRecorded checks all three lists.
     */
    public static List<String> correctQuestionIds = new ArrayList<>();
    public static List<String> wrongQuestionIds = new ArrayList<>();
    public static List<String> skippedQuestionIds = new ArrayList<>();
    /**
     * The chosen option text for each scored question, or "skip".
     */
    public static List<String> chosenAnswers = new ArrayList<>();
    TextView questionView, optionOneView, optionTwoView, optionThreeView, optionFourView;
    TextView questionNumberView, trueCountView, falseCountView;
    List<QuizQuestion> questions;
    List<QuizQuestion> pendingQuestions;
    /**
     * Index into questions of the question on screen; it starts at 0.
     */
    int questionIndex = 0;
    List<TextView> optionViews = new ArrayList<>();
    LinearLayout optionOneLayout, optionTwoLayout, optionThreeLayout, optionFourLayout;
    Button nextButton, previousButton;
    List<Integer> answerHistory = new ArrayList<>();
    /**
     * True once the question on screen has a result. Option taps and Next both check it.
     */
    boolean answered = false;
    boolean lastAnswerCorrect = true;
    boolean moved = false;
    TextView endView;
    String optionOneText;
    String optionTwoText;
    String optionThreeText;
    String optionFourText;
    String correctAnswer;
    String currentQuestion;
    String currentQuestionId;
    String currentNote;
    /**
     * falseCount covers wrong answers and skips alike, matching the "0" codes.
     */
    int trueCount = 0;
    int falseCount = 0;
    /**
     * Taken from the "pos" extra. It is the database reference id and a 1-based index into the
     * category titles.
     */
    int categoryPosition;
    String categoryName;
    String operation;
    String operationName;
    DatabaseManager database;
    List<String> selectedOptions = new ArrayList<>();

    /**
     * Reads the category from the intent and binds the views. Questions are loaded later, in
     * onCreate.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        questions = new ArrayList<>();
        pendingQuestions = new ArrayList<>();

        operation = getIntent().getStringExtra("operation_1");
        categoryPosition = getIntent().getIntExtra("pos", 0);
        Log.e("ref_id",""+categoryPosition);
        Log.e("operation****",""+operation);
        operationName = "Addition";
        // pos counts from 1, so pos 3 picks titles[2].
        categoryName = QuizCategories.titles[categoryPosition - 1];
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(categoryName);
        // The up arrow starts MCQTestActivity instead of finishing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeIntent = new Intent(Electrical_Quiz.this, MCQTestActivity.class);
                startActivity(homeIntent);
            }
        });

        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);
        endView = findViewById(R.id.txt_end);
        trueCountView = findViewById(R.id.txt_true);
        falseCountView = findViewById(R.id.txt_false);
        questionNumberView = findViewById(R.id.txt_ques_no);
        questionView = findViewById(R.id.txt_question);
        optionOneView = findViewById(R.id.op_1);
        optionTwoView = findViewById(R.id.op_2);
        optionThreeView = findViewById(R.id.op_3);
        optionFourView = findViewById(R.id.op_4);
        optionOneLayout = findViewById(R.id.lv_1);
        optionTwoLayout = findViewById(R.id.lv_2);
        optionThreeLayout = findViewById(R.id.lv_3);
        optionFourLayout = findViewById(R.id.lv_4);
        // Holds the four option views in order so resetOptionColors can loop over them.
        optionViews.add(optionOneView);
        optionViews.add(optionTwoView);
        optionViews.add(optionThreeView);
        optionViews.add(optionFourView);
        trueCountView.setText(getString(R.string.true_text) + " " + trueCount);
        falseCountView.setText(getString(R.string.false_text) + " " + falseCount);
    }

    /**
     * Moves on while a later question exists. Otherwise it starts NextActivity with trueCount as
     * "point" and the category as "ref_id". With 10 questions, index 9 is the last, so Next there
     * ends the quiz.
     */
    public void nextQuestion() {
        if (questionIndex < questions.size() - 1) {
            questionIndex++;
            Log.e("position==", "" + questionIndex);
            showQuestion(questionIndex);
            // Colours are reset, and answered cleared unless the question already has its result
            // (after Previous), so each question counts once.
            resetOptionColors();
            answered = isRecorded(currentQuestionId);
            Log.e("resultCountList",""+answerHistory.size());
        } else {
            Intent resultIntent = new Intent(Electrical_Quiz.this, NextActivity.class);
            resultIntent.putExtra("point", trueCount);
            resultIntent.putExtra("ref_id", categoryPosition);
            startActivity(resultIntent);
        }
        moved = true;
    }

    /**
     * Scores one tap. The chosen text goes into chosenAnswers, the question id into the correct or
     * wrong list, and "1" or "0" into resultCodes; then a counter goes up and the views are
     * coloured. The other three texts and views are passed in matching order, so a wrong pick can
     * turn the right option green.
     */
    @SuppressLint("SetTextI18n")
    public void checkAnswer(String selectedAnswer, String correctAnswer, TextView selectedTextView, String differentAnswer1, String differentAnswer2, String differentAnswer3, TextView differentAnswerTextView1, TextView differentAnswerTextView2, TextView differentAnswerTextView3, boolean answered) {

        // The callers check answered as well, so each question is scored at most once.
        if (!answered) {
            if (!selectedAnswer.equals(correctAnswer)) {
                chosenAnswers.add(selectedAnswer);
                wrongQuestionIds.add(currentQuestionId);
                resultCodes.add("0");
                falseCount++;

                selectedTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_red));
                selectedTextView.setTextColor(Color.WHITE);
                lastAnswerCorrect = false;

                // Compared by text; only the first of the three others whose text equals the
                // answer turns green.
                if (differentAnswer1.equals(correctAnswer)) {
                    differentAnswerTextView1.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                    differentAnswerTextView1.setTextColor(Color.WHITE);
                } else if (differentAnswer2.equals(correctAnswer)) {
                    differentAnswerTextView2.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                    differentAnswerTextView2.setTextColor(Color.WHITE);
                } else if (differentAnswer3.equals(correctAnswer)) {
                    differentAnswerTextView3.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                    differentAnswerTextView3.setTextColor(Color.WHITE);
                }
            } else {
                chosenAnswers.add(selectedAnswer);
                correctQuestionIds.add(currentQuestionId);
                resultCodes.add("1");

                trueCount++;

                selectedTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                selectedTextView.setTextColor(Color.WHITE);
                lastAnswerCorrect = true;
            }
        }
    }

    /**
     * True once the question is answered or skipped; its first result is the one that counts.
     */
    private boolean isRecorded(String questionId) {
        // A question id found in any one of the three lists counts as recorded.
        return correctQuestionIds.contains(questionId) || wrongQuestionIds.contains(questionId)
                || skippedQuestionIds.contains(questionId);
    }

    /**
     * Restores the plain background and black text on all four options, so marks from the previous
     * question don't carry over.
     */
    public void resetOptionColors() {
        for (int i = 0; i < optionViews.size(); i++) {

            optionViews.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.rect));
            optionViews.get(i).setTextColor(Color.BLACK);

        }
    }

    @SuppressLint("SetTextI18n")
    public void showQuestion(int position) {
        currentQuestion = questions.get(position).getQuestion();
        optionOneText = questions.get(position).getOption1();
        optionTwoText = questions.get(position).getOption2();
        optionThreeText = questions.get(position).getOption3();
        optionFourText = questions.get(position).getOption4();
        correctAnswer = questions.get(position).getAnswer();
        currentQuestionId = questions.get(position).getId();
        Log.e("id====", "" + currentQuestionId);
        questionView.setText(currentQuestion);
        optionOneView.setText(optionOneText);
        optionTwoView.setText(optionTwoText);
        optionThreeView.setText(optionThreeText);
        optionFourView.setText(optionFourText);

        questionNumberView.setText(getString(R.string.ques) + " " + (position + 1));

    }

    /**
     * Back starts MCQTestActivity instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Electrical_Quiz.this, MCQTestActivity.class);
        startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_green);
        setContentView(R.layout.activity_electrical_quiz);

        initViews();
        // The static result lists are emptied before any answer, so results from an earlier quiz
        // don't mix into this one.
        resultCodes.clear();
        correctQuestionIds.clear();
        chosenAnswers.clear();
        skippedQuestionIds.clear();
        wrongQuestionIds.clear();
        selectedOptions.clear();
        database = DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        // categoryPosition serves as the reference id for the question query.
        questions = database.getOnlineQuizByRefId(categoryPosition);
        database.close();


        // The first question shows with answered still false, so it can be scored.
        showQuestion(questionIndex);

        // Each option passes itself as the selected view and the other three in order. Setting
        // answered afterwards makes later taps on this question do nothing.
        optionOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!answered) {
                    checkAnswer(optionOneText, correctAnswer, optionOneView, optionTwoText, optionThreeText, optionFourText, optionTwoView, optionThreeView, optionFourView, answered);
                    answered = true;
                }
            }
        });
        optionTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!answered) {
                    checkAnswer(optionTwoText, correctAnswer, optionTwoView, optionOneText, optionThreeText, optionFourText, optionOneView, optionThreeView, optionFourView, answered);
                    answered = true;
                }
            }
        });
        optionThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!answered) {
                    checkAnswer(optionThreeText, correctAnswer, optionThreeView, optionOneText, optionTwoText, optionFourText, optionOneView, optionTwoView, optionFourView, answered);
                    answered = true;
                }
            }
        });
        optionFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!answered) {
                    checkAnswer(optionFourText, correctAnswer, optionFourView, optionOneText, optionTwoText, optionThreeText, optionOneView, optionTwoView, optionThreeView, answered);
                    answered = true;
                }
            }
        });

        // The end label leaves the quiz for MCQTestActivity without showing results.
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent result = new Intent(Electrical_Quiz.this, MCQTestActivity.class);
                startActivity(result);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                // An answered question just advances; the unanswered path records a skip first.
                if (answered) {
                    nextQuestion();
                } else {

                    // A skipped middle question records "skip" and "0" and counts as wrong, then
                    // the quiz advances. Colours are not reset here because nothing was marked.
                    if (questionIndex < questions.size() - 1) {
                        chosenAnswers.add("skip");
                        skippedQuestionIds.add(currentQuestionId);
                        resultCodes.add("0");
                        falseCount++;

                        questionIndex++;

                        Log.e("position==", "" + questionIndex);
                        showQuestion(questionIndex);

                        Log.e("resultCountList",""+answerHistory.size());

                    } else {
                        // Skipping the last question records it the same way, then ends the quiz
                        // with the current trueCount.
                        chosenAnswers.add("skip");
                        skippedQuestionIds.add(currentQuestionId);
                        falseCount++;
                        resultCodes.add("0");

                        Intent resultIntent = new Intent(Electrical_Quiz.this, NextActivity.class);
                        resultIntent.putExtra("ref_id", categoryPosition);
                        resultIntent.putExtra("point", trueCount);
                        startActivity(resultIntent);

                    }

                }

                // Both counters are refreshed after either path, so a skip shows in the false
                // count at once.
                trueCountView.setText(getString(R.string.true_text) + " " + trueCount);
                falseCountView.setText(getString(R.string.false_text) + " " + falseCount);
            }
        });


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An earlier question already has its result, so it shows as answered and is not
                // counted again.
                if (questionIndex > 0) {
                    resetOptionColors();
                    showQuestion(--questionIndex);
                    answered = isRecorded(currentQuestionId);
                }
            }
        });


    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
