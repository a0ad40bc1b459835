/*
 * Checks that the newline string has only \r and \n and the indent only spaces and tabs. Bad input
 * goes to Errors.l, followed by throw null; nothing is stored.
 */
package unnamed;

public final class NewlineIndent {
    public static final NewlineIndent EMPTY = new NewlineIndent("", "");

    static {
        new NewlineIndent("\n", "  ");
    }

    public NewlineIndent(String newlines, String shift) {
        if (!newlines.matches("[\r\n]*")) {
            Errors.l("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!shift.matches("[ \t]*")) {
            Errors.l("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
    }
}
