/*
 * Enum with three constants, Cursor, SelectionStart and SelectionEnd, in that order.
 */
package unnamed;

public enum ap2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
