/*
 * A no-argument action with no result, run through invoke.
 */
package unnamed;

public interface Callback {
    void invoke();
}
