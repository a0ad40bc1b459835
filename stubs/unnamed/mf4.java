// Stand-in for protobuf-lite's Internal.EnumLite under its minified name: an enum's wire number.
package unnamed;

public interface mf4 {
    int a();
}
