/*
 * Dialog control that adds separate ok, cancel and close listeners; its nested ConfirmResult enum
 * declares no constants.
 */
package app.page;

public interface ConfirmDialog extends DialogControl{

	@Override
	public void hide();

	@Override
	public void show();

	public void setOnOk(DialogListener okListener);

	public void setOnCancel(DialogListener cancelListener);

	public void setOnClose(DialogListener closeListener);

	public enum ConfirmResult{
		;
	}
}
