// Stand-in for Compose UI's key-typed input source.
package unnamed;

public final class KeyInputSource implements InputSource {
    public final long code;

    public KeyInputSource(long code) {
        this.code = code;
    }
}
