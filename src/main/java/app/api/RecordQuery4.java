/*
 * Reads record rows from the account's KPA database into EntryList and RecordKey values. Every
 * query binds the account's scSeqno and miSeqno first, which the base constructor captured once,
 * and then the caller's filters. The three list loaders wrap each returned JsonObject row in an
 * ItemInfo, while loadRecord assembles its query text from fragments and keeps only the first row.
 * Exceptions raised inside the query steps are logged through DebugLog instead of reaching the
 * caller.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AdType;
import app.client.api.AppContext;
import bto.e5.BKCallHelper;
import app.json.JsonObject;
import app.log.DebugLog;
import app.util3.TextUtil;

public class RecordQuery4 extends RecordQueryBase {
   public RecordQuery4(@NonNull AppContext ac) {
      super(ac, ac.getKpaDb());
   }

   @NonNull
   public EntryList loadRecords(long minSeqno) {
      ArgBuilder ab = new ArgBuilder();
      EntryList recordList = new EntryList();

      try {
         // The add order is the argument order: scSeqno, miSeqno, the minimum seqno, then the
         // CONTACT type key. Reordering these adds moves each value to a different position among
         // the query arguments.
         ab.add(this.scSeqno);
         ab.add(this.miSeqno);
         ab.add(minSeqno);
         ab.add(AdType.CONTACT.key());
         JsonList data = this.db.queryList(BKCallHelper.unscrambleLabel(""), null, TextUtil.decodeText(""), ab, null, BKCallHelper.unscrambleLabel(""));
         if (data.size() > 0) {
            for(int i = 0; i < data.size(); i++) {
               // Each row is cast to JsonObject. A row of another type throws, the catch logs it,
               // and any entries added before it are still returned.
               JsonObject item = (JsonObject)data.get(i);
               recordList.addEntry(new ItemInfo(item));
            }
         }
      } catch (Exception e) {
         DebugLog.logException(e);
      }

      return recordList;
   }

   /**
    * Works like loadRecords, except that the last bound value is the caller's type key instead of
    * AdType.CONTACT.
    */
   @NonNull
   public EntryList loadRecordsByType(long minSeqno, @NonNull AdType targetType) {
      ArgBuilder ab = new ArgBuilder();
      EntryList recordList = new EntryList();

      try {
         ab.add(this.scSeqno);
         ab.add(this.miSeqno);
         ab.add(minSeqno);
         ab.add(targetType.key());
         JsonList data = this.db.queryList(TextUtil.decodeText(""), null, BKCallHelper.unscrambleLabel(""), ab, null, TextUtil.decodeText(""));
         if (data.size() > 0) {
            for(int i = 0; i < data.size(); i++) {
               JsonObject item = (JsonObject)data.get(i);
               recordList.addEntry(new ItemInfo(item));
            }
         }
      } catch (Exception e) {
         DebugLog.logException(e);
      }

      return recordList;
   }

   /**
    * Binds only the two account seqnos and the type key; there is no minimum-seqno argument.
    */
   @NonNull
   public EntryList loadRecordsFor(@NonNull AdType targetType) {
      ArgBuilder ab = new ArgBuilder();
      EntryList recordList = new EntryList();

      try {
         ab.add(this.scSeqno);
         ab.add(this.miSeqno);
         ab.add(targetType.key());
         JsonList data = this.db.queryList(TextUtil.decodeText(""), null, BKCallHelper.unscrambleLabel(""), ab, null, TextUtil.decodeText(""));
         if (data.size() > 0) {
            for(int i = 0; i < data.size(); i++) {
               JsonObject item = (JsonObject)data.get(i);
               recordList.addEntry(new ItemInfo(item));
            }
         }
      } catch (Exception e) {
         DebugLog.logException(e);
      }

      return recordList;
   }

   /**
    * Unlike the list loaders, this binds the key string before the minimum seqno. It returns null
    * both when no row matches and when an exception is caught, rather than an empty container.
    */
   public RecordKey loadRecord(long minSeqno, AdType recordType, String recordKey) {
      ArgBuilder ab = new ArgBuilder();
      StringBuilder sb = new StringBuilder();

      try {
         ab.add(this.scSeqno);
         ab.add(this.miSeqno);
         ab.add(recordKey);
         ab.add(minSeqno);
         ab.add(recordType.key());
         // The query text is formed by appending the decoded fragments in sequence, so their order
         // makes up the statement.
         String label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         label = "";
         sb.append(TextUtil.decodeText(label));
         label = "";
         sb.append(BKCallHelper.unscrambleLabel(label));
         JsonList dataList = this.db.rawQueryList(sb.toString(), ab);
         if (dataList.size() > 0) {
            // Only the first row is used, even if several match.
            return new RecordKey(dataList.get(0));
         }
      } catch (Exception e) {
         DebugLog.logException(e);
      }

      return null;
   }
}
