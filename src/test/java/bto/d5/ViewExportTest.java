package bto.d5;

import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import app.page.PageLifecycle;
import app.page.PageOption;
import com.pelrozo.olleh.biz.BizFramework;
import com.pelrozo.olleh.biz.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The export page: the archive is packed and offered to the Downloads collection through MediaStore.
 * (The page table cannot open the page by its id: the key of the inject class is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class ViewExportTest
{
    public static class Host extends BizFramework
    {
        @Override
        public PageLifecycle resolvePageInject(PageOption pageOption)
        {
            return new ViewExport();
        }
    }

    @Test
    public void exportAsksDownloadsForArchive()
    {
        Host host = Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowContentResolver resolver = shadowOf(host.getContentResolver());

        host.findViewById(R.id.btn_export_storage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the archive is packed and a row of its size is asked of the Downloads collection; the row's
        // column names are hidden strings, so MediaStore refuses it and nothing is copied further
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.getUri());
        Object size = insert.getContentValues().valueSet().iterator().next().getValue();
        assertTrue(((Long) size) > 0);
    }
}
