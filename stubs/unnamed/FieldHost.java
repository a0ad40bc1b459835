// Stand-in for Material3's text field decoration host.
package unnamed;

public final class FieldHost {
}
