/*
 * Single test that decides whether a Candidate item is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(Candidate item);
}
