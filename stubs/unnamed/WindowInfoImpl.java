// Stand-in for Compose UI's WindowInfoImpl.
package unnamed;

public final class WindowInfoImpl implements WindowInfo {
    public boolean focused = true;

    public boolean isWindowFocused() {
        return focused;
    }
}
