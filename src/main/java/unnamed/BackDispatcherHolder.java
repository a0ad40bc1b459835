/*
 * Holds a navigation dispatcher and a back-press dispatcher, either of which may be null but not
 * both.
 */
package unnamed;

public final class BackDispatcherHolder {

	public final NavigationDispatcher navigationDispatcher;
	public final BackPressDispatcher backDispatcher;

	public BackDispatcherHolder(NavigationDispatcher navigationDispatcher, BackPressDispatcher backDispatcher) {
		this.navigationDispatcher = navigationDispatcher;
		this.backDispatcher = backDispatcher;
		// The expression is null only when both arguments are null, and that case fails.
		if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
			Checks.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
			throw null;
		}
	}
}
