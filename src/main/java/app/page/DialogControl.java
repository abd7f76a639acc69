/*
 * Minimal dialog handle with hide, dismiss and show, extended by the other dialog types.
 */
package app.page;

public interface DialogControl{

	public void hide();

	public void dismiss();

	public void show();
}
