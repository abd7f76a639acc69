/*
 * SQLiteOpenHelper that runs SQL held in XML asset files and hands database creation and upgrade
 * to callbacks set beforehand. A script file is located from a base name and a number part. Every
 * text node is remembered and executed when the matching end tag closes. A failing statement is
 * logged and skipped, while an XML or I/O error is logged and ends that file.
 */
package app.api;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.resource.ThemeResolver;
import app.log.DebugLog;
import bto.sqlite.DatabaseCreateCallback;
import bto.sqlite.DatabaseUpgradeCallback;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ScriptDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Both are null until set. SQLiteOpenHelper calls onCreate or onUpgrade when the database is
	 * first opened, so they must be set before then; otherwise the step does nothing while the new
	 * version is still recorded.
	 */
	private DatabaseCreateCallback createCallback = null;
	private DatabaseUpgradeCallback upgradeCallback = null;
	
	public ScriptDatabaseHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	/**
	 * A null stream from openAsset means nothing runs. Try-with-resources closes the stream
	 * whether parsing ends normally or by exception.
	 */
	private void runSqlAsset(Context context, String fileBase, String number, SQLiteDatabase database) {
		try (InputStream istream = ThemeResolver.openAsset(context, PathDecoder.decode((Object) "") + fileBase
				+ ScriptDecoder.decode((Object) "") + number + PathDecoder.decode((Object) ""))) {
			if (istream != null) {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();

				String script = null;
				parser.setInput(istream, ScriptDecoder.decode((Object) ""));
				// script holds the latest text node, so at a matching end tag the text seen just
				// before it is the statement executed.
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					String name = parser.getName();
					switch (event) {
					case XmlPullParser.END_TAG:
						if (PathDecoder.decode((Object) "").equals(name)) {
							try {
								// A failing statement is logged and parsing continues, so one bad
								// statement does not stop the rest of the file.
								database.execSQL(script);
							} catch (SQLException ex) {
								DebugLog.logException(ex);
							}
						}
						break;
						
					case XmlPullParser.TEXT:
						script = parser.getText();
						break;
					}
				}
			}
		} catch (XmlPullParserException ex) {
			DebugLog.logException(ex);
		} catch (IOException ex) {
			DebugLog.logException(ex);
		}
	}
	
	public void runSqlAssetRange(Context context, String fileBase, int startRevision, int endRevision, SQLiteDatabase database) {
		NumberFormat formatter = NumberFormat.getIntegerInstance();
		formatter.setMinimumIntegerDigits(5);
		
		// Start is inclusive and end exclusive: 3 to 5 runs revisions 3 and 4, and nothing runs
		// when start is not below end.
		for (int revision = startRevision; revision < endRevision; revision++) {
			runSqlAsset(context, fileBase, PathDecoder.decode((Object) "")
					+ String.format(Locale.KOREA, ScriptDecoder.decode((Object) ""), revision), database);
		}
	}
	
	public void runSqlAssetDefault(Context context, String fileBase, SQLiteDatabase database) {
		runSqlAsset(context, fileBase, ScriptDecoder.decode((Object) ""), database);
	}
	
	public void setCreateCallback(DatabaseCreateCallback callback) {
		this.createCallback = callback;
	}

	public void setUpgradeCallback(DatabaseUpgradeCallback callback) {
		this.upgradeCallback = callback;
	}
	
	@Override
	public void onCreate(SQLiteDatabase database) {
		if (createCallback != null) {
			createCallback.exec(database);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		if (upgradeCallback != null) {
			upgradeCallback.exec(database, oldVersion, newVersion);
		}
	}

}
