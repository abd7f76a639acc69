/*
 * Reads text style attributes in the constructor and, when they hold a typeface, walks the whole
 * view tree under the picker with a queue, setting that typeface on each TextView it reaches and
 * logging each visited view's id and class name. After inflation, onFinishInflate logs the same
 * details for the direct children only. The only state kept is fontConfig.
 */
package app.widget;

import app.api.TextStyleAttributes;
import app.client.api.ResultList;
import app.log.DebugLog;
import app.strings.AuthorityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayDeque;

public class FontTimePicker extends TimePicker {
    public TextStyleAttributes fontConfig;
    
    public FontTimePicker(Context context) {
        this(context, null, android.R.attr.timePickerStyle);
    }
    
    public FontTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.timePickerStyle);
    }
    
    public FontTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Load configuration from XML attributes
        fontConfig = new TextStyleAttributes();
        fontConfig.applyAttributes(context, attrs, defStyleAttr);
        
        // Apply font if configured, to every label below the picker (they sit in its containers)
        if (fontConfig.typeface != null) {
            // Breadth-first walk: the picker itself is queued first, each polled ViewGroup queues
            // all its children, and the loop ends once the queue is empty, so nested labels are
            // reached at any depth.
            ArrayDeque<View> views = new ArrayDeque<>();
            views.add(this);
            while (!views.isEmpty()) {
                View child = views.poll();
                // Children are queued from the last index down to 0, so the siblings in each group
                // are visited in reverse order.
                if (child instanceof ViewGroup)
                    for (int indexTab = (((ViewGroup) child).getChildCount() - 1); indexTab >= 0; indexTab--)
                        views.add(((ViewGroup) child).getChildAt(indexTab));
                if (child instanceof TextView) {
                    TextView tv = (TextView) child;
                    tv.setTypeface(fontConfig.typeface);
                    tv.setIncludeFontPadding(false);
                
                    // TextViews and other views get different separator strings between the id and
                    // the class name, so the two kinds can be told apart in the log.
                    DebugLog.error(new StringBuilder().insert(0, "").append(child.getId())
                                                   .append(ResultList.decodeXor("")).append(child.getClass().getName())
                                                   .toString());
                } else {
                    DebugLog.error(new StringBuilder().insert(0, "").append(child.getId())
                                                   .append(AuthorityUtil.decode("")).append(child.getClass().getName())
                                                   .toString());
                }
            }
        }
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Log the id and class of each direct child
        for (int indexTab = (getChildCount() - 1); indexTab >= 0; indexTab--) {
            View child = getChildAt(indexTab);
            if (child instanceof TextView) {
                DebugLog.error(new StringBuilder().insert(0, "").append(child.getId())
                                               .append(ResultList.decodeXor("")).append(child.getClass().getName())
                                               .toString());
            } else {
                DebugLog.error(new StringBuilder().insert(0, "").append(child.getId())
                                               .append(AuthorityUtil.decode("")).append(child.getClass().getName())
                                               .toString());
            }
        }
    }
}
