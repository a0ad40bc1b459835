// Stand-in for okio's FileSystem: the operations on paths that a file system answers (FileStore does them on the local disk).
package unnamed;

import java.io.Closeable;
import java.util.List;

public abstract class FileSystem implements Closeable {
    /** The local disk. */
    public static final SystemFileSystem SYSTEM = new SystemFileSystem();

    public abstract void createDirectory(Path path);

    public abstract List list(Path dir);

    /** The path's metadata, null when nothing is there. */
    public abstract FileMetadata metadata(Path path);

    public abstract FileSource source(Path file);

    public abstract FileSink sink(Path file);

    public abstract AppendingSink appendingSink(Path file);

    public abstract void atomicMove(Path source, Path target);

    public abstract void delete(Path path);

    @Override
    public abstract void close();
}
