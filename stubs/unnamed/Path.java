// Stand-in for okio's Path: a path of the local file system, ordered by its name.
package unnamed;

import java.io.File;

public class Path implements Comparable<Path> {
    public static final String DIRECTORY_SEPARATOR = File.separator;
    /** DIRECTORY_SEPARATOR under the name the path parser reads. */
    public static final String separator = DIRECTORY_SEPARATOR;

    public final File file;

    public Path(File file) {
        this.file = file;
    }

    @Override
    public int compareTo(Path other) {
        return file.compareTo(other.file);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && file.equals(((Path) other).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
