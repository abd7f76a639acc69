/*
 * Downloads the update file from the progress dialog's URL into the downloads folder under the
 * app's external files directory, advancing the dialog's progress bar as bytes arrive. The outcome
 * goes to the dialog's handler: 3 after a completed download, 2 after a cancel or a failure.
 * UpdateProgressHandler maps 3 to install and 2 to finish.
 */
package app.api;

import bto.y4.BKUpdateDialogProgress;
import app.log.DebugLog;
import app.util3.ArrayUtil;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    public final BKUpdateDialogProgress progress;

    public DownloadTask(BKUpdateDialogProgress progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        boolean success = false;
        {
            FileOutputStream fos = null;
            try {
                URL url = new URL(BKUpdateDialogProgress.getDownloadUrl(progress));
                // The connection is wrapped by Firebase Performance's instrument for network
                // metrics; the connect and read timeouts are both 10 seconds.
                HttpURLConnection conn = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
                conn.setDoOutput(true);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.connect();

                // The target file is stored on the dialog through setApkFile and reopened through
                // getApkFile on the next line.
                BKUpdateDialogProgress.setApkFile(progress, new File(StorageDirs.getExternalFilesSubdirPath(BKUpdateDialogProgress.getHost(progress).getActivity(), android.os.Environment.DIRECTORY_DOWNLOADS) + ArrayUtil.xorDecode("")));
                fos = new FileOutputStream(BKUpdateDialogProgress.getApkFile(progress));
                InputStream is = conn.getInputStream();

                int total = conn.getContentLength();
                byte[] data = new byte[1024];
                int len = 0, loaded = 0;
                // Cancellation is checked after each read, so the chunk just read is dropped and
                // the partial file is left as written.
                while ((len = is.read(data)) > 0) {
                    if (BKUpdateDialogProgress.isCancelled(progress))
                        break;
                    fos.write(data, 0, len);
                    loaded += len;
                    if (BKUpdateDialogProgress.getProgressBar(progress) != null) {
                        // 100L keeps the product in long arithmetic, so loaded * 100 cannot
                        // overflow an int on large files. Example: 512000 of 1024000 bytes gives
                        // 51200000 / 1024000 = 50 percent.
                        int per = (int) ((loaded * 100L) / total);
                        BKUpdateDialogProgress.getProgressBar(progress).setProgress(per);
                    }
                }
                // This is also reached when the loop breaks on cancel. The cancel check below runs
                // first, so cancellation still reports 2.
                success = true;
            } catch (Exception e) {
                DebugLog.logException(e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        DebugLog.logException(e);
                    }
                }
            }
        }

        if (BKUpdateDialogProgress.isCancelled(progress))
            BKUpdateDialogProgress.getHandler(progress).sendEmptyMessage(2);
        else {
            if (success)
                BKUpdateDialogProgress.getHandler(progress).sendEmptyMessage(3);
            else
                BKUpdateDialogProgress.getHandler(progress).sendEmptyMessage(2); // fail finish
        }
    }
}
