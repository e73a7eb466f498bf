/*
 * Drives the app's quiz screens under Robolectric and follows each hop by building the next
 * activity from the Intent the previous one started, checking its class and its "pos" extra on the
 * way. Robolectric only records started Intents, so every screen in a chain is created here by
 * hand. The helpers tap options by comparing their text with the quiz's public answer field, lay a
 * list out so its rows can be clicked, or bind a single row without layout to read its texts. Each
 * playthrough ends on a result screen whose True and Wrong counts are checked. The singleton reset
 * in setUp runs before any activity is built.
 */
package com.zenmefen.electrical.formula.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The four quizzes on the shipped questions, each played through to its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option views in their on-screen order. An index into this array is the place that tap
     * returns, and the timed quiz clicks the same place again on the next question.
     */
    private static final int[] OPTIONS = {R.id.op_1, R.id.op_2, R.id.op_3, R.id.op_4};

    @Before
    public void setUp() throws Exception {
        // The singleton keeps the first test's application (and its data dir); each test has a new one.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null receiver is how reflection writes a static field.
        instance.set(null, null);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and their listeners are set before any helper clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity activity) {
        // Removes and returns the oldest Intent the activity has started, or null if it started
        // none. Each call uses up one Intent, and lockedLevelsDoNotOpen relies on the null.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static Intent quizIntent(Class<?> type, int pos) {
        // The level or test number goes under "pos", the same extra the list screens put on the
        // Intents they start.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("pos", pos);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option whose text is the answer (right) or the first one that is not; gives its place. */
    private static int tap(Activity activity, String answer, boolean right) {
        for (int place = 0; place < OPTIONS.length; place++) {
            TextView option = activity.findViewById(OPTIONS[place]);
            // Comparing equals(answer) with right picks the first match when right is true and the
            // first non-match when it is false, so a wrong tap always hits the lowest-placed wrong
            // option.
            if (option.getText().toString().equals(answer) == right) {
                option.performClick();
                return place;
            }
        }
        // fail throws, so the return below only gives the method the value Java requires.
        fail("no such option for " + answer);
        return -1;
    }

    /** Lays a list out and taps its row. */
    private static Intent tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // RecyclerView creates view holders only during layout, so this measure and layout at
        // 480x1600 is what makes findViewHolderForAdapterPosition return a holder. A row that
        // falls beyond that height gets no holder, and the click would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The Intent the row click started, or null if the click started none.
        return started(activity);
    }

    /** A row of a list, bound without layout. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The adapter creates and binds the holder directly, so any position can be read without
        // layout. View type 0 is passed for every row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void assertCounts(Activity result, int right, int wrong) {
        // Both labels must match exactly, including the space before the colon.
        assertEquals("True : " + right, text(result, R.id.true_ans));
        assertEquals("Wrong : " + wrong, text(result, R.id.false_ans));
    }

    // ---- MCQ tests: MCQTestActivity -> Electrical_Quiz -> NextActivity ----

    /**
     * Plays MCQ test 1 from the test list; answers[i] is "right", "wrong", "skip" or "back" (Previous,
     * then the right option on the earlier question).
     */
    private static NextActivity playMcq(String... answers) {
        // A null Intent opens the list screen with no extras.
        MCQTestActivity tests = start(MCQTestActivity.class, null);
        Intent intent = tapRow(tests, 0);
        // Row index 0 gives pos 1, so the tests are numbered from one.
        assertEquals(1, intent.getIntExtra("pos", 0));
        Electrical_Quiz quiz = start(Electrical_Quiz.class, intent);
        assertEquals("Basic Electricity", quiz.getSupportActionBar().getTitle().toString());
        // Each "back" repeats an earlier question instead of adding one. For example, wrong, back,
        // wrong, wrong, wrong is five answers minus one back, which expects 4 questions.
        assertEquals(answers.length - Collections.frequency(Arrays.asList(answers), "back"), quiz.questions.size());
        for (String answer : answers) {
            if (answer.equals("back")) {
                // Previous returns to the earlier question, and the answer becomes a right tap on
                // it, followed by Next like any other step.
                quiz.previousButton.performClick();
                answer = "right";
            }
            if (!answer.equals("skip")) {
                // correctAnswer is read after any Previous, so it belongs to the question now
                // shown.
                tap(quiz, quiz.correctAnswer, answer.equals("right"));
            }
            quiz.nextButton.performClick();
        }
        // Next on the last question must leave the quiz for NextActivity.
        intent = started(quiz);
        assertEquals(NextActivity.class.getName(), intent.getComponent().getClassName());
        return start(NextActivity.class, intent);
    }

    @Test
    public void mcqTestCountsEachQuestionOnce() {
        NextActivity result = playMcq("wrong", "wrong", "wrong", "wrong");
        // Four wrong answers give 0 right and 4 wrong.
        assertCounts(result, 0, 4);
        // next_level on the result screen goes back to the MCQ test list.
        result.findViewById(R.id.next_level).performClick();
        assertEquals(MCQTestActivity.class.getName(), started(result).getComponent().getClassName());

        // The skipped question counts as wrong: 1 right, 2 wrong and 1 skip give 1 and 3.
        assertCounts(playMcq("right", "wrong", "wrong", "skip"), 1, 3);
        // An answered question answered again after Previous keeps its first result.
        assertCounts(playMcq("wrong", "back", "wrong", "wrong", "wrong"), 0, 4);
    }

    // ---- Level quiz: Level_Activity -> Demo_Quiz_Activity -> NextActivity or GameOver ----

    /** Plays level 1 from the level list: the first answers right, the rest wrong or skipped. */
    private static Intent playLevelOne(int right, boolean skipRest) {
        Level_Activity levels = start(Level_Activity.class, null);
        // The Intent from the first level row opens the level quiz, which must hold ten questions.
        Demo_Quiz_Activity quiz = start(Demo_Quiz_Activity.class, tapRow(levels, 0));
        assertEquals("Level 1", quiz.getSupportActionBar().getTitle().toString());
        assertEquals(10, quiz.questions.size());
        for (int i = 0; i < 10; i++) {
            // Past the first right answers, skipRest true leaves each question untouched before
            // Next, while false taps the first wrong option.
            if (i < right || !skipRest) {
                tap(quiz, quiz.correctAnswer, i < right);
            }
            quiz.nextButton.performClick();
        }
        // The tenth Next leaves the quiz, so this is the pass or fail screen.
        return started(quiz);
    }

    @Test
    public void levelOnePassesWithSevenRightAndFailsWithSix() {
        // A question skipped with Next counts as wrong.
        Intent intent = playLevelOne(7, true);
        assertEquals(NextActivity.class.getName(), intent.getComponent().getClassName());
        // Seven right of ten passes with 7 and 3, while six right with four wrong taps goes to
        // GameOver with 6 and 4.
        assertCounts(start(NextActivity.class, intent), 7, 3);

        intent = playLevelOne(6, false);
        assertEquals(GameOver.class.getName(), intent.getComponent().getClassName());
        assertCounts(start(GameOver.class, intent), 6, 4);

        // With no taps at all, all ten Next presses count as wrong.
        intent = playLevelOne(0, true);
        assertEquals(GameOver.class.getName(), intent.getComponent().getClassName());
        assertCounts(start(GameOver.class, intent), 0, 10);
    }

    @Test
    public void lockedLevelsDoNotOpen() {
        Level_Activity levels = start(Level_Activity.class, null);
        RecyclerView list = levels.findViewById(R.id.recycler);
        // With nothing saved, the list shows twenty levels.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Level 2", rowText(list, 1, R.id.txt_level_name));
        assertEquals("Locked", rowText(list, 1, R.id.txt_level_status));
        // A locked row starts nothing, so started returns null. The last row is checked as well as
        // the second.
        assertNull(tapRow(levels, 1));
        assertNull(tapRow(levels, 19));
    }

    @Test
    public void savedLevelsAndScoresAreShown() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so two status entries and one score are stored before
        // Level_Activity is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("Status_size_add", 2).putString("Status_Add0", "1").putString("Status_Add1", "1")
                .putInt("Score_size_add", 1).putString("Score_Add0", "70").commit();
        Level_Activity levels = start(Level_Activity.class, null);
        RecyclerView list = levels.findViewById(R.id.recycler);
        // With saved statuses the list has as many rows as Status_size_add, which is 2 here
        // instead of 20.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Score: 70", rowText(list, 0, R.id.txt_level_score));
        // Only one score is saved, so the second row hides its score view.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.txt_level_score).getVisibility());
        assertEquals("Unlocked", rowText(list, 1, R.id.txt_level_status));
        // Row index 1 opens level 2.
        assertEquals(2, tapRow(levels, 1).getIntExtra("pos", 0));
    }

    // ---- Timed quiz: Quiz_Activity -> NextActivity ----

    @Test
    public void timedQuizGainsAndLosesTenSeconds() {
        Quiz_Activity quiz = start(Quiz_Activity.class, quizIntent(Quiz_Activity.class, 1));
        // Twenty seconds of main-looper time let the timer count down before it is read.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        int left = Integer.parseInt(text(quiz, R.id.txt_timer));
        tap(quiz, quiz.correctAnswer, false);
        // Runs what the click posted, so the timer text shows ten seconds taken off.
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(left - 10), text(quiz, R.id.txt_timer));
        // The right tap adds the ten seconds back. The repeated click on the same place must add
        // nothing more, so the text ends at left again.
        int place = tap(quiz, quiz.correctAnswer, true);
        // A second tap on the right option moves on once only.
        quiz.findViewById(OPTIONS[place]).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(left), text(quiz, R.id.txt_timer));

        // On the next question the option in the same place changes the time again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One more second lets the quiz advance after the right answer. Index 1 shows it moved
        // exactly once.
        assertEquals(1, quiz.questionIndex);
        left = Integer.parseInt(text(quiz, R.id.txt_timer));
        TextView option = quiz.findViewById(OPTIONS[place]);
        // Whether the time rises or falls depends on what the same place holds on this question,
        // so it is read before the click.
        boolean right = option.getText().toString().equals(quiz.correctAnswer);
        option.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(right ? left + 10 : left - 10), text(quiz, R.id.txt_timer));
        // After a wrong pick, the right one must still be tapped before the quiz moves on.
        if (!right) {
            tap(quiz, quiz.correctAnswer, true);
        }

        // The rest right: the first pick of each question is what the result screen counts.
        for (int i = 2; i < quiz.questions.size(); i++) {
            // Each question advances one second after its right tap. The extra second after the
            // loop lets the last one leave the quiz.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            tap(quiz, quiz.correctAnswer, true);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = started(quiz);
        assertEquals(NextActivity.class.getName(), intent.getComponent().getClassName());
        // The first question's wrong tap counts once, and the second question adds one more only
        // if its first pick was wrong. For example, 10 questions with 2 wrong expect 8 and 2.
        int wrong = right ? 1 : 2;
        assertCounts(start(NextActivity.class, intent), quiz.questions.size() - wrong, wrong);
    }

    // ---- Quiz with a question strip: Quiz_Activity_new -> FinalActivtiy ----

    /** Plays a level to the end: the first answers right, then wrong ones, the rest skipped. */
    private static FinalActivtiy playNew(int level, int right, int wrong) {
        // In this quiz, rightOption plays the part correctAnswer plays in the others.
        Quiz_Activity_new quiz = start(Quiz_Activity_new.class, quizIntent(Quiz_Activity_new.class, level));
        // Maps each question's text to the option text tapped, or "skip", so it can be compared
        // with the final screen's rows.
        Map<String, String> given = new HashMap<>();
        for (int i = 0; i < quiz.questions.size(); i++) {
            String answer = "skip";
            if (i < right + wrong) {
                // tap returns the place, and the text at that place is the answer given.
                answer = text(quiz, OPTIONS[tap(quiz, quiz.rightOption, i < right)]);
            }
            // questText is read before Next, so it names the question just played. Two questions
            // with the same text would share one entry.
            given.put(quiz.questText, answer);
            quiz.btn_next.performClick();
        }
        // Answered questions are marked on the strip.
        assertEquals(Color.WHITE, ((TextView) row(quiz.rec_ques, 0).findViewById(R.id.txt_number)).getCurrentTextColor());
        // Both callers answer at least one question, so row 0 is answered and row right+wrong is
        // the first skipped. Answered numbers are white on the strip and unanswered ones black.
        assertEquals(Color.BLACK, ((TextView) row(quiz.rec_ques, right + wrong).findViewById(R.id.txt_number)).getCurrentTextColor());

        // The final screen is built from the last Intent the quiz started.
        FinalActivtiy result = start(FinalActivtiy.class, started(quiz));
        RecyclerView list = result.findViewById(R.id.recycler);
        Set<String> listed = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String question = rowText(list, i, R.id.txt_result_question);
            listed.add(question);
            // A skipped question shows "Your answer: skip".
            assertEquals(question, "Your answer: " + given.get(question), rowText(list, i, R.id.txt_result_given));
        }
        assertEquals(given.size(), list.getAdapter().getItemCount());
        // Equal counts and equal sets mean every question is listed exactly once and nothing else
        // is.
        assertEquals(given.keySet(), listed);
        return result;
    }

    @Test
    public void finalScreenListsTheQuestionsAndOffersTheNextLevelOver15Points() {
        // Three right and one wrong on level 2 earn Next Level, which opens pos 3 with ten
        // questions.
        FinalActivtiy result = playNew(2, 3, 1);
        assertEquals("Next Level", text(result, R.id.btn_next));
        result.findViewById(R.id.btn_next).performClick();
        Intent intent = started(result);
        assertEquals(Quiz_Activity_new.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("pos", 0));
        assertEquals(10, start(Quiz_Activity_new.class, intent).questions.size());

        // One right answer alone gives Try Again, which returns to the level list.
        result = playNew(1, 1, 0);
        assertEquals("Try Again", text(result, R.id.btn_next));
        result.findViewById(R.id.btn_next).performClick();
        assertEquals(Level_Activity.class.getName(), started(result).getComponent().getClassName());
    }

    @Test
    public void timeOutOpensGameOverWithTheAnswersSoFar() {
        Quiz_Activity_new quiz = start(Quiz_Activity_new.class, quizIntent(Quiz_Activity_new.class, 1));
        // Each question's first answer counts.
        for (int i = 0; i < 4; i++) {
            // Three right taps, then one wrong.
            tap(quiz, quiz.rightOption, i < 3);
            quiz.btn_next.performClick();
        }
        // An answered question answered again after Previous keeps its first result.
        quiz.btn_previous.performClick();
        tap(quiz, quiz.rightOption, true);
        quiz.btn_next.performClick();
        // The right tap made after Previous leaves the score at 20.
        assertEquals(20, quiz.score);
        // Sixty-one seconds of looper time run out the quiz clock without pressing anything.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Intent intent = started(quiz);
        assertEquals(GameOver.class.getName(), intent.getComponent().getClassName());
        // GameOver counts the four first answers: 3 right and 1 wrong.
        assertCounts(start(GameOver.class, intent), 3, 1);
    }
}
