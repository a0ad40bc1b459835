/*
 * Holds an alpha and an animation spec as a value, with equality, hash and text form all built
 * from both fields.
 */
package unnamed;

public final class Fade {
    public final float alpha;
    public final StateFlowHolder animationSpec;

    public Fade(float alpha, StateFlowHolder animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fade)) {
            return false;
        }
        var that = (Fade) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        if (!CharUtils.areEqual(this.animationSpec, that.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Works out to Float.hashCode(alpha) * 31 + animationSpec.hashCode(); the 0 * 31 term adds
        // nothing.
        return this.animationSpec.hashCode() + ((Float.hashCode(this.alpha) + (0 * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
