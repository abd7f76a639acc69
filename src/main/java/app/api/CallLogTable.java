/*
 * Reads and writes call log rows in the account's database, scoping every statement by the scSeqno
 * and miSeqno pair from RecordQueryBase plus the record seqno. Names and numbers in the update and
 * full-insert paths are encoded with StringDecoderA.encodeValue on the way in. Rows read back are
 * decoded with decodeFields, and buildEntry resolves the line number against the configured lines.
 * Each method catches any exception, logs it and returns a sentinel: -1 for inserts and updates, 0
 * from markDeleted, null from findById, false from removeRecord.
 */
package app.api;

import android.content.ContentValues;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.CallType;
import app.client.api.DbNames;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.resource.ResourceUtil;

public class CallLogTable extends RecordQueryBase
{
	/**
	 * Modifies the passed wrapper in place: when a line matches the stored number, its telnum
	 * overwrites a field before wrapping, otherwise the record is wrapped unchanged.
	 */
	public static CallRecord3 buildEntry(AppContext account, JsonObjectWrapper callLog)
	{
		final String line = callLog.getString(ResourceUtil.unscrambleText(""));
		
		final ServiceSettings config = LineManager.findLineByNumber(account, line);

		if (config != null)
		{
			callLog.put(DbNames.decodeXor(""), config.telnum());
		}

		return new CallRecord3(callLog);
	}
	
	public CallLogTable(AppContext account)
	{
		super(account, account.getKpdDb());
	}

	public CallLogTable(AppContext account, BaseDatabase database)
	{
		super(account, database);
	}

	/**
	 * Runs two deletes with the same three arguments; the second runs only if the first does not
	 * throw. Returns 0 in every case, whether rows were removed or not.
	 */
	public long markDeleted(long seqno)
	{
		ArgBuilder writeParams = new ArgBuilder();

		try
		{
			writeParams.add(scSeqno);
			writeParams.add(miSeqno);
			writeParams.add(seqno);

			db.delete(ResourceUtil.unscrambleText(""), DbNames.decodeXor(""), writeParams);
			db.delete(ResourceUtil.unscrambleText(""), DbNames.decodeXor(""), writeParams);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return 0;
	}
	
	/**
	 * seq 1 writes the INCOMING value under one column, and any other seq writes OUTGOING under
	 * another; the MISSED value is written in every case. Example: seq 2 gives OUTGOING. Returns
	 * db.insert2's result, or -1 on exception.
	 */
	public long insertRecord(long seqno, int seq, String destNum, int status)
	{
		try
		{
			ContentValues data = new ContentValues();

			data.put(ResourceUtil.unscrambleText(""), scSeqno);
			data.put(DbNames.decodeXor(""), miSeqno);
			data.put(ResourceUtil.unscrambleText(""), seqno);
			data.put(seq == 1 ?
				DbNames.decodeXor("") :
				ResourceUtil.unscrambleText(""),
				seq == 1 ?
					CallType.INCOMING.toDbValue() :
					CallType.OUTGOING.toDbValue());
			data.put(DbNames.decodeXor(""), seq);
			data.put(ResourceUtil.unscrambleText(""), destNum);
			data.put(DbNames.decodeXor(""), status);
			data.put(ResourceUtil.unscrambleText(""), CallType.MISSED.toDbValue());

			return db.insert2(DbNames.decodeXor(""), data);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return -1;
	}

	/**
	 * Sets a single column to duration on the row matching the three scope arguments and returns
	 * db.update's result, or -1 on exception.
	 */
	public long updateDuration(long seqno, long duration)
	{
		ArgBuilder writeParams = new ArgBuilder();

		try
		{
			writeParams.add(scSeqno);
			writeParams.add(miSeqno);
			writeParams.add(seqno);
			
			ContentValues updateValues = new ContentValues();
			
			updateValues.put(ResourceUtil.unscrambleText(""), duration);

			return db.update(DbNames.decodeXor(""), updateValues, ResourceUtil.unscrambleText(""), writeParams);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return -1;
	}
	
	/**
	 * Stores callType.toDbValue() on the matching row; a null callType throws, which is caught,
	 * giving -1.
	 */
	public long updateType(long seqno, CallType callType)
	{
		ArgBuilder writeParams = new ArgBuilder();

		try
		{
			writeParams.add(scSeqno);
			writeParams.add(miSeqno);
			writeParams.add(seqno);

			ContentValues updateValues = new ContentValues();
			
			updateValues.put(ResourceUtil.unscrambleText(""), callType.toDbValue());

			return db.update(DbNames.decodeXor(""), updateValues, ResourceUtil.unscrambleText(""), writeParams);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return -1;
	}

	/**
	 * The name is encoded per account before it is stored, so reads must decode it.
	 */
	public long updateName(long seqno, String name)
	{
		ArgBuilder writeParams = new ArgBuilder();

		try
		{
			writeParams.add(scSeqno);
			writeParams.add(miSeqno);
			writeParams.add(seqno);

			ContentValues updateValues = new ContentValues();

			updateValues.put(ResourceUtil.unscrambleText(""), StringDecoderA.encodeValue(name, account));

			return db.update(DbNames.decodeXor(""), updateValues, ResourceUtil.unscrambleText(""), writeParams);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}

		return -1;
	}

	/**
	 * Writes the state, the encoded receiving number and the seconds in one update, so all three
	 * change together or none on exception.
	 */
	public long updateTransfer(long seqno, int state, String recvNumber, int recvSeconds)
	{
		ArgBuilder writeParams = new ArgBuilder();

		try
		{
			writeParams.add(scSeqno);
			writeParams.add(miSeqno);
			writeParams.add(seqno);

			ContentValues updateValues = new ContentValues();

			updateValues.put(ResourceUtil.unscrambleText(""), state);
			updateValues.put(DbNames.decodeXor(""), StringDecoderA.encodeValue(recvNumber, account));
			updateValues.put(ResourceUtil.unscrambleText(""), recvSeconds);

			return db.update(DbNames.decodeXor(""), updateValues, ResourceUtil.unscrambleText(""), writeParams);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}

		return -1;
	}

	/**
	 * Besides storing the encoded number, this resets an AdType column to DEFAULT.
	 */
	public long updateNumber(long seqno, String destNum)
	{
		ArgBuilder whereClause = new ArgBuilder();

		try
		{
			whereClause.add(scSeqno);
			whereClause.add(miSeqno);
			whereClause.add(seqno);

			ContentValues updateValues = new ContentValues();

			updateValues.put(ResourceUtil.unscrambleText(""), AdType.DEFAULT.toDbValue());
			updateValues.put(DbNames.decodeXor(""), StringDecoderA.encodeValue(destNum, account));
			
			return db.update(ResourceUtil.unscrambleText(""), updateValues, DbNames.decodeXor(""), whereClause);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return -1;
	}

	/*
	 * insert log record base
	 */
	public long insertFull(boolean time, long seqno, CallType callType, String destNum, ServiceSettings callerSettings, int status, CallerInfo callInfo, String startTime, String endTime)
	{
		try
		{
			// callerSettings must be non-null because telnum() is called on it; a null is caught
			// and yields -1 with nothing inserted.
			ContentValues updateValues = new ContentValues();

			updateValues.put(DbNames.decodeXor(""), scSeqno);
			updateValues.put(ResourceUtil.unscrambleText(""), miSeqno);
			updateValues.put(DbNames.decodeXor(""), StringDecoderA.getVersion());
			updateValues.put(ResourceUtil.unscrambleText(""), seqno);
			updateValues.put(DbNames.decodeXor(""), callType.toDbValue());
			updateValues.put(ResourceUtil.unscrambleText(""), StringDecoderA.encodeValue(destNum, account));
			updateValues.put(DbNames.decodeXor(""), StringDecoderA.encodeValue(callerSettings.telnum(), account));

			// When time is false this column is left unset and takes whatever the table gives it.
			if (time)
			{
				updateValues.put(ResourceUtil.unscrambleText(""), miSeqno);
			}

			// Caller seqno, type and encoded name are written only when callInfo is present.
			if (callInfo != null)
			{
				updateValues.put(DbNames.decodeXor(""), callInfo.seqno());
				updateValues.put(ResourceUtil.unscrambleText(""), callInfo.type().toDbValue());
				updateValues.put(DbNames.decodeXor(""), StringDecoderA.encodeValue(callInfo.name(), account));
			}

			updateValues.put(ResourceUtil.unscrambleText(""), status);
			updateValues.put(DbNames.decodeXor(""), startTime);
			updateValues.put(ResourceUtil.unscrambleText(""), endTime);

			return db.insert2(DbNames.decodeXor(""), updateValues);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}
		
		return -1;
	}

	/**
	 * Takes the first matching row, decodes it with PAGE_LABELS_B, then passes it through
	 * buildEntry; returns null when no row matches or an exception occurs.
	 */
	public CallRecord3 findById(long seqno)
	{
		ArgBuilder whereClause = new ArgBuilder();

		try
		{
			whereClause.add(scSeqno);
			whereClause.add(miSeqno);
			whereClause.add(seqno);

			JsonObjectWrapper query = db.queryFirst(ResourceUtil.unscrambleText(""), null, DbNames.decodeXor(""), whereClause);

			if (query != null)
			{
				JsonObjectWrapper decoded = StringDecoderA.decodeFields(query, StringConstants.PAGE_LABELS_B, account);
						
				return buildEntry(account, decoded);
			}
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}

		return null;
	}
	
    /**
     * Runs an integer query for the scoped row and returns true only when the result is positive;
     * zero, negative or an exception give false.
     */
    public boolean removeRecord(long seqno)
	{
		ArgBuilder whereClause = new ArgBuilder();

		try
		{
			whereClause.add(scSeqno);
			whereClause.add(miSeqno);
			whereClause.add(seqno);

			if (db.queryInt(DbNames.decodeXor(""), null, ResourceUtil.unscrambleText(""), whereClause, null) > 0)
			{
				return true;
			}
		}
		catch(Exception e)
		{
			DebugLog.logException(e);
		}

		return false;
	}
}
