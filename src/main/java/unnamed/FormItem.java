package unnamed;

/**
 * One item of a form that a screen shows over its content: a header, a space, a field or the
 * row of its buttons.
 */
public interface FormItem {
}
