/*
 * Empty class with two constructors; the int passed to the second one is ignored.
 */
package unnamed;

public class PlaceholderHolder {

    public PlaceholderHolder() {
    }

    public PlaceholderHolder(int kind) {
    }
}
