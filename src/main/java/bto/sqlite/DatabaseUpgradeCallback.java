package bto.sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseUpgradeCallback {
    void exec(SQLiteDatabase database, int oldVersion, int newVersion);
}
