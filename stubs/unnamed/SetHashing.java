// Stand-in for Guava's Sets.hashCodeImpl: a set's hash code as Set specifies it.
package unnamed;

import java.util.Set;

public final class SetHashing {
    public static int hash(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
