// Stand-in for Ktor's AttributeKey / a plugin hook's key, named.
package unnamed;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
