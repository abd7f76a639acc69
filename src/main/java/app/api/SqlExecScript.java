/*
 * Create callback that runs the default script asset for scriptName on the database being created,
 * using the helper and context obtained from the BaseDatabase it was given.
 */
package app.api;

import android.database.sqlite.SQLiteDatabase;

import bto.sqlite.DatabaseCreateCallback;

/**
 * SQL 스크립트 일괄 실행용 콜백 정의
 */
public class SqlExecScript implements DatabaseCreateCallback {

	public final BaseDatabase helper;
	public final String scriptName;
	
	public SqlExecScript(BaseDatabase helper, String scriptName) {
		this.helper = helper;
		this.scriptName = scriptName;
	}
	
	@Override
	public void exec(SQLiteDatabase database) {
		BaseDatabase.getHelper(helper).runSqlAssetDefault(
				BaseDatabase.getContext(helper), scriptName, database);
	}
	
}
