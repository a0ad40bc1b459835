/*
 * Resolves a name, together with a caller-supplied hash, against an environment and returns an
 * object.
 */
package unnamed;

public interface Lookup {
    Object find(Environment env, String name, int hash);
}
