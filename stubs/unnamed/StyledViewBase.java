// Stand-in for the library base class that PlainStyledView, BaseDelegate and EmptyTextStyle extend; none calls a member of it.
package unnamed;

public class StyledViewBase {
}
