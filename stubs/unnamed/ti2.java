// Stand-in for androidx.sqlite's SupportSQLiteDatabase under its minified name, as vm0's open callbacks take it.
package unnamed;

public interface ti2 {
}
