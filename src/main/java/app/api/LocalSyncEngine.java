package app.api;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.PhoneType;
import app.data.CallerList;
import app.log.DebugLog;

/**
 * Copies the contacts of the device into the local contact records (AdType.LOCAL).
 */
public class LocalSyncEngine {

    private static final AdType[] LOCAL = {AdType.LOCAL};

    private final Context context;
    private final AppContext session;

    public LocalSyncEngine(Context context, AppContext session) {
        this.context = context;
        this.session = session;
    }

    public void prepare() {
        ContactRepository contacts = new ContactRepository(session);
        CallerList old = contacts.listByTypes(LOCAL);
        for (int i = 0; i < old.size(); i++) {
            contacts.delete(old.typedData(i).seqno(), AdType.LOCAL);
        }
    }

    public void sync() {
        ContactRepository contacts = new ContactRepository(session);
        RecordDao phones = new RecordDao(session);
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE};
        long lastContact = -1;
        try (Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID)) {
            while (c != null && c.moveToNext()) {
                long phoneId = c.getLong(0);
                long contactId = c.getLong(1);
                if (contactId != lastContact) {
                    contacts.insertEntry(contactId, AdType.LOCAL, null, c.getString(2), null, null, null);
                    lastContact = contactId;
                }
                phones.insertRecordDetailed(contactId, AdType.LOCAL, phoneId, phoneTypeOf(c.getInt(4)), c.getString(3));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    private static PhoneType phoneTypeOf(int type) {
        switch (type) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                return PhoneType.MOBILE;
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                return PhoneType.HOME;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                return PhoneType.WORK;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                return PhoneType.FAX_WORK;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                return PhoneType.FAX;
            default:
                return PhoneType.OTHER;
        }
    }
}
