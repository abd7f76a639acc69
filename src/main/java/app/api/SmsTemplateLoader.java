package app.api;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.BodyList;
import androidx.annotation.NonNull;
import bto.item.LabelItem;
import app.state.BKCallbackListener;
import bto.d5.ViewSmsTemplate;

/**
 * Loads the SMS template list in the background and fills the template list with it.
 */
public class SmsTemplateLoader extends BKCallbackListener {
	public final ViewSmsTemplate	template;

	/**
	 * constructor set list view
	 * 
	 * @param view
	 *            template page whose list is filled
	 */
	public SmsTemplateLoader(final ViewSmsTemplate view) {
		template = view;
	}

	@Override
	public void onBackground(@NonNull final PushManager svc) {
		BodyList data = svc.sms.doSmsTemplateList(template.pageArgs.getString(JsonXmlCodec.unscramble("")));
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				LabelItem item = new LabelItem(data.body(i));
				template.adapter.addLast(item);
			}
		}
	}

	@Override
	public void onSuccess(ResultCode code, LoginResult result) {
		template.adapter.notifyDataSetChanged();
	}
}
