package unnamed;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions merged into one class, chosen by kind: 22 parses an ISO local date-time,
 * 23 formats one back to that text.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 22:
                return LocalDateTime.parse((String) value);
            default:
                return ((LocalDateTime) value).toString();
        }
    }
}
