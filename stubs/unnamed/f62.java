// Stand-in for protobuf's ExtensionRegistryLite under its minified name, as eq5's schema names it.
package unnamed;

public final class f62 {
}
