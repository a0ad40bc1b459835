/*
 * Stores name and value pairs in one flat array, with names at even slots and each value right
 * after its name, and answers lookups by name while ignoring case. a returns the value of the last
 * matching name, c collects all matching values in order, and the iterator hands out a snapshot of
 * wp4 pairs. Equality and hashing compare the raw array, so they are sensitive to case and order.
 * toString hides the values of names that pj7.l flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class eq2 implements Iterable, o93 {
    public static final aq5 h = new aq5(17);
    /**
     * An instance with no pairs.
     */
    public static final eq2 i = new eq2(new String[0]);
    public final String[] g;

    public eq2(String[] strArr) {
        this.g = strArr;
    }

    public final String a(String name) {
        String[] namesAndValues = this.g;
        int index = namesAndValues.length - 2;
        int last = na8.a(index, 0, -2);
        if (last <= index) {
            // names sit at even slots; scan them from the end
            for (; !name.equalsIgnoreCase(namesAndValues[index]); index -= 2) {
                if (index == last) {
                    return null;
                }
            }
            index++;
            return namesAndValues[index];
        }
        return null;
    }

    public final List c(String name) {
        int size = size();
        List list = null;
        List matches = null;
        for (int index = 0; index < size; index++) {
            if (name.equalsIgnoreCase(nt8.d(this, index))) {
                if (matches == null) {
                    matches = new ArrayList(2);
                }
                matches.add(nt8.f(this, index));
            }
        }
        // The list is created only on the first match, with room for two, and when nothing matches
        // c12.g is returned instead of a new list.
        if (matches != null) {
            list = Collections.unmodifiableList(matches);
        }
        return list == null ? c12.g : list;
    }

    @Override
    final public boolean equals(Object obj) {
        return (obj instanceof eq2) && Arrays.equals(this.g, ((eq2) obj).g);
    }

    @Override
    final public int hashCode() {
        return Arrays.hashCode(this.g);
    }

    @Override
    final public Iterator iterator() {
        int size = size();
        wp4[] pairs = new wp4[size];
        for (int index = 0; index < size; index++) {
            pairs[index] = new wp4(nt8.d(this, index), nt8.f(this, index));
        }
        return new b1(1, pairs);
    }

    public final int size() {
        // An odd trailing element is not counted: a five-element array reports 2 pairs.
        return this.g.length / 2;
    }

    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int index = 0; index < size; index++) {
            String name = nt8.d(this, index);
            String value = nt8.f(this, index);
            sb.append(name);
            sb.append(": ");
            // Values of names flagged by pj7.l are replaced with a mask before being appended.
            if (pj7.l(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
