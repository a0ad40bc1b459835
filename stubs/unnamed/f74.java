// Stand-in for Compose runtime's MutableSnapshot under its minified name.
package unnamed;

public class f74 extends w56 {
}
