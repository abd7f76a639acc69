/*
 * On click, passes the clicked view's tag, as a string, to the template's category listener when
 * one is set. The view must carry a tag.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.BKViewSmsTemplate;

public class TemplateClickListener implements View.OnClickListener {


    public final BKViewSmsTemplate template;

    public TemplateClickListener(BKViewSmsTemplate template) {
        this.template = template;
    }

    @Override
    public void onClick(View view) {
        StringCallback callback = this.template.categoryClickListener;
        if (callback != null) {
            callback.accept(view.getTag().toString());
        }
    }
}
