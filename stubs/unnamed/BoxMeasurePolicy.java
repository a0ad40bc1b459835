// Stand-in for Compose foundation's box measure policy under the name the recording screens give it.
package unnamed;

public interface BoxMeasurePolicy extends MeasurePolicy {
}
