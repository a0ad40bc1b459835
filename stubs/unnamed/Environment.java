// Stand-in for the environment that a Lookup resolves names in.
package unnamed;

public final class Environment {
}
