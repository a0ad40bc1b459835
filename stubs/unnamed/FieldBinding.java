// Stand-in for kotlinx-datetime's second-of-minute field, with its padding width.
package unnamed;

public final class FieldBinding {
    public final int minLength;

    public FieldBinding(int minLength) {
        this.minLength = minLength;
    }
}
