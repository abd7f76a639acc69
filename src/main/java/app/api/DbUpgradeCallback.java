package app.api;

import android.database.sqlite.SQLiteDatabase;

import bto.sqlite.DatabaseUpgradeCallback;

public class DbUpgradeCallback implements DatabaseUpgradeCallback {
	public final BaseDatabase helper;
	public final String scriptName;

	public DbUpgradeCallback(BaseDatabase helper, String scriptName) {
		this.helper = helper;
		this.scriptName = scriptName;
	}

	@Override
	public void exec(SQLiteDatabase database, int oldVersion, int newVersion) {
		BaseDatabase.getHelper(helper).runSqlAssetRange(
				BaseDatabase.getContext(helper), scriptName, oldVersion, newVersion, database);
	}
}
