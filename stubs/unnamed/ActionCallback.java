// Stand-in for a callback that an ActionHolder receives events on.
package unnamed;

public interface ActionCallback {
    void onEvent();
}
