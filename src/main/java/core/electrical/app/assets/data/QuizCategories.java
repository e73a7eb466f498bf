/*
 * QuizData.testList wraps this public, non-final array through Arrays.asList, so the two share
 * entries and order.
 */
package core.electrical.app.assets.data;

/**
 * Names of the MCQ tests, one per online_quiz ref_id: titles[0] is ref_id 1.
 */
public class QuizCategories {
    public static String[] titles = {"Basic Electricity", "AC Circuits", "Electrical Machines"};
}
