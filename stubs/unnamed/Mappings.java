// Stand-in for Ktor's transform-response-body hook key.
package unnamed;

public final class Mappings {
    public static final Key CHARSETS = new Key("TransformResponseBodyHook");
}
