// Stand-in for a library's current value mapper (identity unless set).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMappers {
    public static volatile ValueMappers current = new ValueMappers(value -> value);
    public final Function1 mapper;

    public ValueMappers(Function1 mapper) {
        this.mapper = mapper;
    }
}
