/*
 * Reads call records from the account's Kpd database that fall between token_start and token_end,
 * either counting them or loading one page decoded into CallRecord3 entries. Set both bounds
 * before calling either method; they start at 0.
 */
package app.api;

import app.client.api.AppContext;
import app.data.CallLog;
import bto.log.ErrorReporter;
import bto.text.TextCodec;
import bto.util.StringCodec;

public class RecordQuery extends RecordQueryBase {
    public long token_start = 0L;
    public long token_end = 0L;

    public RecordQuery(AppContext account) {
        super(account, account.getKpdDb());
    }

    /**
     * A null db or any exception leaves the count at 0; exceptions are reported, not thrown.
     */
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

    /**
     * On an exception the error is reported and the rows added before it are returned, so a
     * partial or empty list is possible; offset and limit go straight to the paged query.
     */
    public ItemList2 queryRange(long offset, long limit) {
        final ItemList2 result = createResult();
        final ArgBuilder where = new ArgBuilder();

        try {
            where.add(token_start);
            where.add(token_end);
            final JsonList cursor = this.db.queryListPaged(TextCodec.decode(""), null, StringCodec.decode(""), where, null,
                    TextCodec.decode(""), offset, limit);
            int index = 0;
            while (index < cursor.size()) {  //전체 한번에 읽음
                JsonObjectWrapper one = StringDecoderA.decodeFields(cursor.get(index++), StringConstants.PAGE_LABELS_B, account);
                CallRecord3 foo = CallLogTable.buildEntry(account, one);
                result.add(foo);
            }

        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

        return result;
    }
}
