/*
 * Export dialog that copies up to two files from a folder under the app's files area into the
 * public Downloads folder. One button is wired to PromptClickListener and the other to
 * ExportClickListener. promptExport makes sure the source folder exists, then asks for
 * confirmation with an ExportCleanup action. exportFiles first looks for existing copies in
 * Downloads and shows a confirmation if any is found; otherwise it writes each existing source
 * file through a URI from insertDownload and then starts an activity. copyFile is a file-to-file
 * copy reached through runCopy and startCopyFile, while writeFileTo streams a file into any
 * OutputStream.
 */
package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.DefaultPageView;
import app.api.DialogExportListener;
import app.api.ExportCleanup;
import app.api.ExportClickListener;
import app.api.OnShowDialogFragment;
import app.api.HttpRequest;
import app.api.PromptClickListener;
import app.api.StorageDirs;
import app.api.ToastUtils;
import app.api.ViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.CountSummary;
import app.log.DebugLog;
import app.page.Page;
import app.config.ResourceIds;
import app.widget.BytoCheckBox;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BKDialogExport extends OnShowDialogFragment {
    public BKDialogExport(Page parent) {
        super(parent, ResourceIds.Layouts.R);
    }

    // const

    public final static String DEFAULT_FOLDER = HttpRequest.decryptString("");

    /**
     * Resolved once when the class loads; only the pre-Q branch of insertDownload uses it.
     */
    private static final File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    public static Uri insertDownload(Context context, File dstFile) {
        ContentResolver resolver = context.getContentResolver();
        // On Android 10 (Q) and later, the file is registered as a new MediaStore Downloads entry
        // described by name, MIME type and size. The returned content URI is where the bytes are
        // written afterwards by the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(CountSummary.decodeString(""), HttpRequest.decryptString(""));
            values.put(CountSummary.decodeString(""), dstFile.getName());
            values.put(HttpRequest.decryptString(""), MimeTypeMap.getSingleton().getMimeTypeFromExtension(CountSummary.decodeString("")));
            // The size is taken from the given file, and File.length() gives 0 for a file that
            // does not exist.
            values.put(HttpRequest.decryptString(""), dstFile.length());
            return resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            // Before Q, a FileProvider URI is built for a file of the same name inside Downloads.
            // The authority is the package name plus a suffix, which must match a provider
            // declared for the app or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + CountSummary.decodeString(""), new File(downloadDir.getAbsoluteFile(), dstFile.getName()));
        }
    }

    // data

    public BytoCheckBox firstCheck = null;
    public BytoCheckBox secondCheck = null;

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ViewUtils.SetOnClick(rootView.findViewById(ResourceIds.Ids.z1), new PromptClickListener(this));
        ViewUtils.SetOnClick(rootView.findViewById(ResourceIds.Ids.w1), new ExportClickListener(this));
    }

    // on event

    private void promptExport(Context context) {
        // The source path is a subdirectory of the app's files area followed by the package name;
        // exportFiles rebuilds the same path, so both must change together.
        final String srcPath = StorageDirs.getFilesSubdirPath(context, HttpRequest.decryptString("")) + CountSummary.decodeString("") + context.getPackageName();
        final String[] fileNames = {
                HttpRequest.decryptString(""),
                CountSummary.decodeString(""),
        };
        final File dstFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // A missing source folder is created here; if mkdirs fails, the user gets a toast and no
        // confirmation is shown.
        if (!new File(srcPath).exists()) {
            if (!new File(srcPath).mkdirs()) {
                ToastUtils.showToast(context, HttpRequest.decryptString(""));
                return;
            }
        }

        ConfirmBottomSheet dialog = new DefaultPageView(mPage, CountSummary.decodeString(""));
        // ExportCleanup receives the file names, source path, context and Downloads folder, and is
        // set as the OK action of the confirmation.
        dialog.setOnOk(new ExportCleanup(this, fileNames, srcPath, context, dstFile));
        dialog.show();
    }

    private void exportFiles(Context context, boolean skipCheck) {
        final String srcPath = StorageDirs.getFilesSubdirPath(context, HttpRequest.decryptString("")) + CountSummary.decodeString("") + context.getPackageName();
        final String[] fileNames = {
                HttpRequest.decryptString(""),
                CountSummary.decodeString(""),
        };
        final File dstFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // With skipCheck false, any existing target stops the export and shows a confirmation
        // instead; DialogExportListener gets the context to continue from there.
        if (!skipCheck) {
            // 기존 파일 여부 확인
            for (int i = 0; i < 2; i++) {
                // The target name is a prefix plus the source name, and the first match returns at
                // once, so at most one confirmation is shown.
                if (new File(dstFile, HttpRequest.decryptString("") + fileNames[i]).exists()) {
                    ConfirmBottomSheet dialog = new DefaultPageView(mPage, CountSummary.decodeString(""));
                    dialog.setOnOk(new DialogExportListener(this, context));
                    dialog.show();
                    return;
                }
            }
        }

        // The loop bound 2 matches the length of fileNames; source files that do not exist are
        // skipped without a message.
        for (int i = 0; i < 2; i++) {
            File srcFile = new File(srcPath, fileNames[i]);

            if (srcFile.exists()) {
                Uri uri = insertDownload(context, srcFile);

                OutputStream stream;
                try {
                    // The stream opened for the URI goes to writeFileTo, which flushes it. A URI
                    // that cannot be opened lands in the FileNotFoundException branch, with a
                    // toast naming the source file.
                    stream = context.getContentResolver().openOutputStream(uri);
                    writeFileTo(context, stream, srcFile);
                } catch (FileNotFoundException e) {
                    ToastUtils.showToast(context, HttpRequest.decryptString("") + srcFile.getAbsolutePath());
                    DebugLog.logException(e);
                }
            }
        }

        Intent browserIntent = new Intent(CountSummary.decodeString(""));
        // The intent is started after both files are processed, whether or not any of them
        // existed.
        startActivity(browserIntent);
    }

    // extra

    public static void showPrompt(BKDialogExport dialog, Context context) {
        dialog.promptExport(context);
    }

    public static void runExport(BKDialogExport dialog, Context context, boolean skipCheck) {
        dialog.exportFiles(context, skipCheck);
    }

    public static void startExport(BKDialogExport dialog, Context context, boolean skipCheck) {
        dialog.exportFiles(context, skipCheck);
    }

    private boolean copyFile(Context context, @NonNull File srcFile, @NonNull File dstFile) {
        // Files are copied in chunks of up to 1024 bytes; for example, a 2500-byte file takes
        // reads of 1024, 1024 and 452 bytes.
        byte[] buffer = new byte[1024];

        if (!srcFile.exists()) {
            // 원본이 없으면 복사 못됨.
            ToastUtils.showToast(context, CountSummary.decodeString(""));
            return false;
        } else if (dstFile.exists()) {
            // 기존 파일 있으면 삭제
            if (!dstFile.delete()) {
                ToastUtils.showToast(context, HttpRequest.decryptString("") + dstFile.getAbsolutePath());
                return false;
            }
        }

        // try-with-resources closes both streams whether the copy succeeds or fails.
        try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(dstFile)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (FileNotFoundException e) {
            ToastUtils.showToast(context, CountSummary.decodeString("") + dstFile.getAbsolutePath());
            DebugLog.logException(e);
            return false;
        } catch (IOException e) {
            ToastUtils.showToast(context, HttpRequest.decryptString("") + dstFile.getAbsolutePath());
            DebugLog.logException(e);
            return false;
        }

        return true;
    }

    public static boolean runCopy(BKDialogExport dialog, Context context, File srcFile, File dstFile) {
        return dialog.copyFile(context, srcFile, dstFile);
    }

    public static boolean startCopyFile(BKDialogExport dialog, Context context, File srcFile, File dstFile) {
        return dialog.copyFile(context, srcFile, dstFile);
    }

    /**
     * Only a FileNotFoundException from opening the source reaches the caller; other IO errors are
     * printed and the method returns normally. out is flushed but left open, so closing it is up
     * to the caller.
     */
    public static void writeFileTo(Context context, OutputStream out, File sourceFile) throws FileNotFoundException {
        int len;
        byte[] buffer = new byte[1024];

        try (FileInputStream in = new FileInputStream(sourceFile.getAbsoluteFile())) {
            // Only len bytes are written each pass, so a short final read is not padded with stale
            // buffer content.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
