/*
 * Empty subclass that takes all its behaviour from StyledViewBase unchanged.
 */
package unnamed;

public class BaseDelegate extends StyledViewBase {
}
