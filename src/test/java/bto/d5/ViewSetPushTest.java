package bto.d5;

import android.os.Looper;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.page.PageLifecycle;
import app.page.PageOption;
import com.pelrozo.olleh.biz.BizFramework;
import com.pelrozo.olleh.biz.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push settings page keeps the chosen font size: opened again, it shows the same choice.
 * (The page table cannot open the page by its id: the key of the inject class is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSetPushTest
{
    public static class Host extends BizFramework
    {
        @Override
        public PageLifecycle resolvePageInject(PageOption pageOption)
        {
            return new ViewSetPush();
        }
    }

    private static RadioGroup openFontSizes()
    {
        Host host = Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.page_push_set_radiogroup);
    }

    @Test
    public void fontSizeKeptAfterReopening()
    {
        RadioGroup sizes = openFontSizes();
        assertEquals(R.id.page_push_set_fontsize_default, sizes.getCheckedRadioButtonId());

        sizes.check(R.id.page_push_set_fontsize_4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.page_push_set_fontsize_4, openFontSizes().getCheckedRadioButtonId());
    }
}
