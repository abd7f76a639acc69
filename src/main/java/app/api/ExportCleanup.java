/*
 * Runs when the export dialog is confirmed. It first deletes each target file that already exists
 * in the destination directory, then starts a copy from every matching temporary file, and finally
 * clears the application's processing flag. A failed delete only shows a toast, and the loop moves
 * on to the next name.
 */
package app.api;

import android.content.Context;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.y4.BKDialogExport;
import app.util3.BufferList;
import app.util3.StringList;

import java.io.File;

public class ExportCleanup implements DialogListener {
	public final BKDialogExport export;
	public final Context context;
	public final String[] fileNames;
	public final String dirPath;
	public final File tempDir;

	public ExportCleanup(BKDialogExport export, String[] fileNames, String dirPath, Context context, File tempDir) {
		this.export = export;
		this.fileNames = fileNames;
		this.dirPath = dirPath;
		this.context = context;
		this.tempDir = tempDir;
	}

	@Override public void on(DialogControl control) {
		// 既存ファイルを削除
		File crntFile;
		for (int i=0; i<fileNames.length; i++) {
			crntFile = new File(dirPath, fileNames[i]);
			if (crntFile.exists()) {
				if (!crntFile.delete()) {
					ToastUtils.showToast(context, StringList.decodeText(""));
				}
			}
		}
		// 各一時ファイルのコピー元コピー先設定＋コピー処理呼び出し
		File tempFile;
		for(int i=0; i < fileNames.length; i++) {
			// 一時ファイル＝接頭辞＋ファイル名
			tempFile = new File(tempDir, BufferList.xorDecode("") + fileNames[i]);
			File crntFile2 = new File(dirPath, fileNames[i]);
			// A name with no temporary file is skipped, so its old file stays deleted and nothing
			// replaces it.
			if (tempFile.exists()) {
				BKDialogExport.startCopyFile(export, context, tempFile, crntFile2);
			}
		}
		// The flag is cleared after the copy calls return, whether or not any file was copied.
		BaseApplication.getInstance().setProcessing(false);
	}

}
