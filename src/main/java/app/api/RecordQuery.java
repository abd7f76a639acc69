package app.api;

import app.client.api.AppContext;
import app.data.CallLog;
import bto.log.ErrorReporter;
import bto.text.TextCodec;
import bto.util.StringCodec;

public class RecordQuery extends RecordQueryBase {
    public RecordQuery(AppContext account) {
        super(account, account.getKpdDb());
    }

    public long countRecords() {
        long cursor = 0;
        try {
            if(null != db) cursor = db.queryInt(TextCodec.decode(""), null, StringCodec.decode(""),
                    new ArgBuilder(token_start, token_end), null);

        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        return cursor;
    }

    public ItemList2 createResult() {
        return new ItemList2();
    }

    public ItemList2 queryRange(long offset, long limit) {
        final ItemList2 result = createResult();
        final ArgBuilder where = new ArgBuilder();

        try {
            where.add(token_start);
            where.add(token_end);
            final QueryResult cursor = this.db.query(TextCodec.decode(""), null, StringCodec.decode(""), where, null,
                    TextCodec.decode(""), offset, limit);
            int index = 0;
            while (index < cursor.size()) {  //전체 한번에 읽음
                JsonObjectWrapper one = CallDataExporter.decodeRow(cursor.get(index++), Columns.CALL_LOG, account);
                CallLog foo = CallLogTable.buildEntry(account, one);
                result.add(foo);
            }

        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

        return result;
    }
}
