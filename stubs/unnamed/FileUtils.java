// Stand-in for Kotlin's File.deleteRecursively (FilesKt) under the name the model cleanup calls.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
