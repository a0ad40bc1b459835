// Stand-in for protobuf's GeneratedMessageLite under its minified name, as eq5's schema names it.
package unnamed;

public abstract class il2 {
}
