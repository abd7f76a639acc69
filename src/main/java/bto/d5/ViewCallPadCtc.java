/*
 * Dial pad that shows the typed number split into groups and starts a PadContactSelectTask after a
 * delayed event. Each key click appends the key view's tag to dialBuffer and calls updateDisplay.
 * That formats buffers of 2 to 11 characters through formatNumber and insertSeperators, then
 * reschedules event 15769602 with a delay of 500. When accept receives that event it stops any
 * running pollTask and starts the new task. The action button is handled by a CtcPadClickListener
 * given this page.
 */
package bto.d5;

import app.api.CtcPadClickListener;
import app.api.PadContactSelectTask;
import app.api.BaseDatabase;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.View;

import app.data.CallerInfo;
import app.event.PushEvent;
import androidx.annotation.NonNull;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.page.PageFilter;
import app.page.PageOption;
import app.page.PageWebView;
import app.config.ResourceIds;
import app.state.TaskController;

import byto.android.widget.BytoButton;
import byto.android.widget.BytoText;

public class ViewCallPadCtc extends LBKPageInject implements PageFilter, View.OnClickListener  {

	public BytoText display = null;
	public BytoText subDisplay = null;
	public BytoButton dialButton = null;
	
	/**
	 * Holds the raw typed characters; grouping is applied only to the text shown and never written
	 * back here.
	 */
	public StringBuilder dialBuffer = new StringBuilder();
	/**
	 * The last task started by accept, kept so the next event can stop it.
	 */
	public TaskController pollTask = null;
	public CallerInfo selectedContact = null;
	
	@Override
	public int getLayout() {
		return ResourceIds.layout.view_call_pad_ctc;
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

		display = (BytoText)activity.findViewById(ResourceIds.Ids.pad_number);
		subDisplay = (BytoText)activity.findViewById(ResourceIds.Ids.pad_contact);
		dialButton = (BytoButton)activity.findViewById(ResourceIds.Ids.pad_action);
		
		// Every key, including star and pound, goes to onClick, so each key's character is taken
		// from its view tag.
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_1), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_2), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_3), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_4), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_5), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_6), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_7), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_8), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_9), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_0), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_star), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_pound), this);
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_key_pound), this);
		
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.pad_action), new CtcPadClickListener(this));
	}
	
	@Override
	public boolean accept(PushEvent pushevent) {
		// 15769602 is the delayed event updateDisplay sends. The running task, if any, is stopped
		// before the new one is stored. False is returned for every event.
		if(pushevent.getEventCode() == 15769602) {
			if (pollTask != null) 
			{
				pollTask.doStop();
			}
			{
				pollTask = LBKSession.DoApi(this.mPage, new PadContactSelectTask(this));
			}
		}
		return false;
	}

	public void updateDisplay() {
		String dialText = dialBuffer.toString();
		
		// The lower bound lets formatNumber read charAt(0) and charAt(1) without a range check.
		// Outside 2 to 11 characters, or when formatNumber returns false, the raw text is shown.
		if (dialText.length() >= 2 && dialText.length() <= 11) 
		{
			StringBuilder sb = new StringBuilder();
			if (formatNumber(sb, dialText))
			{
				dialText = sb.toString();
			}
		}

		display.setText(dialText);
		
		// restart the delayed event for the typed number
		mFramework.cancelEvent(15769602);
		mFramework.sendEventWithArg(15769602, this.mPage, 500);
	}
	@Override
	public void onClick(View view) {
		// Appends the clicked view's tag as text; the buffer grows without limit here.
		dialBuffer.append(view.getTag());
		updateDisplay();
	}
	
	// picks the group lengths by the number's prefix; false when the prefix is not grouped
	private boolean formatNumber(StringBuilder sb, String numberStr) {
		
		boolean isSeperate = false;
		int firstLen, secondLen, thirdLen;
		// A leading 00, * or # leaves the number ungrouped.
		if (numberStr.charAt(0) == '0' && numberStr.charAt(1)=='0') {
			return false;
		}
		else if (numberStr.charAt(0)=='*'){	
			return false;
		}
		else if (numberStr.charAt(0)=='#') {
			return false;
		}
		else if (numberStr.charAt(0) == '0') 
		{
			// 01 and any 0 prefix not matched below use 3-3-4, 02 uses 2-3-4, and 050 or 060 use
			// 4-3-4. For example, 0212345678 has 10 characters: that exceeds 2+3+4 but fits 2+4+4,
			// so it shows as 02, 1234, 5678.
			if (numberStr.charAt(1)=='1') 
			{
				firstLen = 3; secondLen = 3; thirdLen = 4;
			}
			else if (numberStr.charAt(1)=='2')
			{
				firstLen = 2; secondLen = 3; thirdLen = 4;
			}
			else if (numberStr.length() > 2 && numberStr.charAt(1)=='5' && numberStr.charAt(2)=='0')
			{
				firstLen = 4; secondLen = 3; thirdLen = 4;
			}
			else if (numberStr.length() > 2 && numberStr.charAt(1)=='6' && numberStr.charAt(2)=='0')
			{
				firstLen = 4; secondLen = 3; thirdLen = 4;
			}
			else 
			{
				firstLen = 3; secondLen = 3; thirdLen = 4;
			}
		}
		else if (numberStr.charAt(0) == '1') 
		{
			// 15, 16 and 18 use 4 then 5 with thirdLen -1. 15881234 has 8 characters, under 9, so
			// it becomes 1588 and 1234. At 9 or more characters every later branch in
			// insertSeperators fails, and the number stays raw.
			if (numberStr.charAt(1) == '5' || 
					numberStr.charAt(1) == '6' || 
					numberStr.charAt(1) == '8')
			{
				firstLen = 4; secondLen = 5; thirdLen = -1;
			}
			else {
				return false;
			}
		}
		else 
		{
			return false;
		}
		
		// thirdLen is passed as both third and forth, so the last length test in insertSeperators
		// is first plus twice thirdLen.
		isSeperate = insertSeperators(sb, numberStr, firstLen, secondLen, thirdLen, thirdLen);
		
		return isSeperate;
	}
	
	/**
	 * Splits by length and returns false only when numberStr is longer than every layout. Below
	 * first it stays whole, and below first+second it splits once. Up to first+second+third it
	 * becomes first, second and the rest, and up to first+third+forth it becomes first, forth and
	 * the rest. The text between groups comes from BaseDatabase.unscramble.
	 */
	private boolean insertSeperators(StringBuilder sb, 
			String numberStr, int first, int second, int third, int forth) {
		if (numberStr.length() < first)
		{
			sb.append(numberStr);
			return true;
		}
		else if (numberStr.length() < first + second)
		{
			sb.append(numberStr.substring(0, first));
			sb.append(BaseDatabase.unscramble(""));
			sb.append(numberStr.substring(first));

			return true;
		}
		else if (numberStr.length() <= first + second + third)
		{
			sb.append(numberStr.substring(0, first));
			sb.append(BaseDatabase.unscramble(""));
			sb.append(numberStr.substring(first, first + second));
			sb.append(BaseDatabase.unscramble(""));
			sb.append(numberStr.substring(first + second));
			
			return true;
		}
		else if (numberStr.length() <= first + third + forth)
		{
			sb.append(numberStr.substring(0, first));
			sb.append(BaseDatabase.unscramble(""));
			sb.append(numberStr.substring(first, first + forth));
			sb.append(BaseDatabase.unscramble(""));
			sb.append(numberStr.substring(first + forth));
			
			return true;
			
		}
		else 
		{
			return false;
		}
	}

}
