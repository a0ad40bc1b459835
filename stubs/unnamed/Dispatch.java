// Stand-in for Ktor's transform-request-body hook key.
package unnamed;

public final class Dispatch {
    public static final Key TARGET = new Key("TransformRequestBodyHook");
}
