// Stand-in for okio's FileMetadata: what a file system knows of a path; the absent values are null.
package unnamed;

import java.util.Map;

public final class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    /**
     * Typed Object in this stub, while okio types these as Path?, Long? and Map.
     */
    public final Object symlinkTarget;
    public final Object size;
    public final Object createdAtMillis;
    public final Object lastModifiedAtMillis;
    public final Object lastAccessedAtMillis;
    public final Object extras;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, Path symlinkTarget, Long size, Long createdAtMillis,
            Long lastModifiedAtMillis, Long lastAccessedAtMillis, Map extras) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.extras = extras;
    }
}
