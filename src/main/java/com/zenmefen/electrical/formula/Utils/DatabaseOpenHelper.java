/*
 * Opens the bundled asset database named db321_1, version 1, through SQLiteAssetHelper.
 */
package com.zenmefen.electrical.formula.Utils;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

class DatabaseOpenHelper extends SQLiteAssetHelper {
    DatabaseOpenHelper(Context context) {
        super(context, "db321_1", null, 1);
    }
}
