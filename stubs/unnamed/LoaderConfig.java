// Stand-in for an image loader's provided configuration pair.
package unnamed;

public final class LoaderConfig {
    public final Object first;
    public final Object second;

    public LoaderConfig(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
