package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.FileEntry;
import app.api.ImageResultListener;
import app.api.MmsFileCallback;
import app.api.MmsFileCallback2;
import app.api.MmsImagePickHandler;
import app.api.ViewUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.util3.TextUtil;
import bto.config.R;

import java.io.File;

/**
 * Picks the picture attached to an MMS, from the camera or from the gallery.
 */
public class BKDialogMmsFile extends ConfirmBottomSheet {

    public File attachmentFile = null;
    public File captureFile = null;

    public BKDialogMmsFile(@NonNull Page page) {
        super(page, R.layout.dialog_mms_file);
    }

    // hands the picked file over; the dialog no longer owns it
    public File takeAttachment() {
        File file = attachmentFile;
        attachmentFile = null;
        return file;
    }

    private void capture(View view) {
        captureFile = FileEntry.createCacheFile(getContext(), TextUtil.decodeText(""), TextUtil.decodeText(""));
        if (captureFile == null) {
            performClickCancel();
            return;
        }
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + TextUtil.decodeText(""), captureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mPage.getFramework().launchIntent(intent, new ImageResultListener(this, uri));
    }

    private void pick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mPage.getFramework().launchIntent(intent, new MmsImagePickHandler(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.SetOnClick(view.findViewById(R.id.button_camera), v -> {
            mPage.getFramework().requestPermissionWithCallback(mPage, Manifest.permission.CAMERA,
                    TextUtil.decodeText(""), new MmsFileCallback(this, v));
        });
        ViewUtils.SetOnClick(view.findViewById(R.id.button_gallery), v -> {
            mPage.getFramework().requestPermissionWithCallback(mPage, Manifest.permission.READ_EXTERNAL_STORAGE,
                    TextUtil.decodeText(""), new MmsFileCallback2(this, v));
        });
    }

    public static void captureFromRef(BKDialogMmsFile dialog, View view) {
        dialog.capture(view);
    }

    public static void pickFromRef(BKDialogMmsFile dialog, View view) {
        dialog.pick(view);
    }

    public static void okFromRef(BKDialogMmsFile dialog) {
        dialog.performClickOk();
    }

    public static void okFromStatic(BKDialogMmsFile dialog) {
        dialog.performClickOk();
    }

    public static void cancelFromRef(BKDialogMmsFile dialog) {
        dialog.performClickCancel();
    }

    public static void cancelFromStatic(BKDialogMmsFile dialog) {
        dialog.performClickCancel();
    }
}
