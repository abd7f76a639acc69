/*
 * Feeds media playback from the layout's in-memory audio buffer. layout.position serves as the
 * current length, so only bytes up to that point are readable.
 */
package app.api;

import android.media.MediaDataSource;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class RecordPlayerDataSource extends MediaDataSource {

    public final BKRecodePlayerLayout layout;

    public RecordPlayerDataSource(BKRecodePlayerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void close() {

    }

    @Override
    public long getSize() {
        return layout.position;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {

        // A read at or past the end returns -1 to signal end of stream, and a read that crosses
        // the end is shortened. For example, length 100, position 90 and size 32 copy 10 bytes.
        long length = layout.position;
        if (position >= length) {
            return -1;
        }
        if (position + size > length) {
            size = (int) (length - position);
        }

        System.arraycopy(layout.audioData, (int) position, buffer, offset, size);

        return size;
    }
}
