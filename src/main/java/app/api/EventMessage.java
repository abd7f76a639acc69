/*
 * Describes a push event aimed at a page: an event code, the target page, an optional tag and a
 * delay. Both constructors set the delay to -1. The flags stay at 17, and the event object, error
 * message and stack trace stay null until assigned through the public fields.
 */
package app.api;

import app.event.PushEvent;
import app.page.Page;

public class EventMessage implements PushEvent {
	public int eventCode;
	public int delayTime;
	public int eventFlags = 17;
	public Page page;
	public String tag;
	public String errorMessage = null;
	public Object eventObject = null;
	public StackTraceElement[] stackTrace = null;

	public EventMessage (int code, Page target) {
		eventCode = code;
		page = target;
		tag = null;
		delayTime = -1;
	}

	public EventMessage (int code, Page target, String name) {
		eventCode = code;
		page = target;
		tag = name;
		delayTime = -1;
	}

// PushEvent 구현.

	@Override
	public int getDelayeTime () {
		return delayTime;
	}

	@Override
	public int getEventCode () {
		return eventCode;
	}

	@Override
	public Object getEventObject () {
		return eventObject;
	}

	@Override
	public Page getPage () {
		return page;
	}
}
