// Stand-in for Compose's Composer under a name some screens give it: one composer, each of its names a subclass of the
// one above (Composer, ComposerHandle, AppComposer, UiComposer, ComposerImpl, rk2), so that the screens' lines stand; Composition makes the last.
package unnamed;

public class ComposerImpl extends UiComposer {
    ComposerImpl(Composition composition) {
        super(composition);
    }
}
