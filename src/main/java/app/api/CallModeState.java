/*
 * Holds two incoming-call mode flags, set by the constructor and exposed through the CallModeFlags
 * getters; the public fields can still be reassigned directly.
 */
package app.api;

import app.client.api.CallModeFlags;

/**
 * 통화 모드 플래그 값
 */
public class CallModeState implements CallModeFlags {

	public		boolean					ctcModeIncoming = false;
	public		boolean					callPadIncoming = false;	// 콜패드 사용 유무

	
	public CallModeState(boolean ctc, boolean pad) {
		this.ctcModeIncoming = ctc;
		this.callPadIncoming = pad;
	}


	@Override
	public boolean isCtcModeIncoming() {
		return ctcModeIncoming;
	}
	

	@Override
	public boolean isIncomingCallPad() {
		return callPadIncoming;
	}

}
