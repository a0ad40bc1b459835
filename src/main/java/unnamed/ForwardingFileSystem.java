/*
 * Base file system that passes each operation straight to a wrapped delegate, with two exceptions.
 * list copies the delegate's children into a new list and sorts them. metadata rebuilds the
 * delegate's result as a new FileMetadata when it has a symlink target. toString shows the runtime
 * class's simple name with the delegate in parentheses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.FileSystem
    public final void createDirectory(Path path) {
        this.delegate.createDirectory(path);
    }

    @Override // unnamed.FileSystem
    public final List list(Path dir) {
        Iterable paths = this.delegate.list(dir);
        ArrayList children = new ArrayList();
        // Children are copied into a new ArrayList, so callers may change the result without
        // touching the delegate's collection.
        for (Path child : (Iterable<Path>) paths) {
            children.add(child);
        }
        // Lists of zero or one path need no sort; longer ones are ordered by Path's natural
        // ordering.
        if (children.size() > 1) {
            Collections.sort(children);
        }
        return children;
    }

    @Override // unnamed.FileSystem
    public final FileMetadata metadata(Path path) {
        FileMetadata metadata = this.delegate.metadata(path);
        // A null from the delegate is passed on as is.
        if (metadata == null) {
            return null;
        }
        Path symlinkTarget = (Path) metadata.symlinkTarget;
        // With no symlink target, the delegate's object is returned unchanged.
        if (symlinkTarget == null) {
            return metadata;
        }
        boolean isRegularFile = metadata.isRegularFile;
        boolean isDirectory = metadata.isDirectory;
        Long size = (Long) metadata.size;
        Long createdAtMillis = (Long) metadata.createdAtMillis;
        Long lastModifiedAtMillis = (Long) metadata.lastModifiedAtMillis;
        Long lastAccessedAtMillis = (Long) metadata.lastAccessedAtMillis;
        Map extras = (Map) metadata.extras;
        // Every field is copied into a new FileMetadata with the same symlink target, giving a
        // distinct object with equal values.
        return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, extras);
    }

    @Override // unnamed.FileSystem
    public final FileSource source(Path file) {
        return this.delegate.source(file);
    }

    public final String toString() {
        // For example, a subclass named Logged prints as Logged( followed by the delegate's
        // toString and ).
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + '(' + this.delegate + ')';
    }

    @Override // unnamed.FileSystem
    public final void close() {
        // Closing this wrapper also closes the delegate.
        this.delegate.close();
    }

    @Override // unnamed.FileSystem
    public final FileSink sink(Path file) {
        return this.delegate.sink(file);
    }

    @Override // unnamed.FileSystem
    public final AppendingSink appendingSink(Path file) {
        return this.delegate.appendingSink(file);
    }

    @Override // unnamed.FileSystem
    public final void atomicMove(Path source, Path target) {
        this.delegate.atomicMove(source, target);
    }

    @Override // unnamed.FileSystem
    public final void delete(Path path) {
        this.delegate.delete(path);
    }
}
