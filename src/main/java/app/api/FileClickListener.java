/*
 * Click handler that asks an MMS file layout to open the file whose name was fixed at
 * construction, passing along the clicked view.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.BKMmsFileLayout;

public class FileClickListener implements View.OnClickListener {

    public final BKMmsFileLayout layout;
    public final String fileName;

    public FileClickListener(BKMmsFileLayout layout, String name) {
        this.layout = layout;
        this.fileName = name;
    }

    public void onClick(View v) {
        this.layout.openFile(v, this.fileName);
    }
}
