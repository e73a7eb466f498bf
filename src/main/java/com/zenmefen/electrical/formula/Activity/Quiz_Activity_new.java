/*
 * A timed multiple-choice quiz screen. onCreate clears the shared static result lists, loads a
 * random question set for the level in the "pos" extra from the "ec_quiz" table, shows the first
 * question and starts a countdown of at most 60 seconds. Option taps go through checkAnswer, which
 * moves score by 10 and appends to static lists that the result screens read. Next marks the
 * question and moves on, or records a skip, and after the last question it opens FinalActivtiy
 * with the score and level. Time running out opens GameOver; onStop cancels the timer and
 * onRestart resumes it from secondsLeft.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.formula.ui.list.adapter.QuestionAdapter;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

public class Quiz_Activity_new extends AppCompatActivity {


    LinearLayout lv_1, lv_2, lv_3, lv_4;
    TextView txt_timer, txt_question;
    TextView txt_ques_no;
    TextView txt_option1, txt_option2, txt_option3, txt_option4;

    DatabaseManager formulaDatabase;

    RelativeLayout rel_end;

    List<QuizQuestion> questions;
    String questText;
    String optionOne;
    String optionTwo;
    String optionThree;
    String optionFour;
    Button btn_next, btn_previous;
    CountDownTimer countDownTimer;
    /**
     * Starts at 60, the cap startCount allows. onTick keeps it at the remaining time so that
     * onRestart can resume from there.
     */
    long secondsLeft = 60;
    // The same list as Electrical_Quiz.resultCodes, which GameOver counts.
    public static List<String> resultOption = Electrical_Quiz.resultCodes;
    /**
     * True until the current question's first answer enters resultOption; resetAnswerFlags sets it
     * back on Next.
     */
    boolean isFirstCount = true;
    /**
     * Holds the option rows lv_1 to lv_4 in order; init fills it.
     */
    List<LinearLayout> optionList = new ArrayList<>();
    /**
     * Goes up 10 on the first tap of each correct option and down 10 on the first tap of each
     * wrong one. For example, tapping a wrong option and then the right one on the same question
     * nets 0. It is sent to FinalActivtiy as "point".
     */
    int score = 0;
    /**
     * isAns1..isAns4 stay true until that option is tapped. Each option then scores at most once
     * until resetAnswerFlags runs on Next.
     */
    boolean isAns1 = true;
    boolean isAns2 = true;
    boolean isAns3 = true;
    boolean isAns4 = true;
    /**
     * Becomes true once any option of the shown question is tapped, or when showQuestion finds the
     * question already recorded. Next reads it to choose between marking the question and
     * recording a skip.
     */
    boolean isAns = false;
    TextView tv_option[];
    /**
     * The shown question's answer text, compared by exact equality with the tapped option's text.
     */
    String rightOption;
    /**
     * Static index of the current question in questions. It survives between runs, so onCreate sets
     * it back to 0.
     */
    public static int count = 0;
    /**
     * Status entries handed to QuestionAdapter; Next sets the entry of the question being left to
     * 1.
     */
    public static List<Integer> questionStatus = new ArrayList<>();
    /**
     * Gets a 1 for each question whose first recorded answer is correct; this screen reads it only
     * for logging.
     */
    List<Integer> resultCountList = new ArrayList<>();
    /**
     * Every tapped option's text in tap order, plus "skip" for each question passed over
     * unanswered.
     */
    public static List<String> giveAns = new ArrayList<String>();

    /**
     * Ids of questions with a scored correct tap; showQuestion checks this, wrongIdList and
     * skipIdList to lock a revisited question.
     */
    public static List<String> correctIdList = new ArrayList<>();
    public static List<String> wrongIdList = new ArrayList<>();
    // The pick behind each entry of wrongIdList, for FinalActivtiy's rows.
    public static List<String> wrongAnsList = new ArrayList<>();
    public static List<String> skipIdList = new ArrayList<>();
    RecyclerView rec_ques;

    QuestionAdapter questionAdapter;
    String questionId;
    String title;
    String operation;
    String operationName,hint;
    /**
     * Level number from the "pos" extra, 0 when absent. It picks the question set and the toolbar
     * title and is passed on to FinalActivtiy.
     */
    int ref_id;



    /**
     * Must run after setContentView, since every view is looked up here. questions starts empty
     * until onCreate loads it.
     */
    private void init() {
        questions = new ArrayList<>();

        ref_id = getIntent().getIntExtra("pos",0);
        Log.e("ref_id",ref_id+"");
        Log.e("operation****",operation+"");

        operationName = "Addition";
        title = getResources().getString(R.string.level)+" "+ref_id;


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Level "+ref_id);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_next = findViewById(R.id.btn_next);
        btn_previous = findViewById(R.id.btn_previous);
        txt_timer = findViewById(R.id.txt_timer);
        txt_ques_no = findViewById(R.id.txt_ques_no);
        txt_question = findViewById(R.id.txt_question);
        txt_option1 = findViewById(R.id.op_1);
        txt_option2 = findViewById(R.id.op_2);
        txt_option3 = findViewById(R.id.op_3);
        txt_option4 = findViewById(R.id.op_4);
        rel_end = findViewById(R.id.rel_end);
        lv_1 = findViewById(R.id.lv_1);
        lv_2 = findViewById(R.id.lv_2);
        lv_3 = findViewById(R.id.lv_3);
        lv_4 = findViewById(R.id.lv_4);
        optionList.add(lv_1);
        optionList.add(lv_2);
        optionList.add(lv_3);
        optionList.add(lv_4);

        // Shows a 1-based number; showQuestion overwrites it once the questions are loaded.
        txt_ques_no.setText(count + 1 + "");
        rec_ques = findViewById(R.id.rec_ques);

        // Horizontal strip of question numbers, filled by setRecyclerView.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rec_ques.setLayoutManager(recyclerViewLayoutManager);


    }

    // Every answer is scored and recorded, but only each question's first one enters the result
    // list.
    public void checkAnswer(String selectedAnswer, String correctAnswer, boolean isAns) {

        // The isAns argument is the tapped option's own flag, so onCorrectAnswer and onWrongAnswer
        // change score and the id lists only on that option's first tap.
        if (selectedAnswer.equals(correctAnswer)) {
            onCorrectAnswer(isAns);
            giveAns.add(selectedAnswer);
            if(isFirstCount){
                resultCountList.add(1);
                resultOption.add("1");
                isFirstCount = false;
            } else {
                return;
            }

        } else {
            onWrongAnswer(isAns);
            giveAns.add(selectedAnswer);
            // Filled under the same condition as wrongIdList in onWrongAnswer, so the two lists
            // stay index-aligned.
            if (isAns) {
                wrongAnsList.add(selectedAnswer);
            }
            if(isFirstCount){
                resultOption.add("0");
                isFirstCount = false;
            } else {
                return;
            }
        }
    }

    /**
     * Uses the questionId set by the last showQuestion; with isAns false nothing changes.
     */
    public void onWrongAnswer(Boolean isAns) {
        if (isAns) {
            Log.e("isAns1===", "" + isAns);
            wrongIdList.add(questionId);
            score = score - 10;
        }
    }

    public void onCorrectAnswer(Boolean isAns) {
        if (isAns) {
            Log.e("isAns===", "" + isAns);
            correctIdList.add(questionId);
            score = score + 10;
        }
    }

    // One status entry per question; 0 means not yet answered.
    public void setQuesAnsSheet() {
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
        questionStatus.add(0);
    }

   /**
    * Builds a new adapter over questions and questionStatus. Tapping an item jumps straight to that
    * question and moves count with it.
    */
   public void setRecyclerView() {

        questionAdapter = new QuestionAdapter(getApplicationContext(), questions, questionStatus, new QuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // count is set before showQuestion so that Next and Previous continue from the
                // tapped question.
                count = position;

                showQuestion(position);

            }
        });

        rec_ques.setAdapter(questionAdapter);


    }

    /**
     * Re-enables scoring for all four options, and the result entry, on the next question.
     */
    public void resetAnswerFlags() {
        isFirstCount = true;
        isAns1 = true;
        isAns2 = true;
        isAns3 = true;
        isAns4 = true;
    }

    @SuppressLint("SetTextI18n")
    public void showQuestion(int i) {

        // Copies the question into the fields that the option listeners and checkAnswer read.
        questText = questions.get(i).getQuestion();
        optionOne = questions.get(i).getOption1();
        optionTwo = questions.get(i).getOption2();
        optionThree = questions.get(i).getOption3();
        optionFour = questions.get(i).getOption4();
        rightOption = questions.get(i).getAnswer();
        questionId = questions.get(i).getId();
        Log.e("id====",questionId+"");
        // A question already answered or skipped keeps its first result: its options score no
        // more, and Next moves on without recording it again.
        if (correctIdList.contains(questionId) || wrongIdList.contains(questionId) || skipIdList.contains(questionId)) {
            isFirstCount = isAns1 = isAns2 = isAns3 = isAns4 = false;
            isAns = true;
        }

        txt_question.setText(questText);
        txt_option1.setText(optionOne);
        txt_option2.setText(optionTwo);
        txt_option3.setText(optionThree);
        txt_option4.setText(optionFour);

        txt_ques_no.setText((i + 1) + "");
    }

    /**
     * Caps the start at 60 seconds: startCount(90) runs 60000 ms and startCount(25) runs 25000 ms.
     * Each call builds a new timer and stores it in countDownTimer, which onStop and onDestroy
     * cancel.
     */
    public void startCount(long seconds) {
        Log.e("progress_value==", seconds + "");
        long millis;
        if (seconds > 60) {
            secondsLeft = 60;
            millis = secondsLeft * 1000;
        } else {
            secondsLeft = seconds;
            millis = secondsLeft * 1000;
        }
        Log.e("progress_value1==", millis + "");
        // Ticks every 1000 ms and shows whole seconds, for example 59400 ms left shows 59.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                txt_timer.setText("" + millisUntilFinished / 1000);
                Log.e("position==", secondsLeft + "");
                // Keeps secondsLeft equal to the remaining whole seconds.
                secondsLeft = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {

                // Time up hands over to GameOver; this activity is not finished here.
                Intent intent = new Intent(Quiz_Activity_new.this,GameOver.class);
                startActivity(intent);


                countDownTimer.cancel();

            }
        }.start();

    }

    @Override
    public void onBackPressed() {

        // Back and the toolbar arrow both open HomeActivity instead of closing this screen; onStop
        // then stops the timer.
        Intent intent = new Intent(Quiz_Activity_new.this,HomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_design);
        init();
        // These lists are static and outlive the previous quiz, so they are emptied before use.
        // Clearing resultOption also empties Electrical_Quiz.resultCodes, since they are one list.
        resultOption.clear();
        questionStatus.clear();
        correctIdList.clear();
        giveAns.clear();
        wrongIdList.clear();
        wrongAnsList.clear();
        skipIdList.clear();
        // Runs after the clear, so questionStatus holds exactly ten zeros.
        setQuesAnsSheet();

        formulaDatabase = DatabaseManager.getInstance(getApplicationContext());
        formulaDatabase.openDatabase();

        // Replaces the empty list from init; tv_option and the adapter are sized from this result.
        questions  = formulaDatabase.getRandomQuizFromTable("ec_quiz",ref_id);

        // The database is closed right after the load; the questions stay in memory.
        formulaDatabase.close();

        tv_option = new TextView[questions.size()];

        // Must run after questions is loaded, because the adapter is given that list.
        setRecyclerView();

        // Reset before the first showQuestion so that Next and Previous count from question one.
        count = 0;
        showQuestion(0);

        // secondsLeft is 60 on a fresh instance, so each quiz starts with a full minute.
        startCount(secondsLeft);


        {
            txt_option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   // The flag is read before it is cleared, so only the first tap on this option
                   // scores. isAns then lets Next treat the question as answered.
                   checkAnswer(optionOne, rightOption, isAns1);
                    isAns1 = false;
                    isAns = true;

                }
            });
            txt_option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same handling as option one, using option two's flag.
                    checkAnswer(optionTwo, rightOption, isAns2);
                    isAns2 = false;
                    isAns = true;
                }
            });
            txt_option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same handling as option one, using option three's flag.
                    checkAnswer(optionThree, rightOption, isAns3);
                    isAns3 = false;
                    isAns = true;
                }
            });
            txt_option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same handling as option one, using option four's flag.
                    checkAnswer(optionFour, rightOption, isAns4);
                    isAns4 = false;
                    isAns = true;
                }
            });

            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Answered branch: the question already has its result entry, so Next only
                    // marks it and moves on.
                    if (isAns) {
                        if (count < questions.size() - 1) {
                            // Flags are reset before showQuestion so that a fresh question can
                            // score; showQuestion clears them again if the next question is
                            // already recorded.
                            resetAnswerFlags();

                            // Marks the question being left, since count has not been incremented
                            // yet.
                            questionStatus.set(count,1);
                            questionAdapter.notifyDataSetChanged();
                            setRecyclerView();

                            count++;
                            Log.e("position==", count + "");
                            // Cleared before showQuestion, which sets it back to true for an
                            // already recorded question, so a revisited question advances without
                            // a skip.
                            isAns = false;
                            showQuestion(count);
                            Log.e("resultCountList", resultCountList.size() + "");
                        } else {
                            // Last question answered: open the result screen with the level and
                            // the score.
                            Intent intent = new Intent(Quiz_Activity_new.this, FinalActivtiy.class);
                            intent.putExtra("ref_id", ref_id);
                            intent.putExtra("point", score);
                            startActivity(intent);
                        }
                    } else {
                        // Unanswered branch: records "skip" in giveAns and the id in skipIdList,
                        // but adds no questionStatus mark and no result entry.
                        if (count < questions.size() - 1) {
                            resetAnswerFlags();
                            giveAns.add("skip");
                            skipIdList.add(questionId);
                            count++;
                            Log.e("position==", count + "");
                            showQuestion(count);
                            Log.e("resultCountList", resultCountList.size() + "");
                        } else {

                            // Last question skipped: the skip is recorded before the result screen
                            // opens.
                            giveAns.add("skip");
                            skipIdList.add(questionId);

                            Intent intent = new Intent(Quiz_Activity_new.this, FinalActivtiy.class);
                            intent.putExtra("ref_id", ref_id);
                            intent.putExtra("point", score);
                            startActivity(intent);
                        }
                    }
                }
            });
            btn_previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stops at the first question. showQuestion keeps an answered question from
                    // scoring again.
                    if (count > 0) {
                        count--;
                        showQuestion(count);

                    }
                }
            });
            // Ends the quiz at once with the current score, without recording anything for the
            // shown question.
            rel_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Quiz_Activity_new.this, FinalActivtiy.class);
                    intent.putExtra("point", score);
                    intent.putExtra("ref_id", ref_id);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it cannot open GameOver after this screen is destroyed.
        countDownTimer.cancel();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops GameOver from launching while this screen is hidden. onRestart starts it again.
        countDownTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown goes on from the time that was left.
        startCount(secondsLeft);
    }
}
