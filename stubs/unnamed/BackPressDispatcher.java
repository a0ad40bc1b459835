// Stand-in for OnBackPressedDispatcher's type under the name BackDispatcherHolder uses; BackDispatcher implements it.
package unnamed;

public interface BackPressDispatcher {
}
