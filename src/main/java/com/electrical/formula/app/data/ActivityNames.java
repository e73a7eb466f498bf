/*
 * A static array that maps a home tile's position to a class name.
 */
package com.electrical.formula.app.data;

/**
 * Class names the home tiles 0-4 open, each joined after R.string.pacakgename; tile 5 (Rate) has none.
 */
public class ActivityNames {
    /**
     * A tile position of 5 or higher has no entry here.
     */
    public static String[] classNames = {
            "Electrical_Formula",
            "Electrical_calculator",
            "Electrical_symbols",
            "Electrical_terms",
            "MCQTestActivity"
    };
}
