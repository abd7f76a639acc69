package app.api;

import android.content.Context;

import app.client.api.ActionListener;
import app.client.api.ApiType;
import app.client.api.ResultCode;
import bto.dialog.FormDialog;

public class OfferConfirmListener implements ActionListener {
	public final DialogProvider provider;
	public final Context context;
	public final int theme;
	public final ApiType type;
	public final String url;
	public final String param;

	public OfferConfirmListener(DialogProvider provider, Context context, int theme, ApiType type, String url, String param) {
		this.provider = provider;
		this.context = context;
		this.theme = theme;
		this.type = type;
		this.url = url;
		this.param = param;
	}

	@Override
	public void on(ResultCode result) {
		if (result == ResultCode.SUCCESS) {
			new FormDialog(context, DialogProvider.getConfig(provider), theme, type, url, param).show();
		}
	}
}
