// Stand-in for Kotlin's generateSequence(seed, next): the seed, then each next value until null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Computes the following value at once; Kotlin's sequence waits for another hasNext or next.
 */
public final class SequenceUtils {
    public static Iterable<Object> generate(Function1 next, Object seed) {
        return () -> new Iterator<Object>() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }
}
