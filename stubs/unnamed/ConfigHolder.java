// Stand-in for an R8-merged holder of four values under the names its readers give them (a player's listeners, a BLE
// scan's log target and message format; no reader names the fourth).
package unnamed;

public final class ConfigHolder {
    public final Object listeners;
    public final Object logTarget;
    public final Object format;

    public ConfigHolder(Object listeners, Object logTarget, Object format, Object unused) {
        this.listeners = listeners;
        this.logTarget = logTarget;
        this.format = format;
    }
}
