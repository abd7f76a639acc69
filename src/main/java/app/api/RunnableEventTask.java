/*
 * Runnable that assembles a string from decoded fixed pieces around the total, index and label it
 * was given, then passes it to the web view's evaluate.
 */
package app.api;

import app.page.PageWebView;

public class RunnableEventTask implements Runnable
{
    public final PageWebView callback;

    public final String label;

    public final int total;
    
    public final int index;

    public RunnableEventTask(PageWebView callback, int total, int index, String label)
    {
        this.callback = callback;
        this.total = total;
        this.index = index;
        this.label = label;
    }

    @Override
    public void run()
    {
        String respText = TextHelper.decode((Object) "");
        // The parts go in this order: a decoded prefix, total, a separator, index, another decoded
        // piece, label, and a closing piece; changing the order changes the string evaluate
        // receives.
        StringBuilder stringBuilder = new StringBuilder(respText);
        stringBuilder.append(this.total);
        stringBuilder.append(LabelCodec.decode(""));
        stringBuilder.append(this.index);
        stringBuilder.append(TextHelper.decode((Object) ""));
        stringBuilder.append(this.label);
        stringBuilder.append(LabelCodec.decode(""));
        
        this.callback.evaluate(stringBuilder.toString());
    }
}
