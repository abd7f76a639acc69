package app.page;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;

public interface DialogBuilder extends DialogControl{

	public @NonNull DialogBuilder message(@StringRes int statusRes);

	/**
	 * 메시지를 설정한다.
	 * <p/>
	 *
	 * @param message 메시지
	 * @return dialog
	 */
	public @NonNull DialogBuilder message(String message);

	public @NonNull DialogBuilder progress(int value, int max);

	public @NonNull DialogBuilder gravity(int gravity);

	/**
	 * dialog 뒤의 어두운 배경을 표시한다.
	 *
	 * @return dialog
	 */
	public @NonNull DialogBuilder showDim();

	public @NonNull DialogBuilder hideDim();

	@Override
	public void show();

	public void close();

	public @NonNull DialogBuilder timeout(int timeout);
}
