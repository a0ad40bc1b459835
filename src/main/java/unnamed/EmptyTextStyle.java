/*
 * Adds no members and behaves exactly as StyledViewBase does.
 */
package unnamed;

public class EmptyTextStyle extends StyledViewBase {
}
