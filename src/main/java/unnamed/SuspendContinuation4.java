/*
 * Continuation object for DeviceLink.sendFragmented, with fields for a key, bytes, an index and an
 * iterator. invokeSuspend stores the delivered result, sets the top bit of suspendFlags, and calls
 * sendFragmented again with null arguments and this object.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation4 extends n61 {

    public int suspendFlags;

    public Object result;

    public String key;

    public byte[] bytes;

    public int index;

    public Iterator iterator;

    public final DeviceLink owner;

    public SuspendContinuation4(DeviceLink owner, n61 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= 0x80000000;
        return this.owner.sendFragmented(null, null, this);
    }

}
