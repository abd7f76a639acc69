/*
 * Text listener that reveals the SMS status line of a BKViewSmsSendLayout and fills it from the
 * entered text.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;
import app.config.ResourceIds;
import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;

public class SmsSendCallback implements TextUpdateListener
{
    public final BKViewSmsSendLayout layout;

    public SmsSendCallback(BKViewSmsSendLayout parent)
    {
        this.layout = parent;
    }


    @Override
    public void onTextUpdated(@NonNull View view, @NonNull CharSequence text, int count)
    {
        ViewUtils.SetShow(this.layout.messageView, View.VISIBLE);
        // The text becomes the format argument of the status string resource, and count is
        // ignored.
        ViewUtils.SetText(this.layout.messageView, ResourceIds.Strings.smsSendStatus, new Object[]{text});
    }
}
