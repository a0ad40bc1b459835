package unnamed;

import java.util.Map;

/** A form's event as a field's edit reads it: the values of its fields by key. */
public abstract class FieldEvent {
    public final Map<String, Object> values;

    protected FieldEvent(Map<String, Object> values) {
        this.values = values;
    }
}
