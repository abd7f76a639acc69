package byto.android.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import app.api.FocusKeyboardHider;
import app.api.SearchTextWatcher2;
import app.page.PageFramework;
import app.widget.BViewEditText;

public class BytoSearchText extends BViewEditText
{
	public interface SearchListener
	{
		void on(String query);

		void off();
	}

	public PageFramework owner = null;
	public SearchListener listener = null;
	public Handler handler = null;
	public Runnable searchTask = null;
	public String lastQuery = null;

	public BytoSearchText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void init(PageFramework owner, SearchListener listener)
	{
		this.owner = owner;
		this.listener = listener;
		this.handler = new Handler();
		this.searchTask = () -> {
			if (lastQuery == null || lastQuery.length() <= 0)
				this.listener.off();
			else
				this.listener.on(lastQuery);
		};

		setOnChange(new SearchTextWatcher2(this));
		setOnFocusChangeListener(new FocusKeyboardHider(this));
	}
}
