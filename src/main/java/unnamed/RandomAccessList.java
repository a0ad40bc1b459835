/*
 * Combines List with the RandomAccess marker, so one type states that a list supports fast indexed
 * access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {

}
