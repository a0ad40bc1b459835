// Stand-in for Crashlytics' abstract AutoValue BinaryImage.
package unnamed;

public abstract class BinaryBase {
}
