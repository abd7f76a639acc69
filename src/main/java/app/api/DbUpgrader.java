/*
 * Applies a JSON batch of DDL statements to an SQLite database, wrapping the batch in setup and
 * teardown statements chosen by the database type. migrate gets the database from the
 * CallRecordStore and runs the type-specific setup statements. It then stores a date from the
 * payload, passes the statement list to executeStatements, runs the teardown statements and closes
 * the database. executeStatements rewrites each statement for the type code, runs it inside one
 * transaction and adds each success to a counter kept on the instance. Every SQL text and JSON key
 * comes from StringDecoder.decode or LogonDataBuilder.decrypt at run time.
 */
package app.api;

import android.database.sqlite.SQLiteDatabase;

import app.client.api.AppContext;
import app.api.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * DDL문을 DB에 반영시켜 주는 클래스입니다.
 */
public class DbUpgrader {

	/**
	 * Shared by all instances and built once at class load, with its pattern produced by
	 * LogonDataBuilder.decrypt.
	 */
	public static SimpleDateFormat dateFormat = new SimpleDateFormat(//
			LogonDataBuilder.decrypt((Object) ""), Locale.KOREA);

	/** 실행에 성공한 구문 수입니다. */
	private int statementCount = 0;

	/**
	 * The count is never reset, so after two executeStatements calls on one instance it holds the
	 * successes of both.
	 */
	public int getStatementCount() {
		return statementCount;
	}

	/**
	 * Returns true once any element is processed without taking the dbtype 1 skip, even when it
	 * was null or its statement failed.
	 */
	public boolean executeStatements(int dbtype, SQLiteDatabase db,
			JsonArray statements) {
		boolean result = false;

		// The batch is always marked successful at the end, so statements that ran are committed
		// while failed ones are simply left out.
		db.beginTransaction();
		for (int i = 0; i < statements.length(); i++) {
			JsonObjectWrapper statement = statements.optJSONObject(i);

			if (statement != null) {
				try {
					String targetOperator = statement.optString(//
							StringDecoder.decode(""));
					String stmt = statement.optString(LogonDataBuilder
							.decrypt((Object) ""));
					// replaceFirst reads its first argument as a regular expression and rewrites
					// only the first match.
					if (dbtype == 1) {
						stmt = stmt.replaceFirst(StringDecoder
								.decode(""),
								LogonDataBuilder.decrypt((Object) ""));
						// The skip applies only when the decoded text appears after position 0,
						// and it also bypasses setting result to true.
						if (stmt.indexOf(StringDecoder.decode("")) > 0) {
							// 건너뛴 구문은 성공으로 세지 않습니다.
							continue;
						}
					} else if (dbtype == 4
							|| dbtype == 3
							|| dbtype == 2
							|| dbtype == 7) {
						stmt = stmt.replaceFirst(LogonDataBuilder
								.decrypt((Object) ""),
								StringDecoder.decode(""));
					} else if (dbtype == 6) {
						stmt = stmt.replaceFirst(LogonDataBuilder
								.decrypt((Object) ""),
								StringDecoder.decode(""));
					}

					db.execSQL(stmt);

					statementCount++;
				} catch (Exception ex) {
					// 실패한 구문은 무시하고 다음 구문을 계속 처리합니다.
				}
			}

			result = true;
		}
		db.setTransactionSuccessful();
		db.endTransaction();

		return result;
	}

	/**
	 * Returns false when the database or payload is null, when the data key holds nothing usable,
	 * or when an exception occurs before executeStatements returns.
	 */
	public boolean migrate(CallRecordStore dbSource, AppContext appContext,
			String logId, JsonObjectWrapper statements) {
		boolean result = false;
		SQLiteDatabase db = null;

		try {
			db = dbSource.getDatabase();
			if (db != null && statements != null) {

				// DB 유형별로 구문 처리 전에 실행하는 구문입니다.
				switch (dbSource.getType()) {
				case 2:
				case 3:
					// When isEncode is true, extra statements run before the common ones for this
					// type.
					if (appContext.isEncode()) {
						db.execSQL(StringDecoder.decode(""));
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
						db.execSQL(StringDecoder.decode(""));
					}
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					break;
				case 4:
					if (appContext.isEncode()) {
						db.execSQL(StringDecoder.decode(""));
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					}
					break;
				case 6:
					if (appContext.isEncode()) {
						db.execSQL(StringDecoder.decode(""));
					}
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					break;
				case 8:
					if (appContext.isEncode()) {
						db.execSQL(StringDecoder.decode(""));
					}
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					break;
				default:
					break;
				}

				dbSource.setDate(statements.optString(LogonDataBuilder
						.decrypt((Object) "")));

				// DB업데이트 구문처리를 합니다.
				Object dataElement = statements
						.opt(StringDecoder.decode(""));
				JsonArray dataArray = null;
				if (dataElement != null) {
					// A single statement object is wrapped in a one-element array, and values of
					// any other type leave dataArray null.
					if (dataElement instanceof JsonObjectWrapper) {
						dataArray = new JsonArray();
						dataArray.add(dataElement);
					} else if (dataElement instanceof JsonArray) {
						dataArray = (JsonArray) dataElement;
					}
				}
				if (dataArray != null && dataArray.length() > 0) {
					result = executeStatements(//
							dbSource.getType(), db, dataArray);
				}

				// DB 유형별로 구문 처리 후에 실행하는 구문입니다.
				switch (dbSource.getType()) {
				// The teardown statements mirror the setup switch, with the same
				// isEncode-dependent extras per type.
				case 2:
				case 3:
					if (appContext.isEncode()) {
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
						db.execSQL(StringDecoder.decode(""));
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					}
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					break;
				case 4:
					if (appContext.isEncode()) {
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
						db.execSQL(StringDecoder.decode(""));
					}
					break;
				case 6:
					if (appContext.isEncode()) {
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					}
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					db.execSQL(StringDecoder.decode(""));
					break;
				case 8:
					if (appContext.isEncode()) {
						db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					}
					db.execSQL(StringDecoder.decode(""));
					db.execSQL(LogonDataBuilder.decrypt((Object) ""));
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			// nop.
		} finally {
			// The database is closed on every path, including when a setup or teardown statement
			// throws.
			if (db != null) {
				db.close();
			}
		}

		// If a teardown statement throws after executeStatements returned true, the caught
		// exception leaves result true.
		return result;
	}
}
