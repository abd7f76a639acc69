package app.page;

import app.api.StringDecoder;
import app.api.TextDecoderA;

import android.content.Context;

import app.json.JsonObject;

import bto.h.o0;

public interface SessionManager<EVENT extends EventType, TASK extends TaskWaiter>{

	String sessionKey = TextDecoderA.decode((Object) "");
	String instanceKey = StringDecoder.decode("");

	/**
	 * 로그인 상태를 반환한다.
	 * <p/>
	 *
	 * @return 로그인 상태
	 */
	public boolean isLogin();

	public @o0 TASK doSession(@o0 Page from, EVENT event, @o0 SessionMode mode, boolean force);

	public @o0 TASK doLogin(@o0 Page from, EVENT event, @o0 SessionMode mode, JsonObject json);

	public void doLogout(@o0 Page page, EVENT event);

	/**
	 * 저장 정보를 반환한다.
	 * <p/>
	 *
	 * @return 저장 정보
	 */
	@o0 public Storage load(@o0 Context context);
}
