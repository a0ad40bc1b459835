// Stand-in for an item that an ItemFilter tests.
package unnamed;

public final class Candidate {
}
