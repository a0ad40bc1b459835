// Compose foundation's RowScope under the name a time picker's label lambdas cast to; RowScope extends it.
package unnamed;

public interface RowContentScope {
}
