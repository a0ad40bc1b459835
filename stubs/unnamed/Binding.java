// Stand-in for kotlinx-datetime's field directive of a format.
package unnamed;

public final class Binding {
    public final Object field;

    public Binding(Object field) {
        this.field = field;
    }
}
