/*
 * Holds the database and account that the record queries share, plus the account's three seqnos,
 * which are captured once at construction.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;

public class RecordQueryBase {
   public long scSeqno = 0L;
   public long miSeqno = 0L;
   public long cgSeqno = 0L;
   public BaseDatabase db;
   public AppContext account;

   public RecordQueryBase(@NonNull AppContext a, @NonNull BaseDatabase d) {
      this.db = d;
      this.account = a;
      // With a null account, all three seqnos stay 0.
      if (this.account != null) {
         this.scSeqno = this.account.getScSeqno();
         this.miSeqno = this.account.getMiSeqno();
         this.cgSeqno = this.account.getCgSeqno();
      }

   }

   // Walks the string from the end, XOR-ing characters alternately with 0x62 and 0x3b.
   public static String decodeString(Object o) {
      String data = (String)o;
      char[] chars = new char[data.length()];

      // Example: for a three-character input, indexes 2 and 0 are XOR-ed with 98 and index 1 with
      // 59, because the pattern is counted from the last character.
      int i = chars.length - 1;
      while (i >= 0) {
         chars[i] = (char)(data.charAt(i) ^ 98);
         int next = i - 1;
         if (next < 0) {
            break;
         }

         chars[next] = (char)(data.charAt(next) ^ 59);
         i = next - 1;
      }

      return new String(chars);
   }

   public app.data.MessageList queryRecords(long seqno, long count) {
      return new ResultCollection();
   }

   public long getScSeqno() {
      return this.scSeqno;
   }

   public long getMiSeqno() {
      return this.miSeqno;
   }

   public long getCgSeqno() {
      return this.cgSeqno;
   }

   public static String decode(Object value) {
      // Only casts; a non-String argument throws ClassCastException.
      return (String) value;
   }
}
