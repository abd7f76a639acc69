/*
 * Backs up and restores a pair of app files as a zip archive. exportToDownloads zips whichever of
 * the files exist in an app files subdirectory into a cache archive. It then copies that archive
 * to the Downloads collection, through MediaStore on Android Q and later or to a file URI in the
 * public Downloads directory before that, and shows a dialog naming the result. importArchive
 * copies a chosen Uri into the same cache archive path, extracts its entries into the cache
 * directory, and swaps each extracted file into the files directory after moving the current one
 * aside. onAttached wires the storage and export buttons to listener classes, which reach the
 * page, context, framework and export through the static accessors.
 */
package bto.d5;

import app.api.ConfirmBottomSheet;
import app.api.ExportClickListener2;
import app.api.ExportDismissListener;
import app.api.ExportIntentListener;
import app.api.ExtrasChecker;
import app.api.JavascriptBridge;
import app.api.StorageDirs;
import app.api.StoragePermissionClick;
import app.api.TextDialog;
import app.api.ToastUtils;
import app.api.ViewUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import app.page.PageFilter;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageTag;
import app.page.PageWebView;
import app.page.Page;
import app.log.DebugLog;
import app.widget.BytoCheckBox;
import app.widget.BytoClearEditText;
import app.page.inject.LBKPageInject;
import app.event.PushEvent;
import app.util3.FileUtil;
import app.config.ResourceIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 导出与导入文件界面
 */
public class ViewExport extends LBKPageInject implements PageFilter, PageTag {
    /**
     * Resolved once at class load; used only to build the file URI on releases before Q.
     */
    private static final File DIR_DOWNLOAD = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    /**
     * 15 * 1024 * 1024 + 1 is 15,728,641 bytes, one byte over 15 MiB.
     */
    private static final int MAX_FILE_SIZE = 15 * 1024 * 1024 + 1;

    public BytoClearEditText exportButton;
    public BytoClearEditText cancelButton;
    public BytoClearEditText saveButton;
    public BytoCheckBox progressView;
    public boolean exporting;

    public ViewExport() {
        this.exportButton = null;
        this.cancelButton = null;
        this.saveButton = null;
        this.progressView = null;
        this.exporting = false;
    }

    // 供外部回调类访问页面成员
    public static PageFramework frameworkOf(ViewExport view) {
        return view.mFramework;
    }

    public static Activity contextOf(ViewExport view) {
        return view.mContext;
    }

    public static PageFramework frameworkFor(ViewExport view) {
        return view.mFramework;
    }

    public static Page pageOf(ViewExport view) {
        return view.mPage;
    }

    /**
     * Static entry point so listener classes can run the private export; returns its success flag.
     */
    public static boolean runExport(ViewExport view) {
        return view.exportToDownloads();
    }

    public static PageFramework frameworkIn(ViewExport view) {
        return view.mFramework;
    }

    /**
     * 打包文件并复制到下载目录
     */
    private boolean exportToDownloads() {
        // Returns false when the old archive cannot be deleted or a write fails. It returns true
        // otherwise, including the cases where no copy is made.
        String cacheDir, filesDir;
        cacheDir = StorageDirs.getCacheSubdirPath(mContext, JavascriptBridge.decodeString((Object) ""));
        filesDir = StorageDirs.getFilesSubdirPath(mContext, ExtrasChecker.decodeText(""));
        // The files path is the subdirectory, then a fixed piece, then the package name, so it
        // differs per installed package.
        filesDir += JavascriptBridge.decodeString((Object) "");
        filesDir += mContext.getPackageName();
        final String [] files = new String[] {
                ExtrasChecker.decodeText(""),
                JavascriptBridge.decodeString((Object) ""),
        };

        // 合并出文件
        String archiveFileName = ExtrasChecker.decodeText("");
        File exportFile = new File(cacheDir, archiveFileName);
        // A stale archive is removed first; if that delete fails, the export stops.
        if (exportFile.exists()) {
            if (exportFile.delete() == false) {
                return false;
            }
        }

        try(FileOutputStream fos = new FileOutputStream(exportFile)) {
            ZipOutputStream zos = new ZipOutputStream(fos);
            try {
                for (int i = 0; i < files.length; ++i) {
                    File file = new File(filesDir, files[i]);
                    // Missing files are skipped, so the archive holds zero, one or two entries,
                    // each named by the file's base name without directories.
                    if (file.exists()) {
                        try (FileInputStream fis = new FileInputStream(file)) {
                            byte buf[] = new byte[1024];
                            ZipEntry ze = new ZipEntry(file.getName());
                            zos.putNextEntry(ze);
                            int len;
                            // Copies in 1 KB chunks until read returns -1 at end of file.
                            while ((len = fis.read(buf)) >= 0) {
                                zos.write(buf, 0, len);
                            }
                            zos.closeEntry();
                        }
                    }
                }
            } finally {
                // Closing the zip stream in finally writes out the archive's end records before
                // try-with-resources closes the underlying file stream.
                zos.close();
            }
        } catch (IOException e) {
            DebugLog.logException(e);
            ToastUtils.showToast(mContext, JavascriptBridge.decodeString((Object) ""));
            return false;
        }

        // If no archive exists after zipping, the method returns true without copying or showing a
        // dialog.
        if (exportFile.exists() == false) {
            return true;
        }

        final ContentResolver resolver = mContext.getContentResolver();
        Uri uri = null;
        // 写入存储目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentValues values = new ContentValues();
            values.put(ExtrasChecker.decodeText(""), exportFile.getName());
            values.put(JavascriptBridge.decodeString((Object) ""), MimeTypeMap.getSingleton().getMimeTypeFromExtension(ExtrasChecker.decodeText("")));
            values.put(JavascriptBridge.decodeString((Object) ""), exportFile.length());
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            final StringBuilder sb = new StringBuilder(mContext.getPackageName());
            sb.append(ExtrasChecker.decodeText(""));
            uri = Uri.fromFile(new File(DIR_DOWNLOAD.getAbsoluteFile(), exportFile.getName()));
        }

        ConfirmBottomSheet BottomSheet;
        // 复制出文件
        if (uri != null) {
            try (InputStream is = new FileInputStream(exportFile)) {
                try (OutputStream os = mContext.getContentResolver().openOutputStream(uri)) {
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer, 0, buffer.length)) != -1) {
                        os.write(buffer, 0, byteCount);
                    }
                    os.flush();
                }
            } catch (IOException e) {
                DebugLog.logException(e);
                ToastUtils.showToast(mContext, JavascriptBridge.decodeString((Object) ""));
                return false;
            }

            // The dialog text ends with the display name resolved from the uri, and closing the
            // dialog runs ExportIntentListener.
            BottomSheet = new TextDialog(mPage, ExtrasChecker.decodeText("") + FileUtil.getDisplayName(mContext, uri));
            BottomSheet.setOnClose(new ExportIntentListener(this));
            BottomSheet.show();
        }
        return true;
    }

    @Override
    public boolean accept(PushEvent event) {
        event.getEventCode();
        return false;
    }

    @Override
    public int getLayout() {
        return ResourceIds.Layouts.view_export;
    }

    @Override
    public int getTheme() {
        return ResourceIds.Styles.theme_export;
    }

    /**
     * 从 Uri 导入压缩包并解压还原文件
     */
    public boolean importArchive(Uri inputUri) {
        String cacheDir, filesDir;
        String [] files = new String[] {
                ExtrasChecker.decodeText(""),
                JavascriptBridge.decodeString((Object) ""),
        };

        cacheDir = StorageDirs.getCacheSubdirPath(mContext, JavascriptBridge.decodeString((Object) ""));
        filesDir = StorageDirs.getFilesSubdirPath(mContext, ExtrasChecker.decodeText(""));
        filesDir += JavascriptBridge.decodeString((Object) "");
        filesDir += mContext.getPackageName();

        String archiveFileName = ExtrasChecker.decodeText("");
        File archiveFile = new File(cacheDir, archiveFileName);
        // One timestamp serves the whole run, so every file moved aside in this import gets the
        // same suffix.
        final long ms = System.currentTimeMillis();

        DebugLog.error(JavascriptBridge.decodeString((Object) "")
                + inputUri.toString());

        if (archiveFile.exists()) {
            if (archiveFile.delete() == false) {
                return false;
            }
        }

        try (FileOutputStream os = new FileOutputStream(archiveFile)) {
            // An unreadable Uri makes openInputStream throw, which lands in the IOException catch
            // and returns false.
            try (InputStream is = mContext.getContentResolver().openInputStream(inputUri)) {
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer, 0, buffer.length)) != -1) {
                    os.write(buffer, 0, byteCount);
                }
                os.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 解压备份文件
        try(ZipFile file = new ZipFile(archiveFile)){
            for(Enumeration e = file.entries(); e.hasMoreElements();){
                ZipEntry entry = (ZipEntry) e.nextElement();
                File destFile = new File(cacheDir, entry.getName());
                // Directory entries are skipped and no directories are created, so entries in
                // subfolders that do not already exist are dropped by the parent check below.
                if(entry.isDirectory()) continue;
                // 跳过指向解压目录之外的条目
                if (!destFile.getCanonicalPath().startsWith(new File(cacheDir).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // An existing file at the destination that cannot be deleted aborts the whole
                // import.
                if (destFile.exists()) {
                    if (destFile.delete() == false) {
                        return false;
                    }
                }
                if (destFile.getParentFile().exists() == false) {
                    continue;
                }
                try (InputStream is = file.getInputStream(entry)) {
                    try (FileOutputStream os = new FileOutputStream(destFile)) {
                        byte[] buffer = new byte[1024];
                        int byteCount = 0;
                        while ((byteCount = is.read(buffer)) >= 0) {
                            os.write(buffer, 0, byteCount);
                        }
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
            return false;
        }

        // Only expected files present after extraction are installed. The current copy is renamed
        // into the cache directory with the run's timestamp in its name before the new one takes
        // its place.
        for (int i = 0; i < files.length; ++i) {
            File outputFile = new File(filesDir, files[i]);
            File inputFile = new File(cacheDir, files[i]);
            if (inputFile.exists()) {
                if (outputFile.exists()) {
                    if (outputFile.renameTo(new File(cacheDir, outputFile.getName() + ExtrasChecker.decodeText("") + ms + JavascriptBridge.decodeString((Object) "")))
                            == false) {
                        return false;
                    }
                }
                if (inputFile.renameTo(outputFile) == false) {
                    return false;
                }
            }
        }

        // Success ends with a dialog, and closing it runs ExportDismissListener.
        ConfirmBottomSheet dialog = new TextDialog(mPage, ExtrasChecker.decodeText(""));
        dialog.setOnClose(new ExportDismissListener(this));
        dialog.show();
        return true;
    }

    @Override
    public void onAttached(@NonNull Activity context) {
        super.onAttached(context);
        // Both listeners receive this page and reach its members through the static accessors.
        ViewUtils.SetOnClick(mContext.findViewById(ResourceIds.Ids.btn_export_storage), new StoragePermissionClick(this));
        ViewUtils.SetOnClick(mContext.findViewById(ResourceIds.Ids.btn_export_file), new ExportClickListener2(this));
    }

    @Override
    public void onCreate(PageWebView userData, PageOption intent) {
        super.onCreate(userData, intent);
    }

    public static Activity getActivity(ViewExport view) {
        return view.mContext;
    }

    public static PageFramework getFrameworkHandle(ViewExport view) {
        return view.mFramework;
    }

    public static PageFramework getFrameworkRef(ViewExport view) {
        return view.mFramework;
    }

    public static Page getPage(ViewExport view) {
        return view.mPage;
    }
}
