/*
 * Reads rows from a bundled SQLite database into plain data objects (symbols, formula entries,
 * quiz questions, child items, calculator groups). One shared instance holds one open helper, and
 * callers must call openDatabase before any query method and close when done. Each query method
 * runs a raw SELECT and walks the cursor from the first row. For each row it copies the named
 * columns into a new object, which it fills through that object's package-private fields. It
 * closes the cursor and returns the list, which is empty when no row matches.
 */
package com.zenmefen.electrical.formula.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    /**
     * Built once in the private constructor and kept for the instance's lifetime.
     */
    private SQLiteOpenHelper helper;
    /**
     * Null until openDatabase runs, and every query method dereferences it, so querying earlier
     * throws a NullPointerException.
     */
    private SQLiteDatabase database;
    /**
     * Created lazily on the first getInstance call.
     */
    private static DatabaseManager instance;

    private DatabaseManager( Context ctx )
    {
        helper = new DatabaseOpenHelper( ctx );
    }

    /**
     * Only the first call's context builds the helper. Later calls ignore their context and return
     * the same object.
     */
    public static DatabaseManager getInstance( Context ctx)
    {
        if ( instance == null )
        {
            instance = new DatabaseManager( ctx );
        }
        return  instance;
    }

    /**
     * Does nothing if openDatabase was never called.
     */
    public void close()
    {
        if( database != null)
        {
            database.close();
        }
    }

    public void openDatabase()
    {
        // The helper opens the asset-backed database here. Calling this again reassigns the field
        // from the same helper.
        database = helper.getWritableDatabase();
    }

    /**
     * Returns every row of symbols, reading id, title and image as strings.
     */
    public List<Symbol> getSymbols()
    {
        Cursor c;

            c = database.rawQuery("select * from symbols", null);


        List<Symbol> symbols= new ArrayList<>();
        // A zero count, or a failed moveToFirst, skips the loop, so an empty table yields an empty
        // list rather than null.
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() ) {
                do {

                    Symbol symbol= new Symbol();
                    // Each named column must be in the result set, since getColumnIndex returns -1
                    // for an absent column and getString then fails.
                    symbol.id = c.getString(c.getColumnIndex("id"));
                    symbol.title = c.getString(c.getColumnIndex("title"));
                    symbol.image = c.getString(c.getColumnIndex("image"));

                    symbols.add(symbol);
                } while(c.moveToNext());
            }

        }
        // Closed on the normal path before returning, so the list stays usable after the cursor is
        // gone.
        c.close();
        return symbols;
    }


    /**
     * Loads every row of data as FormulaDetail entries, copying id, word, meaning and favourite,
     * all read as strings.
     */
    public List<FormulaDetail> getWords()
    {
        Cursor c = database.rawQuery(" SELECT * FROM data " , null );
        List<FormulaDetail> words = new ArrayList<>();
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() )
            {
                do {
                    FormulaDetail word = new FormulaDetail();
                    word.id = c.getString(c.getColumnIndex("id"));
                    word.word = c.getString(c.getColumnIndex("word"));
                    word.meaning = c.getString(c.getColumnIndex("meaning"));
                    word.favourite = c.getString(c.getColumnIndex("favourite"));
                    words.add(word);
                }while ( c.moveToNext() );
            }
        }
        c.close();
        return words;
    }
    public List<FormulaDetail> getWordById (String id)
    {
        // The id string is placed unquoted into the where clause, so "5" gives "where id = 5".
        // Every matching row is added to the list.
        Cursor c = database.rawQuery(" SELECT * FROM data where id = " + id , null );
        List<FormulaDetail> words = new ArrayList<>();
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() )
            {
                do {
                    FormulaDetail word = new FormulaDetail();
                    word.id = c.getString(c.getColumnIndex("id"));
                    word.word = c.getString(c.getColumnIndex("word"));
                    word.meaning = c.getString(c.getColumnIndex("meaning"));
                    word.favourite = c.getString(c.getColumnIndex("favourite"));
                    words.add(word);
                }while ( c.moveToNext() );
            }
        }
        c.close();
        return words;
    }
    /**
     * Returns all online_quiz rows for one ref_id with no limit. GROUP BY id keeps one row per id,
     * and ORDER BY Random() gives a new order on each call. The question text comes from column
     * ques.
     */
    public List<QuizQuestion> getOnlineQuizByRefId (int id)
    {
        Cursor c = database.rawQuery("select * from online_quiz where ref_id= " + id + " GROUP BY id ORDER BY Random()",null);


        List<QuizQuestion> questions = new ArrayList<>();
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() )
            {
                do {
                    QuizQuestion question = new QuizQuestion();
                    question.id = c.getString( c.getColumnIndex("id") );
                    question.question = c.getString( c.getColumnIndex("ques") );
                    question.op1 = c.getString( c.getColumnIndex("op_1") );
                    question.op2 = c.getString( c.getColumnIndex("op_2") );
                    question.op3 = c.getString( c.getColumnIndex("op_3") );
                    question.op4 = c.getString( c.getColumnIndex("op_4") );
                    question.answer = c.getString( c.getColumnIndex("answer") );
                    question.refId = c.getString( c.getColumnIndex("ref_id") );
                    questions.add( question );
                }while( c.moveToNext() );
            }
        }
        c.close();
        return questions;
    }


    /**
     * Reads the same columns as getOnlineQuizByRefId, with the question text from column ques.
     */
    public List<QuizQuestion> getQuizFromTable (String tableName,String questionId)
        {
        Cursor  c;


        // Both table name and questionId go into the SQL text. questionId is matched against id,
        // not ref_id.
        c = database.rawQuery("select * from " + tableName + " where id= "+questionId,null);


        List<QuizQuestion> questions = new ArrayList<>();
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() )
            {
                do {
                    QuizQuestion question = new QuizQuestion();
                    question.id = c.getString( c.getColumnIndex("id") );
                    question.question = c.getString( c.getColumnIndex("ques") );
                    question.op1 = c.getString( c.getColumnIndex("op_1") );
                    question.op2 = c.getString( c.getColumnIndex("op_2") );
                    question.op3 = c.getString( c.getColumnIndex("op_3") );
                    question.op4 = c.getString( c.getColumnIndex("op_4") );
                    question.answer = c.getString( c.getColumnIndex("answer") );
                    question.refId = c.getString( c.getColumnIndex("ref_id") );
                    questions.add( question );
                }while( c.moveToNext() );
            }
        }
        c.close();
        return questions;
    }

    /**
     * Like getOnlineQuizByRefId, but for any table and capped by LIMIT 10, so it returns at most
     * ten shuffled questions. The question text is read from a column named question, not ques, so
     * the table given must have that column.
     */
    public List<QuizQuestion> getRandomQuizFromTable(String table ,int refId)
    {
        Cursor c = database.rawQuery("select * from " + table + " where ref_id= "+refId+" GROUP BY id ORDER BY Random() LIMIT 10",null);


        List<QuizQuestion> questions = new ArrayList<>();
        if( c.getCount() != 0 )
        {
            if( c.moveToFirst() )
            {
                do {
                    QuizQuestion question = new QuizQuestion();
                    question.id = c.getString( c.getColumnIndex("id") );
                    question.question = c.getString( c.getColumnIndex("question") );
                    question.op1 = c.getString( c.getColumnIndex("op_1") );
                    question.op2 = c.getString( c.getColumnIndex("op_2") );
                    question.op3 = c.getString( c.getColumnIndex("op_3") );
                    question.op4 = c.getString( c.getColumnIndex("op_4") );
                    question.answer = c.getString( c.getColumnIndex("answer") );
                    question.refId = c.getString( c.getColumnIndex("ref_id") );
                    questions.add( question );
                }while( c.moveToNext() );
            }
        }
        c.close();
        return questions;
    }

    /**
     * Here the id is bound as a query argument rather than joined into the SQL. It is matched
     * against r_id, and each row's name comes from childname.
     */
    public List<ChildData> getChildren( String id)
    {
        Cursor c = database.rawQuery("select * from child_data where r_id = ?", new String[]{ id });
        List<ChildData> childdata = new ArrayList<>();
        if (c.getCount() != 0)
        {
            if (c.moveToFirst()) {
                do {
                    ChildData data = new ChildData();
                    data.id = c.getString(c.getColumnIndex("id"));
                    data.parentId = c.getString(c.getColumnIndex("r_id"));
                    data.childName = c.getString(c.getColumnIndex("childname"));
                    data.image = c.getString(c.getColumnIndex("image"));
                    childdata.add(data);
                } while (c.moveToNext());
            }
        }
        c.close();
        return  childdata;
    }


    /**
     * Reads all rows of calculter_data, copying id and groupname.
     */
    public List<CalculatorGroup> getCalculatorGroups()
    {
        Cursor c = database.rawQuery("select * from calculter_data", null);
        List<CalculatorGroup> calculatorGroups = new ArrayList<>();

        if (c.getCount() != 0)
        {
            if (c.moveToFirst())
            {
                do {
                    CalculatorGroup group = new CalculatorGroup();
                    group.id = c.getString(c.getColumnIndex("id"));
                    group.groupName = c.getString(c.getColumnIndex("groupname"));
                    calculatorGroups.add(group);
                }while ( c.moveToNext() );
            }
        }
        c.close();

        return  calculatorGroups;
    }

}
