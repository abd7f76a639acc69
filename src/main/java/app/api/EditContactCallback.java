package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import bto.d5.EditContact;

public class EditContactCallback extends BKCallbackListener {
	public final EditContact contact;
	public final PageArgs.EditArgs data;

	public EditContactCallback(EditContact contact, PageArgs.EditArgs data) {
		this.contact = contact;
		this.data = data;
	}

	@Override
	public void onBackground(@NonNull PushManager api) {
		contact.record=api.contact.data(data.getContactId(),data.getAdType());//look up an existing contact
	}

	@Override
	public void onSuccess(ResultCode finalStatus, @Nullable LoginResult loginResult) {
		if(contact.record!=null)//the contact exists already, just edit it
			EditContact.bind(contact, null, null);
		else
			EditContact.bind(contact, data.getNumber(), data.getNumberType());//new contact filled from the page arguments
	}
}
