/*
 * Loads a contact for a request and then refreshes the ViewContact views. onBackground writes the
 * loaded contact, and for SERVER or SHARED ad types its group paths, straight into the
 * ViewContact; onSuccess then redraws it.
 */
package app.api;

import app.args.PageArgs;
import app.client.api.AdType;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import androidx.annotation.NonNull;
import app.state.BKCallbackListener;
import bto.d5.ViewContact;

public class ContactRequestCallback extends BKCallbackListener {

    public final ViewContact contact;
    public final PageArgs.Request request;

    public ContactRequestCallback(ViewContact contact, PageArgs.Request request) {

        this.contact = contact;
        this.request = request;
    }

    @Override
    public void onBackground(@NonNull PushManager pushManager) {

        contact.contact = pushManager.contact.data(request.getSeq(), request.getAdType());

        // The photos fetch runs only when a contact was found and the type is SERVER or SHARED.
        // Otherwise contact.photos keeps its earlier value.
        if (contact.contact != null) {
            if (request.getAdType() == AdType.SERVER || request.getAdType() == AdType.SHARED) {
                contact.photos = pushManager.contact.groupPath(request.getSeq(), request.getAdType(), AppRuntimeException.unscramble(""));
            }
        }
    }

    @Override
    public void onSuccess(ResultCode result, LoginResult param) {

        ViewContact.refreshViews(contact);
    }
}
