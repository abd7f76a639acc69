/*
 * Dial pad that keeps typed characters in a private buffer and shows them formatted by
 * PhoneUtil.PhoneFormat. While the buffer is non-empty, each change reschedules event 15769602
 * with a delay of 500. Digit keys act on touch-down, the star and pound keys append text from
 * their own helpers, and the delete button removes the last character. When accept receives the
 * event it stops the previous pollTask and starts a CallPadContactTask. showContact stores a
 * contact and switches between its name and the placeholder, and the dial button passes the buffer
 * and that contact to dialNumber, which ViewCallPadInc overrides.
 */
package bto.d5;

import app.page.Page;
import app.api.CallPadClickListener;
import app.api.CallPadContactTask;
import app.api.OemLongClickListener;
import app.api.ViewCallPadListener;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.data.CallerInfo;
import app.event.PushEvent;
import androidx.annotation.NonNull;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.args.OpenPage;
import app.page.PageFilter;
import app.page.PageOption;
import app.page.PageWebView;
import app.config.ResourceIds;
import app.resource.ResourceUtil;
import app.state.TaskController;
import app.util3.PhoneUtil;
import app.util3.TextUtil;
import app.widget.BytoButton2;
import app.widget.FontTextView;

import byto.android.widget.BytoButton;

public class ViewCallPadOem extends LBKPageInject implements PageFilter {

	public FontTextView inputView = null;
	public FontTextView contactName = null;
	public BytoButton2 placeholderView = null;
	public BytoButton2 deleteButton = null;
	public BytoButton2 dialButton = null;
	
	/**
	 * Raw typed characters; only the displayed copy is formatted. Outside code reaches it through
	 * getDialBuffer and setDialBuffer.
	 */
	private StringBuilder dialBuffer = new StringBuilder();
	/**
	 * Last task started by accept; setPollTask can replace it from outside.
	 */
	private TaskController pollTask = null;
	/**
	 * Set by showContact or setSelectedContact and handed to dialNumber when the dial button is
	 * clicked.
	 */
	private CallerInfo selectedContact = null;
	
	@Override
	public int getLayout() {
		return ResourceIds.layout.view_call_pad_oem;
	}
	
	@Override
	public int getTheme() {
		return ResourceIds.style.theme_call_pad;
	}
	
	@Override 
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);
		
	}
	
	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

		inputView = (FontTextView)activity.findViewById(ResourceIds.Ids.pad_number);
		contactName = (FontTextView)activity.findViewById(ResourceIds.Ids.pad_contact);
		placeholderView = (BytoButton2)activity.findViewById(ResourceIds.Ids.pad_action);
		deleteButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.pad_delete);
		dialButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.pad_dial);

		// Keys use touch handlers, so a character is added on the press itself. Digits read their
		// character from the button, while star and pound have separate handlers.
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_1), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_2), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_3), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_4), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_5), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_6), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_7), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_8), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_9), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_0), (view, event)->onKeyTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_star), (view, event)->onSpecialTouch(view, event));
		ViewUtils.SetOnTouch(activity.findViewById(ResourceIds.Ids.pad_key_pound), (view, event)->onSpecialKeyTouch(view, event));
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_action), new CallPadClickListener(this));

		// Dial and delete use clicks; onDialClick ignores a click while the buffer is empty.
		ViewUtils.SetOnClick(dialButton, this::onDialClick);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_delete), this::onDeleteClick);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_delete), new OemLongClickListener(this));

		// Matches the empty-buffer state, in which refreshDisplay keeps the delete button and
		// placeholder hidden.
		ViewUtils.SetText(inputView, "");
		ViewUtils.SetShow(contactName, View.GONE);
		ViewUtils.SetShow(placeholderView, View.GONE);

		ViewUtils.SetShow(deleteButton, View.GONE);
	}
		
	/**
	 * Acts only on ACTION_DOWN, so one press adds one character however many move or up events
	 * follow. A null button string adds nothing but still refreshes. Returns false in every case.
	 */
	private boolean onKeyTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			String tag = ((BytoButton)view).getString();

			if (tag != null) {
				dialBuffer.append(tag);
			}
			refreshDisplay();
		}
		return false;
	}
	
	/**
	 * Pound key: same press handling as onKeyTouch, but appends the text returned by
	 * ResourceUtil.unscrambleText instead of reading the button.
	 */
	private boolean onSpecialKeyTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			dialBuffer.append(ResourceUtil.unscrambleText(""));
			refreshDisplay();
		}
		return false;
	}
	/**
	 * Star key: same press handling, appending the text returned by TextUtil.decodeText.
	 */
	private boolean onSpecialTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			dialBuffer.append(TextUtil.decodeText(""));
			refreshDisplay();
		}
		return false;
		
	}

	/**
	 * An empty buffer is ignored, so dialNumber gets at least one character on this path, along
	 * with the stored contact, which may be null.
	 */
	private void onDialClick(View view) {
		if (dialBuffer.length() > 0) {
			dialNumber(dialBuffer.toString(), selectedContact);
		}
	}
	
	/**
	 * Removes a character only when there is one, but always refreshes. On an empty buffer that
	 * hides the delete button and cancels the pending event.
	 */
	private void onDeleteClick(View view) {
		if (dialBuffer.length() > 0) {
			dialBuffer.deleteCharAt(dialBuffer.length() - 1);
		}
		refreshDisplay();

	}
	
	/**
	 * Formats only a non-empty buffer and keeps the raw text when parse returns false. Visibility
	 * is changed only when it differs from the target state. The delayed event is cancelled every
	 * time but re-sent only for non-empty text, so clearing the buffer drops a pending event
	 * without scheduling another.
	 */
	private void refreshDisplay() {
		
		String output = dialBuffer.toString();
		
		PhoneUtil.PhoneFormat pForm = new PhoneUtil.PhoneFormat();
		
		if (output.length() > 0)
		{
			if (pForm.parse(output))
			{
				output = pForm.getFormatted();
			}

			if (deleteButton != null && deleteButton.getVisibility() == View.GONE) {
				ViewUtils.SetShow(deleteButton, View.VISIBLE);
			}
		}
		else
		{
			if (deleteButton != null && deleteButton.getVisibility() == View.VISIBLE) {
				ViewUtils.SetShow(deleteButton, View.GONE);
			}
			if (placeholderView != null && placeholderView.getVisibility() == View.VISIBLE)
			{
				ViewUtils.SetShow(placeholderView, View.GONE);
			}
		}
		
		ViewUtils.SetText(inputView, output);
		
		// restart the delayed event for the typed number
		mFramework.cancelEvent(15769602);
		if (output.length() > 0)
		{
			mFramework.sendEventWithArg(15769602, this.mPage, 500);
		}

	}
	
	@Override
	public boolean accept(PushEvent pushevent) {
		// Stopping the previous task first leaves pollTask holding only the newest
		// CallPadContactTask. Other codes are ignored, and false is returned for every event.
		if(pushevent.getEventCode() == 15769602) {
			if(pollTask != null) {
				pollTask.doStop();
			}
			pollTask = LBKSession.DoApi(this.mPage, new CallPadContactTask(this));
		}

		return false;
	}
	
	/**
	 * A non-null contact shows its name and hides the placeholder. Null clears and hides the name
	 * and shows the placeholder. Either way the value is stored for the next dial.
	 */
	private void showContact(CallerInfo contactItem) {
		
		selectedContact = contactItem;
		
		if(contactItem != null) {
			ViewUtils.SetText(contactName, contactItem.name());
			ViewUtils.SetShow(contactName, View.VISIBLE);
			ViewUtils.SetShow(placeholderView, View.GONE);
			return;
		}
		ViewUtils.SetText(contactName, null);
		ViewUtils.SetShow(contactName, View.GONE);
		ViewUtils.SetShow(placeholderView, View.VISIBLE);
	}
	
	/**
	 * Hands the number to OpenPage.sendSmsTo with a ViewCallPadListener; callPageInfo is not used
	 * here, while ViewCallPadInc's override passes it on.
	 */
	public void dialNumber(String pageId, CallerInfo callPageInfo) {
		OpenPage.sendSmsTo(mPage, pageId, new ViewCallPadListener(this));
	}

	/**
	 * These static accessors give code outside the class the private buffer, task and contact,
	 * plus the private showContact and refreshDisplay.
	 */
	public static StringBuilder getDialBuffer(ViewCallPadOem pInst) {
		return pInst.dialBuffer;
	}

	/**
	 * Replacing the buffer does not redraw anything; refreshOem has to follow for the text, delete
	 * button and delayed event to match the new contents.
	 */
	public static void setDialBuffer(ViewCallPadOem pInst, StringBuilder buffer) {
		pInst.dialBuffer = buffer;
	}

	public static void setPollTask(ViewCallPadOem pInst, TaskController task) {
		pInst.pollTask = task;
	}

	public static void setSelectedContact(ViewCallPadOem pInst, CallerInfo contact) {
		pInst.selectedContact = contact;
	}

	public static void showContactFor(ViewCallPadOem pInst, CallerInfo contact) {
		pInst.showContact(contact);
	}

	public static void refreshOem(ViewCallPadOem pInst) {
		pInst.refreshDisplay();
	}

	public static Page getPage(ViewCallPadOem pInst) {
		return pInst.mPage;
	}
}
