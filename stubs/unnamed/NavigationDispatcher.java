// Stand-in for androidx's NavigationEventDispatcher, which BackDispatcherHolder may hold instead of the back-press dispatcher; no caller uses a member of it.
package unnamed;

public final class NavigationDispatcher {
}
