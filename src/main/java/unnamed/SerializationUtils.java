/*
 * Small static helpers: unwrapping a ValueHolder's current ValueBox, chaining a ValueElement onto
 * a Modifier, and creating a SerialStreamReader.
 */
package unnamed;

import java.io.InputStream;

public abstract class SerializationUtils {
    public static final Object readValue(ValueHolder valueHolder) {
        Object current = valueHolder.current();
        // Any current value that isn't a ValueBox, null included, yields null.
        ValueBox valueBox = current instanceof ValueBox ? (ValueBox) current : null;
        if (valueBox != null) {
            return valueBox.unwrap();
        }
        return null;
    }

    public static final Modifier withValue(Modifier modifier2, Object obj) {
        return modifier2.chain(new ValueElement(obj));
    }

    public static final SerialStreamReader createReader(InputStream input) {
        // Each reader gets its own new ByteArrayPool.
        return new SerialStreamReader(input, new ByteArrayPool());
    }
}
