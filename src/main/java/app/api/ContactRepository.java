/*
 * Reads and writes account rows in the database that the app context supplies. Every query and
 * update is scoped first by the inherited scSeqno and miSeqno, then usually by an account seqno
 * and an AdType code. Query results hold one row per phone, and groupRows folds them into
 * AccountRecord objects that carry their phones. Writes return the count or id that the database
 * reports, or -1 when an exception is caught and logged. Reads log any failure and return whatever
 * list they had built by that point.
 */
package app.api;

import android.content.ContentValues;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.PhoneType;
import app.data.CallerList;
import app.log.DebugLog;
import app.util3.DateUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

public class ContactRepository extends RecordQueryBase
{
  public ContactRepository(@NonNull AppContext appContext)
  {
    super(appContext, appContext.getKpaDb());
  }

  // Each row holds one phone; consecutive rows with the same seqno belong to one account.
  @NonNull
  private CallRecordList3 groupRows(@NonNull JsonList rs)
  {
    // Each row is decoded twice, once with the account field labels and once with the phone field
    // labels, using a mode that is read from the row itself. Grouping depends on the rows arriving
    // with equal seqnos next to each other. For example, seqnos 5, 5, 7 give account 5 with two
    // phones and account 7 with one, but 5, 7, 5 would give account 5 twice.
    CallRecordList3 records = new CallRecordList3();

    AccountRecord acctRec = null;
    JsonObjectWrapper item = null;

    for (int ni = 0; ni < rs.size(); ni++)
    {
      item = rs.get(ni);

      {
        AccountRecord currRec = new AccountRecord(StringDecoderA.decodeFieldsWithMode(item, StringConstants.PAGE_LABELS_F, account, item.optInt(TextDecoder.decode(""))));
        JsonCallRecord phone = new JsonCallRecord(StringDecoderA.decodeFieldsWithMode(item, StringConstants.PAGE_LABELS_G, account, item.optInt(ExtrasChecker.decodeText(""))));

        // A change of seqno closes the current account, so the next step starts a new one from
        // this row.
        if (acctRec != null && acctRec.seqno() != currRec.seqno()) acctRec = null;

        if (acctRec == null)
        {
          records.add(currRec);

          acctRec = currRec;
        }

        // In the first row of a group, acctRec and currRec are the same object, so the set created
        // here becomes that account's phone set.
        RecordSet phoneArray = acctRec.phone();

        if (phoneArray == null)
        {
          phoneArray = new RecordSet();

          currRec.setPhones(phoneArray);
        }

        phoneArray.add(phone);
      }
    }

    return records;
  }

  public static CallerList createList()
  {
    return new CallRecordList3();
  }

  public long delete(long seqno, AdType adType)
  {
    long count = 0;

    try
    {
      ArgBuilder args = new ArgBuilder();

      // The arguments follow the fixed order scSeqno, miSeqno, seqno and type code, and the
      // selection text relies on that order.
      args.add(scSeqno).add(miSeqno).add(seqno).add(adType.code());

      count = db.delete(TextDecoder.decode(""), ExtrasChecker.decodeText(""), args);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);

      count = -1;
    }

    return count;
  }

  public long updateField(long seqno, AdType adType, int starred)
  {
    ArgBuilder args = new ArgBuilder();

    long count = 0;

    try
    {
      args.add(scSeqno).add(miSeqno).add(seqno).add(adType.code());

      ContentValues values = new ContentValues();

      // Only the starred value is written. The rows matched by seqno and type are otherwise left
      // as they are.
      values.put(TextDecoder.decode(""), starred);

      count = db.update(ExtrasChecker.decodeText(""), values, TextDecoder.decode(""), args);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);

      count = -1;
    }

    return count;
  }
  public long updateDate(long seqno, AdType adType, long savedTime, PhoneType phoneType)
  {
    long count = 0;

    try
    {
      ContentValues values = new ContentValues();
      ArgBuilder args = new ArgBuilder();

      args.add(scSeqno).add(miSeqno).add(seqno).add(adType.code());

      // The phone type picks which date column gets the timestamp. For any other type, including
      // null, no column is set.
      if (phoneType == PhoneType.HOME) values.put(TextDecoder.decode(""), savedTime);
      else if (phoneType == PhoneType.WORK) values.put(ExtrasChecker.decodeText(""), savedTime);
      else if (phoneType == PhoneType.MOBILE) values.put(TextDecoder.decode(""), savedTime);
      else if (phoneType == PhoneType.OTHER) values.put(ExtrasChecker.decodeText(""), savedTime);

      count = db.update(TextDecoder.decode(""), values, ExtrasChecker.decodeText(""), args);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);

      count = -1;
    }

    return count;
  }
  public long updateEntry(long seqno, AdType adType, String memo, String ctmName, String ctmCompany, String ctmTeam, String ctmTitle)
  {
    long count = 0;

    try
    {
      ContentValues values = new ContentValues();
      ArgBuilder args = new ArgBuilder();

      args.add(scSeqno).add(miSeqno).add(seqno).add(adType.code());

      // Memo and name are encoded with the account before they are stored, while company, team and
      // title are stored as given. The row is also stamped with the encoding version and the
      // current time.
      values.put(ExtrasChecker.decodeText(""), StringDecoderA.getVersion());

      values.put(TextDecoder.decode(""), StringDecoderA.encodeValue(memo, account));
      values.put(ExtrasChecker.decodeText(""), StringDecoderA.encodeValue(ctmName, account));

      values.put(TextDecoder.decode(""), ctmCompany);
      values.put(ExtrasChecker.decodeText(""), ctmTeam);
      values.put(TextDecoder.decode(""), ctmTitle);

      values.put(ExtrasChecker.decodeText(""), DateUtil.formatNow());

      count = db.update(TextDecoder.decode(""), values, ExtrasChecker.decodeText(""), args);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);

      count = -1;
    }

    return count;
  }

  @NonNull
  public CallRecordList3 loadAll()
  {
    CallRecordList3 records = null;

    ArgBuilder args = new ArgBuilder();

    try
    {
      args.add(scSeqno).add(miSeqno);

      args.add(AdType.ALL.code());

      // The query and the grouping are timed separately, and the elapsed milliseconds are written
      // to the error log.
      long st = System.currentTimeMillis();

      JsonList rs = db.queryList(ExtrasChecker.decodeText(""), null, TextDecoder.decode(""), args, null, null);

      DebugLog.error(ExtrasChecker.decodeText("") + (System.currentTimeMillis() - st));

      st = System.currentTimeMillis();

      records = groupRows(rs);

      DebugLog.error(TextDecoder.decode("") + (System.currentTimeMillis() - st));
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return records;
  }
  @NonNull
  public CallRecordList3 listBySeqno(long seqno)
  {
    CallRecordList3 records = new CallRecordList3();

    ArgBuilder args = new ArgBuilder();

    try
    {
      args.add(scSeqno).add(miSeqno).add(seqno).add(AdType.ALL.code());

      // Unlike the other loaders, this query passes an ordering argument, so the rows come back
      // ordered for groupRows.
      JsonList rs = db.queryList(TextDecoder.decode(""), null, ExtrasChecker.decodeText(""), args, null, TextDecoder.decode(""));

      records = groupRows(rs);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return records;
  }
  @NonNull
  public CallRecordList3 loadForGroup(long groupSeqno, @NonNull AdType adType)
  {
    ArgBuilder args = new ArgBuilder();

    CallRecordList3 contacts = new CallRecordList3();

    try
    {
      args.add(scSeqno).add(miSeqno).add(groupSeqno).add(adType.code());

      JsonList rs = db.queryList(ExtrasChecker.decodeText(""), null, TextDecoder.decode(""), args, null, null);

      contacts = groupRows(rs);

      contacts.sort();
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return contacts;
  }
  @NonNull
  public CallRecordList3 search(@NonNull String pattern, @Size(min=1) @NonNull AdType[] adTypes, int offset)
  {
    ArgBuilder args = new ArgBuilder();

    CallRecordList3 contacts = new CallRecordList3();

    try
    {
      // The pattern is encoded the same way stored values are, so the query can compare it against
      // them. The AdType array adds one argument for each type, and placeholders builds the
      // matching selection text.
      args.add(scSeqno).add(miSeqno).add(StringDecoderA.encodeValue(pattern, account));
      args.addArray(adTypes);

      JsonList rs = db.queryListPaged(ExtrasChecker.decodeText(""), null, TextDecoder.decode("")+args.placeholders(adTypes)+ExtrasChecker.decodeText(""), args, null, TextDecoder.decode(""), 0L, -1L);

      if (rs.size() > 0)
      {
        AccountRecord acct = null;

        for (int ni = 0; ni < rs.size(); ni++)
        {
          // Each matching row is used only for its account seqno and type, and the full account
          // and its phones are then loaded again through findOne. That means one extra query per
          // hit.
          JsonCallRecord item = new JsonCallRecord(rs.get(ni));

          acct = findOne(item.adseqno(), item.type());

          if (acct != null) contacts.add(acct);
        }

        if (contacts.size() > 0) contacts.sort();
      }
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return contacts;
  }
  @NonNull
  public CallRecordList3 listByTypes(@NonNull AdType[] adTypes)
  {
    ArgBuilder args = new ArgBuilder();

    CallRecordList3 contacts = null;

    try
    {
      args.add(scSeqno).add(miSeqno);
      args.addArray(adTypes);

      JsonList rs = db.queryList(ExtrasChecker.decodeText(""), null, TextDecoder.decode("")+args.placeholders(adTypes)+ExtrasChecker.decodeText(""), args, null, null);

      contacts = groupRows(rs);

      contacts.sort();
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return contacts;
  }

  public AccountRecord findOne(long seqno, AdType adType)
  {
    ArgBuilder args = new ArgBuilder();
    AccountRecord aRec = null;

    try
    {
      args.add(scSeqno).add(miSeqno).add(seqno).add(adType.code());

      JsonObjectWrapper item = db.queryFirst(ExtrasChecker.decodeText(""), (String[])null, TextDecoder.decode(""), args);

      if (item != null)
      {
        // The account row is decoded without a mode here, and its phones come from a separate
        // RecordDao lookup rather than from grouped rows. The result is null if no row matches or
        // if an exception is thrown.
        aRec = new AccountRecord(StringDecoderA.decodeFields(item, StringConstants.PAGE_LABELS_F, account));

        RecordDao recRepo = new RecordDao(account);
        RecordSet phones = recRepo.findRecords(seqno, adType);

        aRec.setPhones(phones);
      }
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return aRec;
  }

  public long insertEntry(long seqno, AdType adType, String memo, String ctmName, String ctmCompany, String ctmTeam, String ctmTitle)
  {
    long result = -1;

    try
    {
      ContentValues values = new ContentValues();

      // A new row takes the three scope values from the base class along with the caller's seqno
      // and type. As in updateEntry, only memo and name are encoded.
      values.put(ExtrasChecker.decodeText(""), scSeqno);
      values.put(TextDecoder.decode(""), miSeqno);
      values.put(ExtrasChecker.decodeText(""), cgSeqno);

      values.put(TextDecoder.decode(""), StringDecoderA.getVersion());
      values.put(ExtrasChecker.decodeText(""), seqno);
      values.put(TextDecoder.decode(""), adType.code());

      values.put(ExtrasChecker.decodeText(""), StringDecoderA.encodeValue(memo, account));
      values.put(TextDecoder.decode(""), StringDecoderA.encodeValue(ctmName, account));

      values.put(ExtrasChecker.decodeText(""), ctmCompany);
      values.put(TextDecoder.decode(""), ctmTeam);
      values.put(ExtrasChecker.decodeText(""), ctmTitle);

      // Two time columns are both set to the current time when the row is first inserted.
      values.put(TextDecoder.decode(""), DateUtil.formatNow());

      values.put(ExtrasChecker.decodeText(""), DateUtil.formatNow());

      result = db.insert2(TextDecoder.decode(""), values);
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);

      result = -1;
    }

    return result;
  }

  @NonNull
  public CallRecordList3 queryByTypes(@NonNull AdType[] adTypes)
  {
    ArgBuilder args = new ArgBuilder();

    CallRecordList3 contacts = null;

    try
    {
      args.add(scSeqno).add(miSeqno);
      args.addArray(adTypes);

      // Builds its selection the same way as listByTypes, grouping the rows and then sorting the
      // accounts.
      JsonList rs = db.queryList(TextDecoder.decode(""), null, ExtrasChecker.decodeText("")+args.placeholders(adTypes)+TextDecoder.decode(""), args, null, null);

      contacts = groupRows(rs);

      contacts.sort();
    }
    catch (Exception ex)
    {
      DebugLog.logException(ex);
    }

    return contacts;
  }
}
