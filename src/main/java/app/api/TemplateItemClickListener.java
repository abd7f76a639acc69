/*
 * Handles a tap on the SMS template list by closing the template page. The chosen template's text,
 * tagged as TEMPLATE, is passed as the page result.
 */
package app.api;

import android.view.View;
import android.widget.AdapterView;

import bto.args.ArgsBuilder;
import bto.item.LabelItem;
import app.json.JsonObject;
import app.state.SmsSendParams;
import app.util3.BufferList;
import bto.d5.ViewSmsTemplate;

public class TemplateItemClickListener implements AdapterView.OnItemClickListener {
	public final ViewSmsTemplate	template;

	public TemplateItemClickListener(final ViewSmsTemplate view) {
		template = view;
	}

	@Override
	public void onItemClick(final AdapterView<?> view, final View v, final int p, final long id) {
		// The tapped item's text becomes the single value in the result arguments.
		final LabelItem item = template.adapter.getItem(p);
		final JsonObject args = new ArgsBuilder(SmsSendParams.TEMPLATE).put(BufferList.xorDecode(""), item.getText())
				.build();
		ViewSmsTemplate.pageOf(template).closePage(args);
	}
}
