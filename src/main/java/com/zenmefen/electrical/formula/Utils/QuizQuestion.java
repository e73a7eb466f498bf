/*
 * Plain holder of one quiz row as package-private strings, with getOption1 to getOption4 returning
 * op1 to op4.
 */
package com.zenmefen.electrical.formula.Utils;

/**
 * One quiz row (online_quiz or ec_quiz); DatabaseManager sets its fields directly.
 */
public class QuizQuestion {

    String id;
    String question;
    String op1;
    String op2;
    String op3;
    String op4;
    String answer;
    /**
     * The row's ref_id ties it to a test: ref_id 1 is QuizCategories.titles[0].
     */
    String refId;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return op1;
    }

    public String getOption2() {
        return op2;
    }

    public String getOption3() {
        return op3;
    }

    public String getOption4() {
        return op4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getRefId() {
        return refId;
    }
}
