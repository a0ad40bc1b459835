// Stand-in for the date picker's selected date that SelectionState holds; no caller reads a member of it.
package unnamed;

public interface DateValue {
}
