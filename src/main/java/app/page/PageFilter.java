/*
 * Predicate that decides whether a page accepts a given push event.
 */
package app.page;

import app.event.PushEvent;

public interface PageFilter{

	public boolean accept(PushEvent event);
}
