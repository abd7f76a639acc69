package bto.d5;

import android.os.Looper;

import app.api.JsonObjectWrapper;
import app.api.PageFactory;
import app.config.ResourceIds;
import app.page.PageLifecycle;
import app.page.PageOption;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact edit page, injected into the framework activity, refuses a blank name before any save task. */
@RunWith(RobolectricTestRunner.class)
public class EditContactTest
{
    public static class EditHost extends BizFramework
    {
        @Override
        public PageLifecycle resolvePageInject(PageOption option)
        {
            pageOption = PageFactory.fromJson(new JsonObjectWrapper());
            return new EditContact();
        }
    }

    @Test
    public void blankNameIsRefusedAndTheNameFieldTakesTheFocus()
    {
        ActivityController<EditHost> controller = Robolectric.buildActivity(EditHost.class);
        try
        {
            controller.setup();
        }
        catch (NullPointerException e)
        {
            // ToastUtils.setupDisplay on resume: getSystemService of a hidden name (known, reported by the host)
        }
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();

        EditHost activity = controller.get();
        EditContact page = (EditContact) activity.pageInjector;
        page.nameField.setText("   ");
        page.phone1Field.setText("01011112222");
        page.phone1Field.requestFocus();
        activity.findViewById(ResourceIds.Ids.nav_save_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.nameField.hasFocus());
        assertTrue(page.editData == null);
        assertFalse(activity.isFinishing());
    }
}
