package app.page;

import bto.h.e1;
import bto.h.o0;

public interface DialogBuilder extends DialogControl{

	public @o0 DialogBuilder message(@e1 int statusRes);

	/**
	 * 메시지를 설정한다.
	 * <p/>
	 *
	 * @param message 메시지
	 * @return dialog
	 */
	public @o0 DialogBuilder message(String message);

	public @o0 DialogBuilder progress(int value, int max);

	public @o0 DialogBuilder gravity(int gravity);

	/**
	 * dialog 뒤의 어두운 배경을 표시한다.
	 *
	 * @return dialog
	 */
	public @o0 DialogBuilder showDim();

	public @o0 DialogBuilder hideDim();

	@Override
	public void show();

	public void close();

	public @o0 DialogBuilder timeout(int timeout);
}
