package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial values made on first composition; kind 1: a collapsed flag (mutableStateOf(false)). */
public final class CodecSpec implements Function0 {
    public final int kind;

    public CodecSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SnapshotMutableState(false);
    }
}
