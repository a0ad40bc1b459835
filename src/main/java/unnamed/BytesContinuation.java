/*
 * Holds the suspended state for OudmonSession.transmitChunked. The iterator, byte array, name and
 * label fields carry progress across suspension points.
 */
package unnamed;

import java.util.Iterator;

public final class BytesContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public Iterator iterator;
    public byte[] bytes;
    public int label;
    public String name;
    public final OudmonSession owner;

    public BytesContinuation(OudmonSession deviceSession3, Continuation2 continuation) {
        super(continuation);
        this.owner = deviceSession3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelBits before re-entering transmitChunked, which gets this same
        // object as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.transmitChunked(null, null, this);
    }
}
