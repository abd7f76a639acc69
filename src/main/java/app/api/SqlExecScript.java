package app.api;

import android.database.sqlite.SQLiteDatabase;

import bto.sqlite.DatabaseCreateCallback;

/**
 * SQL 스크립트 일괄 실행용 콜백 정의
 */
public class SqlExecScript implements DatabaseCreateCallback {

	public final SqliteStore helper;
	public final String scriptName;
	
	public SqlExecScript(SqliteStore helper, String scriptName) {
		this.helper = helper;
		this.scriptName = scriptName;
	}
	
	@Override
	public void exec(SQLiteDatabase database) {
		SqliteStore.getHelper(helper).runSqlAssetDefault(
				SqliteStore.getContext(helper), scriptName, database);
	}
	
}
