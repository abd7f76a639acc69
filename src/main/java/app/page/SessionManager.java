/*
 * Session contract typed by its event and task types. It reports login state; starts a session or
 * a login from a page, each returning a non-null task to wait on; logs out; and loads a non-null
 * Storage for a context.
 */
package app.page;

import app.api.StringDecoder;
import app.api.TextDecoderA;

import android.content.Context;

import app.json.JsonObject;

import androidx.annotation.NonNull;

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

	public @NonNull TASK doSession(@NonNull Page from, EVENT event, @NonNull SessionMode mode, boolean force);

	public @NonNull TASK doLogin(@NonNull Page from, EVENT event, @NonNull SessionMode mode, JsonObject json);

	public void doLogout(@NonNull Page page, EVENT event);

	/**
	 * 저장 정보를 반환한다.
	 * <p/>
	 *
	 * @return 저장 정보
	 */
	@NonNull public Storage load(@NonNull Context context);
}
