package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.DownloadTask;
import app.api.ProgressDismissListener;
import app.api.UpdateProgressHandler;
import app.api.UpdateProgressListener;
import app.api.ViewUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.util3.TextUtil;
import bto.config.R;

import java.io.File;

/**
 * Downloads the published app and hands it to the package installer.
 */
public class BKUpdateDialogProgress extends ConfirmBottomSheet {

    private final String downloadUrl;
    private final Handler handler = new UpdateProgressHandler(this);
    private ProgressBar progressBar = null;
    private File apkFile = null;
    private volatile boolean cancelled = false;

    public BKUpdateDialogProgress(@NonNull Page page, @NonNull String downloadUrl) {
        super(page, R.layout.dialog_update_progress);
        this.downloadUrl = downloadUrl;
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progress_download);
        ViewUtils.SetOnClick(mViewButtonCancel, new ProgressDismissListener(this));
        new Thread(new DownloadTask(this)).start();
    }

    private void cancel() {
        cancelled = true;
        performClickCancel();
    }

    private void install() {
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + TextUtil.decodeText(""), apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, TextUtil.decodeText(""));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mPage.getFramework().launchIntentWithCallback(intent, new UpdateProgressListener(this));
    }

    public static Handler getHandler(BKUpdateDialogProgress dialog) {
        return dialog.handler;
    }

    public static ProgressBar getProgressBar(BKUpdateDialogProgress dialog) {
        return dialog.progressBar;
    }

    public static boolean isCancelled(BKUpdateDialogProgress dialog) {
        return dialog.cancelled;
    }

    public static String getDownloadUrl(BKUpdateDialogProgress dialog) {
        return dialog.downloadUrl;
    }

    public static Page getHost(BKUpdateDialogProgress dialog) {
        return dialog.mPage;
    }

    public static File getApkFile(BKUpdateDialogProgress dialog) {
        return dialog.apkFile;
    }

    public static void setApkFile(BKUpdateDialogProgress dialog, File file) {
        dialog.apkFile = file;
    }

    public static void cancelFromRef(BKUpdateDialogProgress dialog) {
        dialog.cancel();
    }

    public static void finishFromRef(BKUpdateDialogProgress dialog) {
        dialog.performClickCancel();
    }

    public static void installFromRef(BKUpdateDialogProgress dialog) {
        dialog.install();
    }
}
