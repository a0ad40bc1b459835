// Stand-in for the toggle's controller whose state ToggleAnimatorListener marks as animating.
package unnamed;

public final class ToggleController {
    public final ToggleState state = new ToggleState();

    public static final class ToggleState {
        public boolean animating;

        public void setAnimating(boolean animating) {
            this.animating = animating;
        }
    }
}
