/*
 * Lists three states, None, Selection and Cursor, in that ordinal order.
 */
package unnamed;

public enum SelectionType {
   None,
   Selection,
   Cursor;
}
