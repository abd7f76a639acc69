/*
 * Callback that receives the dialog control on which an action happened.
 */
package app.page;

public interface DialogListener{

	public void on(DialogControl confirm);
}
