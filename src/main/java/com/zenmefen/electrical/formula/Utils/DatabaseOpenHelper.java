package com.zenmefen.electrical.formula.Utils;

import android.content.Context;

import app.database.helper.BaseDatabaseHelper;

class DatabaseOpenHelper extends BaseDatabaseHelper {
    DatabaseOpenHelper(Context context) {
        // Opens database "db321_1" at version 1; another name would open a different file.
        super(context, "db321_1", null, 1);
    }
}
