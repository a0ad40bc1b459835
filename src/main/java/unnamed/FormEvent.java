package unnamed;

import java.util.Map;

/**
 * What a form hands its accept action: the values of its fields by key.
 */
public final class FormEvent extends FieldEvent {
    public FormEvent(Map<String, Object> values) {
        super(values);
    }
}
