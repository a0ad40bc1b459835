// Stand-in for Ktor's plugin hook keys (the charset's request hook).
package unnamed;

public final class AcceptKeys {
    public static final Key MATCHED = new Key("RenderRequestHook");
}
