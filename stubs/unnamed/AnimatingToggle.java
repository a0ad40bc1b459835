// Stand-in for the toggle (its animating state) that ToggleAnimatorListener marks while its animation runs.
package unnamed;

public final class AnimatingToggle {
    public final ToggleState state = new ToggleState();

    public static final class ToggleState {
        public boolean animating;

        public void setAnimating(boolean animating) {
            this.animating = animating;
        }
    }
}
