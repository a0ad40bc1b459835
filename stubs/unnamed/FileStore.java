// Stand-in for okio's FileSystem over the local disk.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import okio.Okio;

public class FileStore extends FileSystem {
    @Override
    public void createDirectory(Path path) {
        // In this stub this throws even when the directory already exists, while okio's
        // createDirectory without mustCreate returns quietly in that case.
        if (!path.file.mkdir()) {
            throw FileStore.<RuntimeException>sneaky(new IOException("failed to create directory " + path.file));
        }
    }

    /** The children of the directory; a missing directory throws FileNotFoundException. */
    @Override
    public List<FilePath> list(Path dir) {
        File[] children = dir.file.listFiles();
        if (children == null) {
            throw FileStore.<RuntimeException>sneaky(new FileNotFoundException("no such directory: " + dir.file));
        }
        // The paths keep File.listFiles order in this stub, while okio sorts the list it returns.
        List<FilePath> paths = new ArrayList<>();
        for (File child : children) {
            paths.add(new FilePath(child));
        }
        return paths;
    }

    /**
     * Null for a missing path here, as okio's metadataOrNull gives, while okio's metadata throws
     * FileNotFoundException, as stat below does.
     */
    @Override
    public FileMetadata metadata(Path path) {
        File file = path.file;
        if (!file.exists()) {
            return null;
        }
        Long size = file.isFile() ? file.length() : null;
        return new FileMetadata(file.isFile(), file.isDirectory(), null, size, null, file.lastModified(), null,
                java.util.Collections.emptyMap());
    }

    public FileMetadata stat(FilePath path) throws IOException {
        FileMetadata metadata = metadata(path);
        if (metadata == null) {
            throw new FileNotFoundException("no such file: " + path.file);
        }
        return metadata;
    }

    @Override
    public FileSource source(Path file) {
        return new FileSource(file.file);
    }

    @Override
    public FileSink sink(Path file) {
        try {
            return new FileSink(Okio.sink(file.file, false));
        } catch (IOException e) {
            throw FileStore.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public AppendingSink appendingSink(Path file) {
        try {
            return new AppendingSink(Okio.sink(file.file, true));
        } catch (IOException e) {
            throw FileStore.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public void atomicMove(Path source, Path target) {
        try {
            Files.move(source.file.toPath(), target.file.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw FileStore.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public void delete(Path path) {
        if (path.file.exists() && !path.file.delete()) {
            throw FileStore.<RuntimeException>sneaky(new IOException("failed to delete " + path.file));
        }
    }

    @Override
    public void close() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
