/*
 * A property writer that turns a value into text and passes it, under a fixed name and flag, to
 * one of three ValueWriter methods chosen by mode.
 */
package unnamed;

import java.util.Objects;

public final class ParamWriter
extends PropertyWriter {
    public final int mode;
    public final String name;
    public final boolean flag;

    /**
     * Every mode requires a non-null name, and all three constructor paths do the same work.
     */
    public ParamWriter(String string, int n, boolean bl) {
        this.mode = n;
        switch (n) {
            default: {
                Objects.requireNonNull(string, "name == null");
                this.name = string;
                this.flag = bl;
                return;
            }
            case 2: {
                Objects.requireNonNull(string, "name == null");
                this.name = string;
                this.flag = bl;
                return;
            }
            case 1: 
        }
        Objects.requireNonNull(string, "name == null");
        this.name = string;
        this.flag = bl;
    }

    @Override
    public final void write(ValueWriter valueWriter, Object object) {
        // Mode 0 calls addParam. Mode 1 falls through its empty label to addField after the
        // switch, and any other mode calls addEntry. A null value, or one whose toString returns
        // null, writes nothing.
        switch (this.mode) {
            default: {
                if (object == null) return;
                if ((object = object.toString()) == null) return;
                valueWriter.addEntry(this.name, (String)object, this.flag);
                return;
            }
            case 0: {
                if (object == null) return;
                if ((object = object.toString()) == null) return;
                valueWriter.addParam(this.name, (String)object, this.flag);
                return;
            }
            case 1: 
        }
        if (object == null) return;
        if ((object = object.toString()) == null) return;
        valueWriter.addField(this.name, (String)object, this.flag);
    }
}
