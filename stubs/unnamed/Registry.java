// Stand-in for kotlinx-datetime's format registry that a builder lambda reads.
package unnamed;

public final class Registry {
}
