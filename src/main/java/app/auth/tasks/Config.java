/*
 * Holds the dispatcher setting, starting at the default dispatcher.
 */
package app.auth.tasks;

public final class Config {
	
	public dispatch.Dispatcher dispatcher = dispatch.Dispatchers.DEFAULT;
}
