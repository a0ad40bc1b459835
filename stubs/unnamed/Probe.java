// Stand-in for a library value that a predicate accepts.
package unnamed;

public final class Probe {
}
