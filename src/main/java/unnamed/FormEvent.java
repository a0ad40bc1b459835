package unnamed;

import java.util.Map;

/**
 * What a form hands its accept action: the values of its fields by key.
 */
public final class FormEvent {
    public final Map<String, Object> values;

    public FormEvent(Map<String, Object> values) {
        this.values = values;
    }
}
