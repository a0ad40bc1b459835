// Stand-in for okio's Path under the name that RecordingScreens gives it: a Path of the local file system.
package unnamed;

import java.io.File;

public final class FilePath extends Path {
    public FilePath(File file) {
        super(file);
    }
}
