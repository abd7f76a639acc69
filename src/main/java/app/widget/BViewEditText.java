/*
 * An edit text that can cap its content by encoded byte length and refuses surrogate characters.
 * The byte limit, charset mode and phone formatting come from attributes read by AttributeReader.
 * An InputFilter wraps filterInput, which measures the current and incoming text in the chosen
 * charset, accepts, trims or rejects the input, and calls the replace and max-length listeners.
 * Static accessors expose the private byte allowance, charset, change listener and filter switch
 * to other classes.
 */
package app.widget;

import app.api.AttributeReader;
import app.api.EditTextWatcher;
import app.api.EditTextWatcher2;
import app.api.ItemClickListener;
import app.api.TextUpdateListener;
import app.api.ValueChangeListener;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import bto.settings.SettingsFactory;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

public class BViewEditText extends AppCompatEditText
{
	private TextWatcher         changeWatcher = null;
	private TextUpdateListener replaceListener = null;
	private ItemClickListener maxLengthListener = null;
	private ValueChangeListener changeListener = null;
	/**
	 * Null unless mode is 1 or 2; filterInput is only installed in those modes, so it never runs
	 * with a null charset.
	 */
	private Charset         charset = null;
	/**
	 * Extra bytes added to attrs.limit when byteMode is 1, set from outside through the static
	 * setMaxBytes.
	 */
	private int             maxBytes = 0;
	private boolean         filterDisabled = false;

	public  AttributeReader attrs = new AttributeReader();

	public BViewEditText(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.editTextStyle);
	}

	public BViewEditText(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public BViewEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		LinkedList<InputFilter> filters = new LinkedList<InputFilter>();

		// 일단 텍스트의 형식을 정한다
		this.attrs.applyAttributes(context, attrs, defStyle, this);

		if (this.attrs.mode == 1)
		{
			// The charset name comes from SettingsFactory.resolve; Charset.forName throws for a
			// name it does not support, failing the constructor.
			this.charset = Charset.forName(SettingsFactory.resolve(""));

			filters.push((source, start, end, dest, dstart, dend) ->
				{
					return this.filterInput(source, start, end, dest, dstart, dend);
				});
		}
		else if (this.attrs.mode == 2)
		{
			this.charset = StandardCharsets.UTF_8;

			filters.push((source, start, end, dest, dstart, dend) ->
				{
					return this.filterInput(source, start, end, dest, dstart, dend);
				});
		}

		if (this.attrs.textStyle == 1)
		{
			// 전화번호 입력 형식으로 설정한다
			this.setInputType(InputType.TYPE_CLASS_PHONE);
			this.addTextChangedListener(new EditTextWatcher(this));
		}

		// setFilters replaces the whole filter array the view already holds, so it is called only
		// when a byte filter was built.
		if (filters.size() > 0)
		{
			InputFilter[] inputFilters = new InputFilter[0];
			this.setFilters(filters.toArray(inputFilters));
		}
	}

	// 내부 상태 접근용 정적 메서드
	public static int setMaxBytes(BViewEditText text, int maxBytes)
	{
		text.maxBytes = maxBytes;
		return maxBytes;
	}

	public static ValueChangeListener getChangeListener(BViewEditText text)
	{
		return text.changeListener;
	}

	/**
	 * This follows the InputFilter contract: null keeps the incoming text, an empty string drops
	 * it, and any other value replaces it. Only source from start to end is new text.
	 */
	private CharSequence filterInput(CharSequence source, int start, int end, Spanned dest,
		int dstart, int dend)
	{
		if (this.filterDisabled == true)
			return null;

		byte[] dbytes = dest.toString().getBytes(this.charset);
		byte[] sbytes = source.subSequence(start, end).toString().getBytes(this.charset);
		int    maxLength = this.attrs.limit;

		if (this.attrs.byteMode == 1)
			maxLength += this.maxBytes;

		// 일단 서로게이트 쌍에 대한 조사를 먼저 진행하도록 한다
		for (int i = start; i < end; i++)
		{
			int c = source.charAt(i);
			// 유니코드의 U+D800 ~ U+DFFF 범위는 서로게이트 영역이다
			if (c >= 0xd800 && c <= 0xdfff)
			{
				// 이를 감지하였을 때는 바로 모두 제거하고 리턴을 한다
				if (this.replaceListener != null)
				{
					// 만일 이형식의 문자열이 입력되었을 때 이를 통지 받고자 하면 콜백을 조작한다
					this.replaceListener.onTextUpdated(this, source, i);
				}

				return "";
			}
		}

		// 바이트수를 체크한다
		if (dbytes.length >= maxLength)
		{
			if (this.maxLengthListener != null)
				this.maxLengthListener.onItemClick(this, this.attrs.limit);

			return "";
		}

		// The comparison is strict, so input that would land exactly on maxLength falls through to
		// the trimming below.
		if (dbytes.length + sbytes.length < maxLength)
			return null;

		// 남은 바이트 수를 기준으로 자를 위치를 정한다
		int limit = maxLength - dbytes.length - 1;

		// 남은 바이트 수에 드는 글자까지만 남긴다
		int cut = end;
		// Shortens one char at a time from the end and re-encodes each candidate. It can stop at
		// zero chars, which returns an empty string.
		while (cut > start && source.subSequence(start, cut).toString().getBytes(this.charset).length > limit)
			cut--;

		if (this.maxLengthListener != null)
			this.maxLengthListener.onItemClick(this, this.attrs.limit);

		return source.subSequence(start, cut).toString();
	}

	public static Charset getCharset(BViewEditText text)
	{
		return text.charset;
	}

	public static boolean isFilterDisabled(BViewEditText text)
	{
		return text.filterDisabled;
	}

	public static boolean setFilterDisabled(BViewEditText text, boolean filterDisabled)
	{
		text.filterDisabled = filterDisabled;
		return filterDisabled;
	}

	public void setOnMaxLength(ItemClickListener maxLengthListener)
	{
		this.maxLengthListener = maxLengthListener;
	}

	public void setOnReplace(TextUpdateListener replaceListener)
	{
		this.replaceListener = replaceListener;
	}

	public void setOnChange(ValueChangeListener changeListener)
	{
		this.changeListener = changeListener;


		// The previous watcher is removed first so repeated calls do not stack watchers. A watcher
		// is installed even when the listener is null.
		if (this.changeWatcher != null)
			this.removeTextChangedListener(this.changeWatcher);

		this.changeWatcher = new EditTextWatcher2(this);

		this.addTextChangedListener(this.changeWatcher);
	}

	public  void setText(String value)
	{
		this.setText(value, TextView.BufferType.NORMAL);
	}

	// 입력된 값을 문자열로 리턴한다. 값이 없으면 null을 리턴한다
	@Nullable
	public  String getString()
	{
		CharSequence text = super.getText();

		if (text == null || text.length() <= 0)
			return null;

		// In phone style, the value returned is attrs.fontName, not the displayed text, though
		// empty text still yields null.
		if (this.attrs.textStyle == 1)
			return this.attrs.fontName;

		return text.toString();
	}

	@Override
	public boolean performClick()
	{
		return super.performClick();
	}
}
