/*
 * Property writer that emits a value's toString through the given ValueWriter, with the quoted
 * flag fixed at construction.
 */
package unnamed;

public final class QuotedFlagAdapter extends PropertyWriter {
    public final boolean quoted;

    public QuotedFlagAdapter(boolean z) {
        this.quoted = z;
    }

    @Override
    public final void write(ValueWriter delegate, Object obj) {
        // A null value writes nothing at all.
        if (obj == null) {
            return;
        }
        delegate.writeString(obj.toString(), null, this.quoted);
    }
}
