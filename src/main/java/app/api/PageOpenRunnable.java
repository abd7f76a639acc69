/*
 * Runnable that calls OpenPage.sendSmsTo with the executor, name and listener held by its target,
 * read at run time rather than at construction.
 */
package app.api;

import app.args.OpenPage;

public class PageOpenRunnable
		implements Runnable {

	public final OpenPageCallback target;
	
	public PageOpenRunnable(OpenPageCallback target) {
		this.target = target;
	}
	
	@Override
	public void run() {
		OpenPage.sendSmsTo(target.executor, target.name, 
				target.listener);
	}

}
