// Stand-in for the Ktor client's default engine setting.
package unnamed;

public final class ClientDefaults {
    public static final ClientSetting defaultSetting = new ClientSetting();
}
