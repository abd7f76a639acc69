/*
 * A search input built on BViewEditText that keeps the current keyword, a Handler and a clear
 * Runnable, and passes text changes and focus changes to SearchTextWatcher and
 * SearchFocusListener. Those helpers are created and wired only in init. release drops the handler
 * and runnable and clears the text.
 */
package bto.e5;

import app.api.SearchFocusListener;
import app.api.SearchTextRunnable2;
import app.api.SearchTextWatcher;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import app.page.PageFramework;
import app.widget.BViewEditText;

public class BKViewSearchText extends BViewEditText {

    public String keyword = "";
    public Runnable clearRunnable = null;
    public PageFramework searchListener = null;
    public SearchCallback callback = null;
    public Handler handler = null;

    public interface SearchCallback {
        void on(String keyword);
        void off();
    }

    public BKViewSearchText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BKViewSearchText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(PageFramework searchResponder, SearchCallback callback) {
        this.searchListener = searchResponder;
        this.callback = callback;
        // The field starts as "" but reads null once init has run.
        this.keyword = null;
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one, normally the UI thread.
        this.handler = new Handler();
        clearRunnable = new SearchTextRunnable2(this);
        setOnChange(new SearchTextWatcher(this));
        setOnFocusChangeListener(new SearchFocusListener(this));
    }

    public void clearText() {
        this.keyword = null;
        setText(null);
    }

    public void release() {
        this.handler = null;
        this.clearRunnable = null;
        this.keyword = null;
        this.getText().clear();
    }

}
