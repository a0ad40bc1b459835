/*
 * NamedKey subclass whose shared EMPTY instance is built with a null string.
 */
package unnamed;

public final class EmptyKey extends NamedKey {
    public static final EmptyKey EMPTY = new EmptyKey(null);

    public EmptyKey(String s) {
        super(s);
    }
}
