// Stand-in for the holder of a callback that ChainedCallback runs before its own, until the holder is released.
package unnamed;

public final class CallbackHost {
    public boolean released;
    public NoArgCallback callback;
}
