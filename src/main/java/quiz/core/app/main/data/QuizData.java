/*
 * Static lists that outlive any single screen: levelStatusList is filled elsewhere, and testList
 * is a fixed-size view over QuizCategories.titles, so add or remove on it throws
 * UnsupportedOperationException. loadScores refills a caller's list in index order, so score i
 * pairs with level status i.
 */
package quiz.core.app.main.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import core.electrical.app.assets.data.QuizCategories;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists shared by the quiz screens.
 */
public class QuizData {
    /**
     * Level statuses, "1" unlocked and "0" locked; Level_Activity fills it.
     */
    public static List<String> levelStatusList = new ArrayList<>();
    /**
     * The MCQ tests in ref_id order: row 0 is ref_id 1.
     */
    public static List<String> testList = Arrays.asList(QuizCategories.titles);

    /**
     * Clears the list, then reads the count from "Score_size_add" and entry i from "Score_Add" + i,
     * as Level_Activity.loadLevelStatus reads statuses. A missing entry is stored as null.
     */
    public static void loadScores(Context context, List<String> scores) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        // Clearing first keeps a reload from appending to old entries.
        scores.clear();
        // With no saved count the loop never runs and the list stays empty.
        int size = shared.getInt("Score_size_add", 0);
        for (int i = 0; i < size; i++) {
            scores.add(shared.getString("Score_Add" + i, null));
        }
    }
}
