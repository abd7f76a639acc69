/*
 * Handles the result of a Firestore document fetch made during login. It first clears both stored
 * device IDs. Then, when the fetch succeeded and the document exists with data, it stores one ID
 * encrypted under the matching key and shows the login notice. Whatever the outcome, the login
 * view is marked ready and every dialog of its controller is closed.
 */
package app.api;

import android.view.View;
import android.widget.TextView;

import app.client.api.ResultList;
import app.config.ResourceIds;
import bto.d5.ViewLogin;
import androidx.annotation.NonNull;

import java.util.Map;

public class LoginResultListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
	public final ViewLogin login;
	public LoginResultListener(ViewLogin login) {
		this.login = login;
	}

	@Override
	public void onComplete(@NonNull com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task) {
		// Both removals run before the result is checked, so a failed fetch or a missing document
		// leaves no device ID stored.
		DeviceIdStore idStorage = new DeviceIdStore(ViewLogin.getStoreContext(login));
		idStorage.remove(ViewLogin.getContext(login).getString(ResourceIds.string.key_alt_device_id));
		idStorage.remove(ViewLogin.getHostContext(login).getString(ResourceIds.string.key_device_id));
		if (task.isSuccessful()) {
			com.google.firebase.firestore.DocumentSnapshot signInAccount = task.getResult();
			if(signInAccount.exists()) {
				Map<String, Object> mapinfo = signInAccount.getData();
				if(mapinfo != null) {
					if(mapinfo.containsKey(ResultList.decodeXor(""))) {
						idStorage.putEncrypted(ViewLogin.getAppContext(login).getString(ResourceIds.string.key_device_id), ValueConverter.convert(mapinfo.get(AppException2.decodeString(""))));
					} else if(mapinfo.containsKey(ResultList.decodeXor(""))) {
						idStorage.putEncrypted(ViewLogin.getParentContext(login).getString(ResourceIds.string.key_alt_device_id), ValueConverter.convert(mapinfo.get(AppException2.decodeString(""))));
					}
					// The notice is shown whenever the document has data, even when neither key
					// was present and nothing was stored.
					ViewUtils.SetText((TextView)ViewLogin.getActivity2(login).findViewById(ResourceIds.id.login_notice), ResourceIds.string.login_notice);
					ViewUtils.SetShow(ViewLogin.getActivity(login).findViewById(ResourceIds.id.login_notice), View.VISIBLE);
				}
			}
		}
		login.setReady(true);
		ViewLogin.getController(login).closeAllDialogs();
	}
}
