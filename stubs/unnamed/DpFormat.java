// Stand-in for Compose's Dp formatting (DpFormatter) under the name DpSize calls it by.
package unnamed;

public final class DpFormat extends DpFormatter {
}
