package app.client.api;

import android.provider.CallLog;

public enum CallType
{
    INCOMING(CallLog.Calls.INCOMING_TYPE), OUTGOING(CallLog.Calls.OUTGOING_TYPE), MISSED(CallLog.Calls.MISSED_TYPE);

    private final int dbValue;

    CallType(int dbValue)
    {
        this.dbValue = dbValue;
    }

    public int toDbValue()
    {
        return dbValue;
    }
}
