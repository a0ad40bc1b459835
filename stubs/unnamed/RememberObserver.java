// Stand-in for Compose's RememberObserver: a remembered object told when it enters and leaves the composition.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
