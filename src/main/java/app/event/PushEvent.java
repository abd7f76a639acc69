package app.event;

import app.page.Page;

public interface PushEvent {
	int getEventCode();

	int getDelayeTime();

	Object getEventObject();

	Page getPage();
}
