/*
 * Click handler bound to one update-progress dialog; any click on its view cancels that dialog
 * through BKUpdateDialogProgress.cancelFromRef.
 */
package app.api;

import android.view.View;

import bto.y4.BKUpdateDialogProgress;

/**
 * 업데이트 진행 대화상자 클릭 핸들러
 */
public class ProgressDismissListener implements View.OnClickListener {

    public final BKUpdateDialogProgress dlg;


	public ProgressDismissListener(BKUpdateDialogProgress dlg) {
		this.dlg = dlg;
	}

	
	@Override
	public void onClick(View v) {
		BKUpdateDialogProgress.cancelFromRef(this.dlg);
	}

}
