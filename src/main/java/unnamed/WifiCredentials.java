/*
 * An immutable value holding a Wi-Fi sub-command, security mode, SSID and passphrase. Equality,
 * hashing and toString cover all four fields.
 */
package unnamed;

public final class WifiCredentials implements WifiConfig
{
    public final SecurityMode mode;
    public final String passphrase;
    public final String ssid;
    public final int subCommand;
    
    public WifiCredentials(final int subCommand, final SecurityMode mode, final String ssid, final String passphrase) {
        this.subCommand = subCommand;
        this.mode = mode;
        this.ssid = ssid;
        this.passphrase = passphrase;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Modes are compared by identity, and ssid and passphrase with equals. Both strings must
        // therefore be non-null, or comparison throws NullPointerException.
        if (this != o) {
            if (o instanceof WifiCredentials) {
                final WifiCredentials wifiCredentials = (WifiCredentials)o;
                if (this.subCommand == wifiCredentials.subCommand && this.mode == wifiCredentials.mode && this.ssid.equals(wifiCredentials.ssid) && this.passphrase.equals(wifiCredentials.passphrase)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern: subCommand's hash times 31 plus the mode's hash,
        // times 31, then HashCodes.combine folds in the SSID. The passphrase hash is added last.
        final int i = Integer.hashCode(this.subCommand) * 31;
        final int combined = HashCodes.combine((this.mode.hashCode() + i) * 31, 31, this.ssid);
        return this.passphrase.hashCode() + combined;
    }
    
    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("WifiCredentials(subCommand=").append(this.subCommand).append(", mode=").append(this.mode)
                .append(", ssid="), this.ssid, ", passphrase=", this.passphrase, ")");
    }
}
