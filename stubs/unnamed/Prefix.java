// Stand-in for Kable's Filter.NamePrefix: the prefix an advertised name is to start with.
package unnamed;

public final class Prefix {
    public final String prefix;

    public Prefix(String prefix) {
        this.prefix = prefix;
    }
}
