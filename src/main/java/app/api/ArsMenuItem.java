/*
 * Holds one ARS menu entry as plain fields set by the constructor: its name, the action to run, a
 * forwarding number, visual ARS link and text, and an enabled flag, all read back through the
 * accessors below.
 */
package app.api;

import app.client.api.ActionType;
import app.data.MenuItem2;

public final class ArsMenuItem implements MenuItem2 {
	/**
	 * The fields are public and non-final, so the accessors return whatever a caller last
	 * assigned, not necessarily the constructor arguments.
	 */
	public String menuName;
	public ActionType actionType;
	public String fwdPhoneNo;
	public String visualArsUrl;
	public String visualArsText;
	public boolean enabled;

	public ArsMenuItem (String menuName,
			ActionType actionType, String fwdPhoneNo,
			String visualArsUrl, String visualArsText,
			boolean enabled) {
		this.menuName = menuName;
		this.actionType = actionType;
		this.fwdPhoneNo = fwdPhoneNo;
		this.visualArsUrl = visualArsUrl;
		this.visualArsText = visualArsText;
		this.enabled = enabled;
	}

// MenuItem2 구현.

	/**
	 * 수행할 액션 타입을 반환한다.
	 */

	@Override
	public ActionType actionType () {
		return (actionType);
	}

	@Override
	public String fwdPhoneNo () {
		return (fwdPhoneNo);
	}

	public boolean isEnabled () {
		return enabled;
	}

	/**
	 * 설정할 메뉴 이름을 반환한다.
	 */

	@Override
	public String menuName () {
		return menuName;
	}

	/**
	 * 비쥬얼 ARS 콘텐츠 값을 반환
	 */

	@Override
	public String visualArsMent () {
		return (visualArsText);
	}

	/**
	 * 비쥬얼ARS 에서 사용할 URL
	 */

	@Override
	public String visualArsUrl () {
		return (visualArsUrl);
	}
}
