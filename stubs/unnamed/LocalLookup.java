// Stand-in for Compose's CompositionLocalMap read under the name DispatchFunction calls.
package unnamed;

public final class LocalLookup {
    public static Object read(CompositionLocals locals, LocalKey key) {
        return LocalReader.read(locals, key);
    }
}
