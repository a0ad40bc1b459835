// Stand-in for protobuf-lite's ExtensionRegistryLite: the extensions known while a message is read.
package unnamed;

public final class ExtensionRegistry {
}
