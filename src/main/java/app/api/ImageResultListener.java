/*
 * Handles the result of an image capture for an MMS attachment dialog. On status 200 it scales the
 * captured file into a new cache file. On success that file becomes the attachment and the dialog
 * is confirmed; on failure it logs the error, marks the output file for deletion on exit and shows
 * a toast. The capture file is always marked for deletion on exit and cleared.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.StringDecoder;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import bto.y4.BKDialogMmsFile;
import app.callback.DataCallback;

import java.io.File;

public class ImageResultListener extends Object implements DataCallback
{
    public final BKDialogMmsFile file;
    public final Uri uri;
    
    public ImageResultListener(BKDialogMmsFile file, Uri uri)
    {
        this.file = file;
        this.uri = uri;
    }
    
    @Override
    public void on(int status, Intent intent)
    {
        Context context = file.getContext();
        // Any other status skips processing and only runs the capture cleanup at the end.
        if( status == 200 )
        {
            File outputFile = FileEntry.createCacheFile(file.getContext(),StringDecoder.decode(""),ExtrasChecker.decodeText(""));
            
            // 640 and 80 are passed unchanged to saveScaledImage, which returns true when the
            // scaled copy was written.
            if( StringUtil.saveScaledImage(file.getContext(),file.captureFile,outputFile,640,80) == true )
            {
                // The previous attachment is only marked for deletion when the JVM exits; it is
                // not removed now.
                if( file.attachmentFile != null )
                    file.attachmentFile.deleteOnExit();
                file.attachmentFile = outputFile;
                
                DebugLog.error(new StringBuilder().insert(0,StringDecoder.decode("")).append(file.captureFile.getAbsolutePath()).toString());
                
                DebugLog.error(new StringBuilder().insert(0,ExtrasChecker.decodeText("")).append(file.attachmentFile.getAbsolutePath()).toString());
                
                BKDialogMmsFile.okFromStatic(file);
            }
            else
            {
                // The error is logged only when FirestoreLogger is enabled; the toast and cleanup
                // below run either way.
                if( FirestoreLogger.isEnabled() )
                {
                    JsonObjectWrapper data = new JsonObjectWrapper();
                    
                    data.putOpt(StringDecoder.decode(""),uri.toString());
                    if( outputFile != null )
                        data.putOpt(ExtrasChecker.decodeText(""),outputFile.getAbsolutePath());
                    data.putOpt(StringDecoder.decode(""),intent.getExtras());
                    
                    FirestoreLogger.error(context,StringConstants.encodedConst30,ExtrasChecker.decodeText(""));
                }
                
                if( outputFile != null )
                    outputFile.deleteOnExit();
                
                ToastUtils.showLongToast(file.getContext(),StringDecoder.decode(""));
            }
        }
        
        // Runs for every status; because captureFile is set to null afterwards, it must be
        // non-null when this method is called, and each capture is handled only once.
        file.captureFile.deleteOnExit();
        file.captureFile = null;
    }
}
