// Stand-in for Compose's CompositionLocalMap read: the provided value, else the local's default.
package unnamed;

public final class LocalReader {
    public static Object read(CompositionLocals locals, LocalKey key) {
        CompositionLocalKey local = (CompositionLocalKey) key;
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }
}
