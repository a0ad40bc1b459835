// Stand-in for the library key base class that EmptyKey extends: a key that carries its name.
package unnamed;

public class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
