// Stands in for the name lookup of a Resolver.
package unnamed;

public final class FileResolver {
    private FileResolver() {
    }

    public static String nameOf(Resolver resolver) {
        return resolver.name();
    }
}
