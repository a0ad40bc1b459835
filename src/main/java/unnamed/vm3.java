/*
 * Static helpers: a joins list elements into one string, while b and c throw
 * NoSuchElementException and UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class vm3 {
    /**
     * Mask bits select defaults: 1 sets the separator to ", ", 2 empties the "[\n\t" prefix, 4
     * empties the "\n]" postfix and 0x20 drops transform. Example: ["a", "b"] with mask 1 gives
     * "[\n\ta, b\n]", and with mask 7 it gives "a, b".
     */
    public static String a(List list, String separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // The separator goes before every element except the first.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else {
                // Without transform, a CharSequence is appended as it is. A null element takes
                // that same path, and StringBuilder writes it as "null". A Character goes in as a
                // char, and anything else via toString().
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) element);
                } else if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                } else {
                    builder.append((CharSequence) element.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    public static final Void b(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void c(String message) {
        throw new UnsupportedOperationException(message);
    }
}
