// Stand-in for kotlinx-datetime's fraction-of-second field.
package unnamed;

public final class FractionBinding {
}
