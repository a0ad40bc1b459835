// Stand-in for a Ktor client engine setting that a config lambda reads.
package unnamed;

public final class ClientSetting {
}
