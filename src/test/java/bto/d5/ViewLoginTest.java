package bto.d5;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.config.ResourceIds;
import app.stub.LineServer;
import app.widget.BViewEditText;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The join button of the login page: its event reaches the page, which sends the join to the server
 * and shows the answer as a login's (this device has no line number, so the join is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewLoginTest
{
    private static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void joinGoesToTheServerAndItsRefusalIsShown() throws Exception
    {
        System.setProperty("app.server.url", LineServer.start().url());
        BizFramework login = Robolectric.buildActivity(BizFramework.class).create().start().postCreate(null).visible().get();
        settle();
        ((BViewEditText) login.findViewById(ResourceIds.Ids.login_id)).setText("01012345678");
        ((BViewEditText) login.findViewById(ResourceIds.Ids.login_name)).setText("kim");
        ((BViewEditText) login.findViewById(ResourceIds.Ids.login_email)).setText("kim@example.com");

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try
        {
            login.findViewById(ResourceIds.Ids.join_button).performClick();
            settle();
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(log.toString(), log.toString().contains("POST /QUERY_STATE 01012345678"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(login.getString(ResourceIds.string.login_failed),
            ((TextView) sheet.findViewById(ResourceIds.id.text_message)).getText().toString());
    }
}
