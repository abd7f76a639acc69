package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Byte data read back: a downloaded recording fed to the player, the XOR-masked streams. */
@RunWith(RobolectricTestRunner.class)
public class ByteStreamsTest
{
    @Test
    public void theRecordingSourceEndsWithMinusOneAfterItsLastByte()
    {
        BKRecodePlayerLayout player = new BKRecodePlayerLayout(RuntimeEnvironment.getApplication());
        player.audioData = new byte[] {1, 2, 3, 4};
        player.position = 4;
        RecordPlayerDataSource source = new RecordPlayerDataSource(player);
        byte[] buffer = new byte[8];

        assertEquals(3, source.readAt(1, buffer, 0, 8));
        assertEquals(-1, source.readAt(4, buffer, 0, 8));
    }

    @Test
    public void everyByteWrittenMaskedReadsBackUnmasked() throws Exception
    {
        XorByteOutputStream out = new XorByteOutputStream(256);
        byte[] data = new byte[256];
        for (int i = 0; i < 256; i++)
        {
            data[i] = (byte) i;
            out.write(i);
        }
        out.write(data);
        XorInputStream in = new XorInputStream(out.buffer.toByteArray());
        byte[] read = new byte[256];
        for (int pass = 0; pass < 2; pass++)
        {
            for (int i = 0; i < 256; i++)
                read[i] = (byte) in.read();
            assertArrayEquals(data, read);
        }
        assertEquals(-1, in.read());
    }
}
