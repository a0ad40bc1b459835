// Stand-in for Kable's Filter.NamePrefix: an advertised name starting with the prefix matches.
package unnamed;

public final class Prefix {
    public final String prefix;

    public Prefix(String prefix) {
        this.prefix = prefix;
    }

    public boolean matches(String name) {
        return name != null && name.startsWith(prefix);
    }
}
