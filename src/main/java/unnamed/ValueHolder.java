package unnamed;

import java.io.Serializable;

public class ValueHolder implements Serializable {
    public Object value;

    public Object getValue() {
        return value;
    }

    @Override
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(this.value);
    }
}
