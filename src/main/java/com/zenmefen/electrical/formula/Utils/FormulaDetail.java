/*
 * Holds one row in package-private string fields that same-package code fills in; getTitle returns
 * the word field under another name.
 */
package com.zenmefen.electrical.formula.Utils;

/**
 * One data row (a term): its word is the title and its meaning the text shown for it.
 */
public class FormulaDetail {

    String id;
    String word;
    String meaning;
    String favourite;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
