/*
 * Carries the outcome of an ARS request: a result code plus, depending on the constructor used, an
 * apply type, a menu scenario or a busy/no-answer policy. Each constructor sets the code and at
 * most one payload. Fields it does not set keep their declared defaults, so callers should check
 * code() before reading a payload that may be null.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.ArsApply;
import app.client.api.ArsInfo;
import app.client.api.ResultCode;
import app.data.IntroMenu;
import app.data.MenuResult;

/**
 * ArsInfo 결과 구현체.
 */

public class ActionResult implements ArsInfo {
	/**
	 * These defaults remain whenever a constructor does not assign the field: no result, the
	 * default apply type, and no payloads.
	 */
	public ResultCode code = ResultCode.NONE;
	public ArsApply applySetType = ArsApply.DEFAULT;
	public MenuConfig scenarioData = null;
	public BusyNoAnswerPolicy callSetData = null;

	public ActionResult (
			ResultCode result,
			BusyNoAnswerPolicy callData) {
		this.code = result;
		this.callSetData = callData;
	}

	public ActionResult (
			ResultCode result,
			MenuConfig scenarioData) {
		this.code = result;
		this.scenarioData = scenarioData;
	}

	public ActionResult (ResultCode result) {
		this.code = result;
	}

	public ActionResult (ResultCode result, ArsApply applySetType) {
		this.code = result;
		this.applySetType = applySetType;
	}

// ArsInfo 구현.

	@Override
	public ArsApply applySet () {
		return applySetType;
	}

	@Override
	public MenuResult callSet () {
		// The busy/no-answer policy is handed out as a MenuResult, and it is null unless the
		// policy constructor was used.
		return callSetData;
	}

	@Override
	@NonNull
	public ResultCode code () {
		return code;
	}

	public void setApplySet (ArsApply nType) {
		applySetType = nType;
	}

	@Override
	public IntroMenu scenario () {
		return scenarioData;
	}
}
