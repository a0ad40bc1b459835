package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    /** The held value, under the name SerializationUtils reads it by. */
    public final Object current() {
        return this.value;
    }

    @Override
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(this.value);
    }
}
