/*
 * Saves the contact edited on an EditContact page. onBackground inserts a new contact when the
 * page has no editData, and otherwise updates the existing contact and reconciles its three phone
 * slots. The result and an INSERTED or UPDATED status are kept in fields for onSuccess to read.
 * onSuccess then closes the page with that status and the refreshed editData.
 */
package app.api;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.LoginResult;
import app.client.api.PhoneType;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.PhoneRecord;
import bto.d5.EditContact;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;

public class SaveContactTask extends BKCallbackListener {

    public final EditContact contact;
    public final String name;
    public final String memo;
    public final String group;
    public final String phone1;
    public final String phone2;
    public final String phone3;
    /**
     * This stays null until onBackground assigns it, and onSuccess dereferences it, so
     * onBackground must have run first.
     */
    public AdRecord result = null;
    public SmsSendParams status = SmsSendParams.NONE;

    public SaveContactTask(EditContact contact, String name, String memo, String group, String phone1, String phone2, String phone3) {
        this.contact = contact;
        this.name = name;
        this.memo = memo;
        this.group = group;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.phone3 = phone3;
    }

    @Override
    public void onBackground(@NonNull PushManager push) {
        if (contact.editData == null) {
            // The status is set before the call, so it reflects the chosen branch even if the
            // insert fails.
            status = SmsSendParams.INSERTED;
            // A new contact is inserted with null team and title.
            result = push.contact.doInsertData(contact.insertTarget, AdType.DEFAULT, name, memo, group, null, null);
            // Phones are added only after the contact insert succeeds, keyed by the returned
            // adseqno and adtype; a null phone is skipped.
            if (result.code() == ResultCode.SUCCESS) {
                if (phone1 != null)
                    push.contact.doInsertPhone(result.adseqno(), result.adtype(), PhoneType.PHONE1, phone1);
                if (phone2 != null)
                    push.contact.doInsertPhone(result.adseqno(), result.adtype(), PhoneType.PHONE2, phone2);
                if (phone3 != null)
                    push.contact.doInsertPhone(result.adseqno(), result.adtype(), PhoneType.PHONE3, phone3);
                // editData is reloaded from the stored contact, which is what onSuccess hands to
                // the closing page.
                contact.editData = push.contact.data(result.adseqno(), result.adtype());
            }
        } else {
            // The three arrays are index-aligned: slot i pairs the new value sources[i] with the
            // existing record target[i] and the type types[i].
            String[] sources = new String[]{phone1, phone2, phone3};
            PhoneRecord[] target = new PhoneRecord[]{contact.editData.phone(PhoneType.PHONE1), contact.editData.phone(PhoneType.PHONE2), contact.editData.phone(PhoneType.PHONE3)};
            PhoneType[] types = new PhoneType[]{PhoneType.PHONE1, PhoneType.PHONE2, PhoneType.PHONE3};
            status = SmsSendParams.UPDATED;
            // The existing team and title are passed back unchanged.
            result = push.contact.doUpdateData(contact.editData.seqno(), contact.editData.type(), name, memo, group, contact.editData.team(), contact.editData.title());
            if (result.code() == ResultCode.SUCCESS) {
                // For each slot: no new value but an existing record means delete; a new value and
                // an existing record means update by apseqno; a new value and no record means
                // insert; both absent means no call. Example: phone2 null with a stored PHONE2
                // deletes it.
                for (int i = 0; i < sources.length; ++i) {
                    if (sources[i] == null) { // delete
                        if (target[i] != null)
                            push.contact.doDeletePhone(contact.editData.seqno(), contact.editData.type(), types[i], target[i].apseqno());
                    } else { // insert or update
                        if (target[i] != null) { // update
                            push.contact.doUpdatePhone(contact.editData.seqno(), contact.editData.type(), types[i], target[i].apseqno(), sources[i]);
                        } else { // insert
                            push.contact.doInsertPhone(contact.editData.seqno(), contact.editData.type(), types[i], sources[i]);
                        }
                    }
                }
                // The reload uses the number and type returned by the update, not the values read
                // from editData.
                contact.editData = push.contact.data(result.adseqno(), result.adtype());
            }
        }
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult result) {
        // The parameters are ignored. The page closes only when the stored result succeeded;
        // otherwise it stays open.
        if (this.result.code() == ResultCode.SUCCESS)
            EditContact.pageFromRef(contact).closePage(PageArgs.of(status, contact.editData));
    }

}
