// Stand-in for okio's FileSystem over the local disk: list, metadata and delete of paths.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileStore {
    /** okio's FileMetadata, of which callers read whether the path is a directory. */
    public static final class Metadata {
        public final boolean isDirectory;

        public Metadata(boolean isDirectory) {
            this.isDirectory = isDirectory;
        }
    }

    public List<FilePath> list(FilePath dir) throws IOException {
        File[] children = dir.file.listFiles();
        if (children == null) {
            throw new FileNotFoundException("no such directory: " + dir.file);
        }
        List<FilePath> paths = new ArrayList<>();
        for (File child : children) {
            paths.add(new FilePath(child));
        }
        return paths;
    }

    public Metadata stat(FilePath path) throws IOException {
        if (!path.file.exists()) {
            throw new FileNotFoundException("no such file: " + path.file);
        }
        return new Metadata(path.file.isDirectory());
    }

    public void delete(FilePath path) throws IOException {
        if (path.file.exists() && !path.file.delete()) {
            throw new IOException("failed to delete " + path.file);
        }
    }
}
