// Stand-in for Compose UI's MeasurePolicy: kept on a node as data.
package unnamed;

public interface MeasurePolicy {
}
