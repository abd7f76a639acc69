/*
 * Handles the result of picking an image for an MMS attachment. A picked image's URI is resolved
 * to a file and compressed into a new cache file; on success that file becomes the dialog's
 * attachment and the dialog is confirmed through okFromRef, while on failure an error may be sent
 * to FirestoreLogger, the cache file is marked for deletion and a long toast is shown.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callback.DataCallback;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import bto.y4.BKDialogMmsFile;

import java.io.File;

public class MmsImagePickHandler implements DataCallback
{
    public final BKDialogMmsFile dialog;

    public MmsImagePickHandler(BKDialogMmsFile dialog)
    {
        super();

        this.dialog = dialog;
    }

    @Override
    public void on(int result, Intent intent)
    {
        String src;
        String json;
        Context context = this.dialog.getContext();
        switch (result)
        {
            // Only a result equal to 200 is handled; any other value, and a null URI, leave the
            // dialog unchanged.
            case HttpResponse.STATUS_OK:
                Uri uri = intent.getData();
                if (uri != null)
                {
                    File file = StringUtil.getFile(this.dialog.getContext(), uri);
                    File cacheFile = FileEntry.createCacheFile(context, StringCodec.decode(""), CharCodec.decode(""));
                    // The boolean from compressImage, called with 640 and 80, decides between
                    // attaching the file and reporting failure.
                    if (StringUtil.compressImage(context, file, cacheFile, 640, 80)) 
                    {
                        this.dialog.attachmentFile = cacheFile;
                        
                        src = StringCodec.decode("");
                        StringBuilder sb = new StringBuilder(src);
                        sb.append(this.dialog.attachmentFile.getAbsolutePath());
                        DebugLog.error(sb.toString());

                        BKDialogMmsFile.okFromRef(this.dialog); 
                    }
                    else
                    {
                        // Failure details are reported only when FirestoreLogger is enabled.
                        if (FirestoreLogger.isEnabled())
                        {
                            JsonObjectWrapper jsonObject = new JsonObjectWrapper();
                            jsonObject.putOpt(CharCodec.decode(""), uri.toString());
                            if (cacheFile != null)
                                jsonObject.putOpt(StringCodec.decode(""), cacheFile.getAbsolutePath());
                            jsonObject.putOpt(CharCodec.decode(""), intent.getExtras());
                            json = StringCodec.decode("");
                            FirestoreLogger.error(context, StringConstants.IMAGE_PICK, json);
                        }
                        
                        // deleteOnExit only schedules removal for when the VM exits, so the unused
                        // cache file stays on disk until then.
                        if (cacheFile != null)
                            cacheFile.deleteOnExit();
                        ToastUtils.showLongToast(context, CharCodec.decode(""));
                    }
                }
                break;
            
        }
    }
}
