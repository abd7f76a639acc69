/*
 * Forwards search-text events to a web page: each new pattern, and the clearing of the search, is
 * posted as a one-entry JSON map event from the text view's owner to the target PageWebView.
 */
package app.api;

import app.client.api.ServiceContainer;
import app.page.PageWebView;

import byto.android.widget.BytoSearchText;

public class SearchTextListener implements BytoSearchText.SearchListener {
    public final BytoSearchText textView;
    public final PageWebView target;

    public SearchTextListener(BytoSearchText font, PageWebView target) {
        this.textView = font;
        this.target = target;
    }

    @Override
    public void on(String pattern) {
        DialogActions.postMapEvent(textView.owner, target,
                new JsonObjectWrapper().put(
                        StringDecoder2.decode((Object) ""), pattern));
    }

    @Override
    public void off() {
        // When the search is cleared, the entry is posted with a null value.
        DialogActions.postMapEvent(textView.owner, target,
                new JsonObjectWrapper().put(
                        ServiceContainer.decodeString(""), null));
    }
}
