// Stand-in for a constraint layout lambda's unused argument.
package unnamed;

public final class ExtraArgument {
}
