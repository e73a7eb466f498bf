/*
 * Runs a timed multiple-choice quiz for one level. onCreate reads the level and operation from the
 * intent, loads a random question list from the "ec_quiz" table, shows the first question and
 * starts a countdown for it. Tapping an option colours the choices through checkAnswer and locks
 * that question. Next passes the outcome to recordResult, which counts each question id once and
 * appends "1" or "0" to the shared results list; nextQuestion then moves on or, after the last
 * question, opens NextActivity when more than six answers were correct and GameOver otherwise. A
 * countdown that runs out opens GameOver; onStop stops it and onRestart resumes it.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import java.util.ArrayList;
import java.util.List;

public class Demo_Quiz_Activity extends AppCompatActivity
{

    //**********declaring variables************
    // The same list as Electrical_Quiz.resultCodes, which NextActivity and GameOver count.
    public static  List<String> results = Electrical_Quiz.resultCodes;
    public static  List<String> levelNames = new ArrayList<>();
    public static  List<String> operationNames = new ArrayList<>();

    /**
     * Text and id of the question on screen, filled by showQuestion and read by the click
     * listeners and recordResult.
     */
    String option1Text, option2Text,option3Text,option4Text, questionText, correctAnswer, explanation, questionId,levelTitle,operationName;
    int levelPosition;
    /**
     * questions is replaced in onCreate by the list from the database; its size sets where
     * nextQuestion stops.
     */
    List<QuizQuestion> questions,pendingQuestions;
    int questionIndex = 0;
    /**
     * Seconds given to each question; Next and Previous restart the countdown with this full
     * value.
     */
    long timeLimit =30;
    // Whole seconds left on the current question's countdown.
    long secondsLeft;
    Button nextButton,previousButton;
    TextView timerView,option1View,option2View,option3View,option4View,falseCountView,trueCountView,questionNumberView,questionView,endView;
    CountDownTimer timer;
    LinearLayout option1Layout,option2Layout,option3Layout,option4Layout;

    List<LinearLayout> optionLayouts = new ArrayList<>();
    List<Integer> resultCounts = new ArrayList<>();

    DatabaseManager databaseManager;
    /**
     * answered is true once an option was tapped for the shown question and is reset by Next and
     * Previous; correct holds the outcome of the last checkAnswer call.
     */
    boolean answered = false, correct = true,finished=false;

    String  operation;
    int trueCount=0,falseCount=0;
    /**
     * Ids already counted by recordResult, cleared in onCreate, so a question revisited with
     * Previous is not counted again.
     */
    List<String> answeredIds=new ArrayList<>();

    //******************* Layout Related Methods *******************
    @SuppressLint("SetTextI18n")
    private void initViews() {

        questions = new ArrayList<>();
        pendingQuestions = new ArrayList<>();
        // Passed on unchanged to NextActivity as "operation_2" when the level is passed.
        operation = getIntent().getStringExtra("operation_1");
        // Level number with 0 as default; it sets the title, the database query and the "ref_id"
        // extra for NextActivity.
        levelPosition = getIntent().getIntExtra("pos",0);

        Log.e("ref_id",""+levelPosition);
        Log.e("operation****",""+operation);

        operationName ="Addition";
        levelTitle = getResources().getString(R.string.level)+" "+levelPosition;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar has run.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(levelTitle);
        // The toolbar arrow goes through onBackPressed, so it also opens HomeActivity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);

        timerView = findViewById(R.id.txt_timer);
        endView =findViewById(R.id.txt_end);
        trueCountView =findViewById(R.id.txt_true);
        falseCountView =findViewById(R.id.txt_false);
        questionNumberView =findViewById(R.id.txt_ques_no);
        questionView =findViewById(R.id.txt_question);

        option1View =findViewById(R.id.op_1);
        option2View =findViewById(R.id.op_2);
        option3View =findViewById(R.id.op_3);
        option4View =findViewById(R.id.op_4);

        option1Layout =findViewById(R.id.lv_1);
        option2Layout =findViewById(R.id.lv_2);
        option3Layout =findViewById(R.id.lv_3);
        option4Layout=findViewById(R.id.lv_4);

        // Kept in option order so resetBackgrounds can clear all four highlights in one loop.
        optionLayouts.add(option1Layout);
        optionLayouts.add(option2Layout);
        optionLayouts.add(option3Layout);
        optionLayouts.add(option4Layout);

        trueCountView.setText(getString(R.string.true_text)+" "+ trueCount);
        falseCountView.setText(getString(R.string.false_text)+" "+ falseCount);

    }
    //******************* Layout Related Methods Ends *******************

    //*********************Custom Methods**********************
    public void nextQuestion() {

        // The last valid index is size() - 1, so on the last question the else branch leaves the
        // quiz; its recordResult finds the question already recorded by Next.
        if (questionIndex < questions.size() - 1) {
            // The order here is show the new text, clear the old colours, accept taps again, then
            // swap the countdown.
            questionIndex++;
            Log.e("position==",""+questionIndex);

            showQuestion(questionIndex);
            resetBackgrounds();
            answered = false;
            Log.e("resultCountList",""+resultCounts.size());

            // The old countdown is cancelled first; otherwise it would keep ticking into timerView
            // and its onFinish would still open GameOver.
            timer.cancel();
            startTimer(timeLimit);
        } else {

            recordResult(correct);

            Intent i;
            // Needs at least seven counted correct answers: with 7 correct the level is passed,
            // with 6 GameOver opens.
            if (trueCount>6)
            {
                i=new Intent(Demo_Quiz_Activity.this,NextActivity.class);
                i.putExtra("ref_id", levelPosition);
                i.putExtra("operation_2", operation);
            }
            else
            {
                i = new Intent(Demo_Quiz_Activity.this, GameOver.class);
            }
            startActivity(i);
        }
        finished = true;
    }
    //*********************Custom  Methods Ends**********************

    //********************** Other Methods**********************

    // Marks the chosen option red or green; on a wrong answer the correct option is marked green.
    @SuppressLint("SetTextI18n")
    public void checkAnswer(String answer, String correct,
                            LinearLayout answerLayout,
                            String first, String second, String third,
                            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
                            boolean answered) {

        // The correct parameter is the right answer text, while this.correct is the field that
        // recordResult reads.
        if (!answered) {
            if (!answer.equals(correct)) {
                answerLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_red));
                // recordResult later reads this flag; Next counts a question left untapped as
                // wrong, whatever this flag holds.
                this.correct = false;
                // The other three options are checked in the order given; only the first whose
                // text equals the right answer turns green.
                if (first.equals(correct)) {
                    firstLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                } else if (second.equals(correct)) {
                    secondLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                } else if (third.equals(correct)) {
                    thirdLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                }
            } else {
                answerLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
                this.correct = true;
            }
        }
    }

    /**
     * Sets all four option backgrounds back to the plain rect drawable.
     */
    public void resetBackgrounds() {
        for (int i = 0; i < optionLayouts.size(); i++) {
            optionLayouts.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.rect));
        }
    }


    // Counts the current question once, as correct or wrong.
    @SuppressLint("SetTextI18n")
    public void recordResult(boolean correct) {

        // Both branches count the question the same way; the contains check is skipped only when
        // nothing has been counted yet. Example: a question answered and passed with Next, then
        // revisited with Previous and answered differently, adds nothing on the second Next.
        if (answeredIds.size() != 0) {
            if (!answeredIds.contains(questionId)) {
                answeredIds.add(questionId);
                if (correct) {
                    trueCount++;
                    // One entry per counted question, in the order they were first recorded.
                    results.add("1");
                } else {
                    falseCount++;
                    results.add("0");
                }

            }
        } else {
            answeredIds.add(questionId);
            if (correct) {
                trueCount++;
                results.add("1");

            } else {
                falseCount++;
                results.add("0");
            }
        }
        // The labels are refreshed on every call, even when the question was already counted.
        trueCountView.setText(getString(R.string.true_text)+" "+ trueCount);
        falseCountView.setText(getString(R.string.false_text)+" "+ falseCount);
    }


    /**
     * Needs a valid index into questions; it neither clears colours nor resets answered, which the
     * callers do.
     */
    @SuppressLint("SetTextI18n")
    public void showQuestion(int position) {

        questionText = questions.get(position).getQuestion();
        option1Text = questions.get(position).getOption1();
        option2Text = questions.get(position).getOption2();
        option3Text = questions.get(position).getOption3();
        option4Text = questions.get(position).getOption4();
        correctAnswer = questions.get(position).getAnswer();
        questionId = questions.get(position).getId();
        Log.e("id====",""+questionId);


        questionView.setText(questionText);

        option1View.setText(option1Text);

        option2View.setText(option2Text);

        option3View.setText(option3Text);

        option4View.setText(option4Text);

        // Shown 1-based: index 0 reads as question 1.
        questionNumberView.setText(getString(R.string.ques)+" " + (position + 1));
    }

    // ****************
    //  Timer Method
    // ****************
    public void startTimer(long progress) {

        // progress is in seconds; the countdown runs progress * 1000 ms and ticks once a second.
        Log.e("progress_value==",""+progress);

        timer = new CountDownTimer(progress * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 29,400 ms left shows as 29.
                timerView.setText("" + millisUntilFinished / 1000);
                secondsLeft = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // Running out of time on any question ends the quiz at GameOver whatever the score
                // so far.
                Intent  i = new Intent(Demo_Quiz_Activity.this, GameOver.class);
                startActivity(i);
                timer.cancel();
            }
        }.start();
    }
    //******************* On Activity Events *******************
    @Override
    public void onBackPressed()
    {
        // super is not called, so back opens HomeActivity instead of closing this screen itself.
        Intent  i =new Intent(this, HomeActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity_quiz);
        //******************* Methods corresponding to views *******************
        initViews();
        // results is static and shared with other screens, so entries left by an earlier run are
        // dropped here.
        results.clear();
        answeredIds.clear();


        //*************************Database operations*********************
        databaseManager = DatabaseManager.getInstance(getApplicationContext());
        databaseManager.openDatabase();

        // Replaces the empty list set in initViews.
        questions = databaseManager.getRandomQuizFromTable("ec_quiz",levelPosition);

        databaseManager.close();


        // Starts at index 0 with the full time limit.
        showQuestion(questionIndex);
        startTimer(timeLimit);

        //******************* OnClick Events *******************
        option1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option passes its own text and layout as the answer and the other three as
                // the ones to mark green; answered is set afterwards so further taps are ignored
                // until Next or Previous.
                if (!answered) {
                    checkAnswer(option1Text, correctAnswer, option1Layout, option2Text, option3Text, option4Text, option2Layout, option3Layout, option4Layout, answered);
                    answered = true;
                }
            }
        });
        option2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    checkAnswer(option2Text, correctAnswer, option2Layout, option1Text, option3Text, option4Text, option1Layout, option3Layout, option4Layout, answered);
                    answered = true;
                }
            }
        });
        option3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    checkAnswer(option3Text, correctAnswer, option3Layout, option1Text, option2Text, option4Text, option1Layout, option2Layout, option4Layout, answered);
                    answered = true;
                }
            }
        });
        option4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (!answered) {
                    checkAnswer(option4Text, correctAnswer, option4Layout, option1Text, option2Text, option3Text, option1Layout, option2Layout, option3Layout, answered);
                    answered = true;
                }
            }
        });

        endView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens Level_Activity directly, without recording the shown question.
                Intent i =new Intent(Demo_Quiz_Activity.this,Level_Activity.class);
                startActivity(i);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v)
            {

                // Records the shown question before moving on, so the last answer counts too; one
                // left without an answer counts as wrong.
                recordResult(answered && correct);
                nextQuestion();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back is ignored on the first question; it changes no counts and gives the
                // earlier question the full time again.
                if (questionIndex > 0) {

                    resetBackgrounds();

                    questionIndex--;

                    showQuestion(questionIndex);
                    answered = false;

                    timer.cancel();

                    startTimer(timeLimit);
                }

            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot open GameOver after the screen is gone.
        timer.cancel();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Stopping here keeps the countdown from finishing while the screen is not visible.
        timer.cancel();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // The countdown stopped in onStop goes on from the time that was left.
        startTimer(secondsLeft);
    }
    //******************* On Activity Events Ends *******************
}
