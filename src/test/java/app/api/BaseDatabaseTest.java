package app.api;

import android.content.ContentValues;

import app.client.api.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The local store's own logic: rows go in by ContentValues and come back by their ArgBuilder arguments. */
@RunWith(RobolectricTestRunner.class)
public class BaseDatabaseTest
{
    private static ContentValues row(long seqno, String line, String text, AdType kind)
    {
        ContentValues values = new ContentValues();
        values.put("seqno", seqno);
        values.put("line", line);
        values.put("text", text);
        values.put("kind", kind.code());
        return values;
    }

    @Test
    public void rowsComeBackByTheirArgumentsAndChangeInPlace()
    {
        BaseDatabase db = new BaseDatabase(RuntimeEnvironment.getApplication(), "test", "store", 1);
        db.executeSql("CREATE TABLE memo (seqno INTEGER PRIMARY KEY, line TEXT, text TEXT, kind INTEGER)", null);
        db.insert2("memo", row(1, "0101", "first", AdType.MEMO));
        db.insert2("memo", row(2, "0101", "second", AdType.SMS));
        db.insert2("memo", row(3, "0202", "third", AdType.MEMO));
        db.insert2("memo", row(4, "0101", "fourth", AdType.CALL));

        AdType[] kinds = {AdType.MEMO, AdType.SMS};
        ArgBuilder args = new ArgBuilder("0101").addArray(kinds);
        JsonList rows = db.queryList("memo", null, "line = ? AND kind IN (" + args.placeholders(kinds) + ")", args, null, "seqno DESC");
        assertEquals(2, rows.size());
        assertEquals(2L, rows.get(0).optLong("seqno"));
        assertEquals("second", rows.get(0).optString("text"));
        assertEquals("first", rows.get(1).optString("text"));

        ContentValues edit = new ContentValues();
        edit.put("text", "edited");
        assertEquals(1, db.update("memo", edit, "seqno = ?", new ArgBuilder().addLong(1)));
        assertEquals("edited", db.queryFirst("memo", null, "seqno = ?", new ArgBuilder(1L)).optString("text"));

        assertEquals(1, db.delete("memo", "line = ?", new ArgBuilder("0202")));
        assertEquals(3, db.queryInt("memo", "COUNT(*)", null, null, null));
        assertEquals(4, db.queryInt("memo", "seqno", "line = ?", new ArgBuilder("0101"), "seqno DESC"));
        db.close();
    }
}
