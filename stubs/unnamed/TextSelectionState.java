// Stand-in for Compose foundation's TextFieldSelectionState.
package unnamed;

public final class TextSelectionState {
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
