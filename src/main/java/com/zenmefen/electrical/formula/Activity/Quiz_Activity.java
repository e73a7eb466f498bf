/*
 * Runs a timed quiz for one level. onCreate loads questions for the "pos" extra from the "ec_quiz"
 * table, shows the first, and starts a countdown from 60 s that never exceeds 60. Each option tap
 * clears the highlights, colours the tapped option green or red, and on that option's first tap
 * for the question adds or takes away 10 seconds. Only a question's first tap is written to the
 * shared answerResults list. A correct first tap on an option moves to the next question after one
 * second, the last question leads to NextActivity, and running out of time opens GameOver.
 */
package com.zenmefen.electrical.formula.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

public class Quiz_Activity extends AppCompatActivity {
    TextView timerView, questionView, option1View, option2View, option3View, option4View;
    DatabaseManager database;
    List<QuizQuestion> questions;
    List<QuizQuestion> pendingQuestions;
    List<LinearLayout> optionLayouts = new ArrayList<>();
    /**
     * Gets one entry per question whose first answer was right; only its size is read.
     */
    List<Integer> correctCounts = new ArrayList<>();
    String questionId, questionType,correctAnswer,option1Text,option2Text,option3Text,option4Text;
    String questionText,operation,category,levelTitle;
    int questionIndex = 0;
    CountDownTimer questionTimer,nextQuestionTimer;
    /**
     * Seconds left on the countdown. onTick keeps it current, and penalizeTime and rewardTime
     * change it before restarting the timer.
     */
    long remainingSeconds = 60;
    LinearLayout option1Layout,option2Layout,option3Layout,option4Layout;
    int refId;
    ProgressBar progressBar;
    /**
     * Stays true until the current question gets its first tap, and decides whether a tap is
     * recorded in answerResults.
     */
    boolean awaitingFirstAnswer = true;
    /**
     * Static "1"/"0" per answered question, cleared in onCreate. It is the same list as
     * Electrical_Quiz.resultCodes, which NextActivity and GameOver count.
     */
    public static List<String> answerResults = Electrical_Quiz.resultCodes;
    /**
     * One flag per option. Each listener passes the flag's value and then clears it, so only the
     * first tap on an option changes the time or schedules the next question; enableOptions resets
     * all four.
     */
    boolean op1Enabled=true,op2Enabled=true,op3Enabled=true,op4Enabled=true;


    private void initViews() {
        questions = new ArrayList<>();
        pendingQuestions = new ArrayList<>();

        operation = getIntent().getStringExtra("operation_1");
        refId = getIntent().getIntExtra("pos", 0);
        Log.e("ref_id",refId + "");
        Log.e("operation****", operation + "");
        category = "Addition";
        // The level string, a space and refId; for example, refId 3 gives "<level> 3".
        levelTitle = getResources().getString(R.string.level) + " " + refId ;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(levelTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        timerView = findViewById(R.id.txt_timer);
        questionView = findViewById(R.id.txt_question);
        option1View = findViewById(R.id.op_1);
        option2View = findViewById(R.id.op_2);
        option3View = findViewById(R.id.op_3);
        option4View = findViewById(R.id.op_4);
        progressBar = findViewById(R.id.progressBar);
        option1Layout = findViewById(R.id.lv_1);
        option2Layout = findViewById(R.id.lv_2);
        option3Layout = findViewById(R.id.lv_3);
        option4Layout = findViewById(R.id.lv_4);
        // The list order matches options 1 to 4, and resetOptionColors walks through it.
        optionLayouts.add(option1Layout);
        optionLayouts.add(option2Layout);
        optionLayouts.add(option3Layout);
        optionLayouts.add(option4Layout);
    }

    /**
     * After 1 s it re-enables the options and shows the next question, or the results screen
     * after the last one.
     */
    public  void scheduleNextQuestion(){
         nextQuestionTimer = new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                // The index advances only while a later question exists; with 10 questions,
                // indices 0 to 8 advance, and at 9 the results screen opens.
                if (questionIndex < questions.size() - 1) {
                    resetOptionColors();
                    enableOptions();
                    questionIndex++;
                    awaitingFirstAnswer = true;
                    Log.e("position==",questionIndex + "");
                    showQuestion(questionIndex);
                    Log.e("resultCountList",correctCounts.size() + "");
                    // Right after moving to the eighth question (index 7), fewer than five correct
                    // first answers opens GameOver; for example, 4 correct out of 7 stops the run
                    // here.
                    if(questionIndex == 7){
                        if(correctCounts.size() < 5){
                            Intent intent = new Intent(Quiz_Activity.this, GameOver.class);
                            startActivity(intent);
                        }
                    }

                }else{
                    // NextActivity counts answerResults through Electrical_Quiz.resultCodes, which
                    // is the same list.
                    Intent intent = new Intent(Quiz_Activity.this, NextActivity.class);
                    intent.putExtra("ref_id",refId);
                    intent.putExtra("operation_2",operation);
                    startActivity(intent);
                }
            }
        }.start();
    }
    public void checkAnswer(String selectedAnswer, String correctAnswer, LinearLayout layout, Boolean isEnableQuestion) {
        // The tapped option's text is compared with the answer text using string equality.
        if (selectedAnswer.equals(correctAnswer)) {
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_green));
            rewardTime(isEnableQuestion);
            // Only the first tap on the right option moves on, so one question is never skipped.
            if (isEnableQuestion) {
                scheduleNextQuestion();
            }
            // Returning early keeps awaitingFirstAnswer false, so the question stays marked as
            // answered.
            if(awaitingFirstAnswer){
                correctCounts.add(1);
                answerResults.add("1");

            }else{
                return;
            }

        } else {
            layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.rect_red));
            Log.e("progress_value==",remainingSeconds + "");
            penalizeTime(isEnableQuestion);
            if(awaitingFirstAnswer){
                answerResults.add("0");
            }else{
                return;
            }

        }
        awaitingFirstAnswer = false;
    }

    public void resetOptionColors(){
        for(int i=0;i<optionLayouts.size();i++){
            optionLayouts.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.rect));
        }
    }

    /**
     * Acts only on the first tap of an option: it cancels the running countdown and restarts it
     * from remainingSeconds minus 10, so 42 becomes 32. A value of 0 or less gives a countdown
     * that finishes at once and opens GameOver.
     */
    public void penalizeTime(Boolean isEnableQuestion){
        if(isEnableQuestion){
            Log.e("isAns1===",isEnableQuestion + "");

            remainingSeconds = remainingSeconds -10;
            Log.e("progress_value1==",remainingSeconds + "");
            questionTimer.cancel();
            startTimer(remainingSeconds);
        }
    }
    /**
     * Adds 10 seconds and restarts the countdown, but startTimer caps the total at 60, so 55
     * becomes 60, not 65.
     */
    public void rewardTime(Boolean isEnableQuestion){
        if(isEnableQuestion){
            Log.e("isAns===",isEnableQuestion + "");

            remainingSeconds = remainingSeconds + 10;
            questionTimer.cancel();
            startTimer(remainingSeconds);
        }
    }

    public void enableOptions(){
        op1Enabled=true;
        op2Enabled=true;
        op3Enabled=true;
        op4Enabled=true;
    }
    @SuppressLint("SetTextI18n")
    public void showQuestion(int pos) {
         // Copies the question at pos into the current-question fields that the option listeners
         // compare against; pos must be within the size of questions.
         questionText = questions.get(pos).getQuestion();
         option1Text = questions.get(pos).getOption1();
         option2Text = questions.get(pos).getOption2();
         option3Text = questions.get(pos).getOption3();
         option4Text = questions.get(pos).getOption4();
        correctAnswer = questions.get(pos).getAnswer();
        questionId = questions.get(pos).getId();
        Log.e("id====",questionId + "");
        questionView.setText(questionText);
        option1View.setText(option1Text);
        option2View.setText(option2Text);
        option3View.setText(option3Text);
        option4View.setText(option4Text);

    }

    /**
     * Takes seconds, caps them at 60, converts to milliseconds and starts a one-second countdown.
     * The countdown updates the label, the progress bar (max 60) and remainingSeconds. Any earlier
     * questionTimer has to be cancelled first: penalizeTime and rewardTime cancel it, and
     * onRestart relies on onStop having done so.
     */
    public void startTimer(long progress){
        Log.e("progress_value==",progress + "");
        if(progress>60){
            remainingSeconds = 60;
            progress = 60 * 1000;

        }else{
            remainingSeconds = progress;
            progress = progress * 1000;
        }
        Log.e("progress_value1==",progress + "");



        questionTimer = new CountDownTimer(progress, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 41999 ms left shows as 41.
                timerView.setText((millisUntilFinished / 1000) + "");
                Log.e("position==",remainingSeconds + "");
                int secondsLeft = (int)(millisUntilFinished / 1000);
                progressBar.setProgress(secondsLeft);
                remainingSeconds = secondsLeft;
            }
            // When time runs out the quiz ends on the GameOver screen.
            public void onFinish() {
                Intent intent = new Intent(Quiz_Activity.this, GameOver.class);
                startActivity(intent);
                questionTimer.cancel();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the quiz is not finished; its countdown is cancelled in onStop
        // once home covers it.
        startActivity(new Intent(this, HomeActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        initViews();
        // Clearing here means the results hold only this run; because the list is shared, this
        // also empties Electrical_Quiz.resultCodes.
        answerResults.clear();

        database =  DatabaseManager.getInstance(getApplicationContext());
        database.openDatabase();
        // refId from the "pos" extra selects the questions; the database is opened and closed
        // around this single query.
        questions = database.getRandomQuizFromTable("ec_quiz",refId);
        database.close();
        // remainingSeconds is still 60 at this point, so the bar's maximum equals the timer's cap.
        progressBar.setMax((int)remainingSeconds);
        progressBar.setProgress((int)remainingSeconds);
        showQuestion(questionIndex);
        startTimer(remainingSeconds);


        option1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener first clears all highlights so only the tapped option is coloured,
                // and passes its enabled flag before clearing that flag.
                resetOptionColors();
                checkAnswer(option1Text, correctAnswer, option1Layout, op1Enabled);
                op1Enabled=false;
            }
        });
        option2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOptionColors();
                checkAnswer(option2Text, correctAnswer, option2Layout, op2Enabled);
                op2Enabled=false;

            }
        });
        option3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOptionColors();
                checkAnswer(option3Text, correctAnswer, option3Layout, op3Enabled);
                op3Enabled=false;

            }
        });
        option4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetOptionColors();
                checkAnswer(option4Text, correctAnswer, option4Layout, op4Enabled);
               op4Enabled=false;

            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops callbacks after destruction; questionTimer was set in onCreate by
        // startTimer.
        questionTimer.cancel();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is not visible, so it cannot open GameOver in the
        // background.
        questionTimer.cancel();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown stopped in onStop goes on from the time that was left.
        startTimer(remainingSeconds);
    }
}
