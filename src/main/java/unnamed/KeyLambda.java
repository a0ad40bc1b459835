package unnamed;

/** Item keys (kind 1: the item's index). */
public final class KeyLambda implements ItemCallback {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object key(int index, Object item) {
        return index;
    }
}
