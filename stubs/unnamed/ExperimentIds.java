// Stand-in for Firebase datatransport's abstract AutoValue ExperimentIds.
package unnamed;

public abstract class ExperimentIds {
}
