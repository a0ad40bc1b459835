/*
 * Base class holding a level g and abstract hooks that take ti2 databases and version pairs, plus
 * a static helper that deletes a database file. b ignores ":memory:" and blank paths and swallows
 * any Exception from SQLiteDatabase.deleteDatabase. a forwards a message to c at level 1 only when
 * py3.a(g, 1) is at most 0.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class vm0 {
    public final int g;

    public vm0(int level) {
        g = level;
    }

    public static void b(String path) {
        if (!path.equalsIgnoreCase(":memory:")) {
            int end = path.length() - 1;
            int start = 0;
            int startFound = 0;
            // Trims whitespace from both ends before checking for an empty path
            while (start <= end) {
                int whitespace;
                // A char is trimmable when k53.g ranks it at or below 32. The loop first advances
                // start, then walks end back once a non-trimmable char is found. Example: "  a.db
                // " (length 7) ends with start 2 and end 5, which gives "a.db".
                if (k53.g(path.charAt(startFound == 0 ? start : end), 32) <= 0) {
                    whitespace = 1;
                } else {
                    whitespace = 0;
                }
                if (startFound == 0) {
                    if (whitespace == 0) {
                        startFound = 1;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (whitespace == 0) {
                    break;
                }
                end--;
            }
            // An empty path, or one made only of trimmable chars, gives an empty slice, and
            // nothing is deleted.
            if (path.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
                return;
            } catch (Exception ignored) {
                return;
            }
        }
    }

    public void a(String message) {
        if (py3.a(g, 1) <= 0) {
            c(1, message);
        }
    }

    public abstract void c(int level, String message);

    public abstract int d();

    public abstract int e();

    public abstract int f();

    public abstract int g();

    public abstract int h();

    public abstract void i(ti2 db) throws IOException;

    public abstract void j(ti2 db, int oldVersion, int newVersion) throws IOException;

    public void k(qb7 source) {}

    public abstract void l(ti2 db) throws IOException;

    public void m(qb7 source) {}

    public abstract jc7 o(jc7 target, List items);

    public abstract ke7 p(qb7 source, ke7 value);

    public abstract void q(ti2 db, int oldVersion, int newVersion) throws IOException;
}
