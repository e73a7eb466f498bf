/*
 * Resets the DatabaseManager singleton, gets it for this test's application and opens the database
 * before each test, then closes it after each one. The tests check each query method against known
 * rows: calculator groups and their children, symbols, words, quiz questions by reference id, and
 * random quiz selection. Image paths stored in rows are checked by opening them as assets.
 * assertAnswerIsOption holds every quiz row to four distinct options, one of which is the answer.
 */
package com.zenmefen.electrical.formula.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each query family of DatabaseManager against the shipped asset database db321_1.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private Context context;
    private DatabaseManager manager;

    @Before
    public void setUp() throws Exception {
        // The singleton keeps the first test's application (and its data dir); each test has a new one.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        // getInstance follows the reset so the manager belongs to this test's application.
        // openDatabase here pairs with close in tearDown.
        manager = DatabaseManager.getInstance(context);
        manager.openDatabase();
    }

    @After
    public void tearDown() {
        manager.close();
    }

    @Test
    public void calculatorGroupsAndChildren() throws Exception {
        List<CalculatorGroup> groups = manager.getCalculatorGroups();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            // Group ids are 1, 2, 3 and so on in list order.
            assertEquals(String.valueOf(i + 1), groups.get(i).getId());
            names.add(groups.get(i).getGroupName());
        }
        assertEquals(Arrays.asList("Ohm's Law", "Series and Parallel", "Single Phase", "Three Phase",
                "Conversion"), names);

        List<ChildData> children = manager.getChildren("2");
        List<String> childNames = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            ChildData child = children.get(i);
            // Group 2's children carry ids 5 to 10, continuing after group 1's four children.
            assertEquals(String.valueOf(i + 5), child.id);
            assertEquals("2", child.parentId);
            childNames.add(child.getChildName());
            try (InputStream in = context.getAssets().open(child.getImage())) {
                // open throws if the asset is missing, and read() returns -1 only for an empty
                // one.
                assertTrue(in.read() >= 0);
            }
        }
        assertEquals(Arrays.asList("Resistor in Series", "Resistor in Parallel", "Capacitor in Series",
                "Capacitor in Parallel", "Inductor in Series", "Inductor in Parallel"), childNames);

        // The number of children for groups 1 to 5, in order.
        int[] counts = {4, 6, 5, 5, 3};
        for (int g = 0; g < counts.length; g++) {
            assertEquals(counts[g], manager.getChildren(String.valueOf(g + 1)).size());
        }
    }

    @Test
    public void symbols() throws Exception {
        List<Symbol> symbols = manager.getSymbols();
        assertEquals(5, symbols.size());
        assertEquals("1", symbols.get(0).id);
        assertEquals("Resistor", symbols.get(0).getTitle());
        for (Symbol symbol : symbols) {
            try (InputStream in = context.getAssets().open(symbol.getImage())) {
                assertTrue(in.read() >= 0);
            }
        }
    }

    @Test
    public void wordsAndWordById() {
        List<FormulaDetail> words = manager.getWords();
        assertEquals(5, words.size());
        for (FormulaDetail word : words) {
            assertNotNull(word.getTitle());
            assertNotNull(word.getMeaning());
            // No word is marked as a favourite.
            assertEquals("0", word.favourite);
        }

        List<FormulaDetail> byId = manager.getWordById("3");
        assertEquals(1, byId.size());
        assertEquals("3", byId.get(0).getId());
        assertEquals("Ohm", byId.get(0).getTitle());
        assertTrue(byId.get(0).getMeaning().contains("resistance"));
    }

    @Test
    public void onlineQuizByRefId() {
        List<QuizQuestion> questions = manager.getOnlineQuizByRefId(1);
        Set<String> ids = new HashSet<>();
        for (QuizQuestion q : questions) {
            assertEquals("1", q.getRefId());
            assertNotNull(q.getQuestion());
            assertAnswerIsOption(q);
            ids.add(q.getId());
        }
        // Compared as a set, so the order of the questions is not checked.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3", "4")), ids);
        assertEquals(4, questions.size());
    }

    @Test
    public void randomQuizFromTableGivesLevelRowsInNewOrder() {
        List<String> first = idsOf(manager.getRandomQuizFromTable("ec_quiz", 1));
        assertEquals(10, first.size());
        // Ten questions with no id repeated.
        assertEquals(10, new HashSet<>(first).size());
        for (QuizQuestion q : manager.getRandomQuizFromTable("ec_quiz", 1)) {
            assertEquals("1", q.getRefId());
            assertNotNull(q.getQuestion());
            assertAnswerIsOption(q);
        }
        // Every level from 2 to 20 gives ten distinct rows whose ref id is that level.
        for (int level = 2; level <= 20; level++) {
            List<QuizQuestion> questions = manager.getRandomQuizFromTable("ec_quiz", level);
            assertEquals(10, new HashSet<>(idsOf(questions)).size());
            for (QuizQuestion q : questions) {
                assertEquals(String.valueOf(level), q.getRefId());
                assertAnswerIsOption(q);
            }
        }

        // 10 rows have 10! orders: 20 calls all giving the first order would be a broken shuffle.
        boolean reordered = false;
        for (int i = 0; i < 20 && !reordered; i++) {
            List<String> next = idsOf(manager.getRandomQuizFromTable("ec_quiz", 1));
            // Every call returns the same ten ids. The loop stops at the first call whose order
            // differs.
            assertEquals(new HashSet<>(first), new HashSet<>(next));
            reordered = !next.equals(first);
        }
        assertTrue(reordered);
    }

    @Test
    public void quizFromTableReadsQues() {
        // Any level-2 row works: fetching it by its id must return the same question, answer and
        // ref id.
        QuizQuestion random = manager.getRandomQuizFromTable("ec_quiz", 2).get(0);
        List<QuizQuestion> byId = manager.getQuizFromTable("ec_quiz", random.getId());
        assertEquals(1, byId.size());
        QuizQuestion q = byId.get(0);
        assertEquals(random.getId(), q.getId());
        assertEquals(random.getQuestion(), q.getQuestion());
        assertEquals(random.getAnswer(), q.getAnswer());
        assertEquals("2", q.getRefId());
        assertAnswerIsOption(q);
    }

    private static void assertAnswerIsOption(QuizQuestion q) {
        List<String> options = Arrays.asList(q.getOption1(), q.getOption2(), q.getOption3(), q.getOption4());
        // A repeated option would shrink the set below four.
        assertEquals(4, new HashSet<>(options).size());
        assertTrue(options.contains(q.getAnswer()));
    }

    private static List<String> idsOf(List<QuizQuestion> questions) {
        List<String> ids = new ArrayList<>();
        for (QuizQuestion q : questions) {
            ids.add(q.getId());
        }
        return ids;
    }
}
