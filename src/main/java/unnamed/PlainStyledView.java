package unnamed;

/**
 * Subclasses StyledViewBase without adding members, so it behaves exactly like its base.
 */
public class PlainStyledView extends StyledViewBase {}
