package bto.sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCreateCallback {
    void exec(SQLiteDatabase database);
}
