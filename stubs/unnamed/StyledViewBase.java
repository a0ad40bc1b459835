// Stand-in for the library base class that BaseDelegate and EmptyTextStyle extend; no caller uses a member of it.
package unnamed;

public class StyledViewBase {
}
