/*
 * Holds nine nullable connection values and renders them two ways. describe builds a short Spanish
 * status line from some of them, and toString prints all nine. copy makes a new instance by
 * choosing, per field, between a source instance's value and a supplied one through a bitmask.
 * equals and hashCode cover every field.
 */
package unnamed;

public final class ScanRecordBuilder {
    public final String ip;
    public final String mac;
    public final String password;
    public final String path;
    public final String protocol;
    /**
     * Numeric code. describe names 1, 2, 3, 4, 9, 18, 19 and 128, prints any other value as a bare
     * number, and uses a fixed label for null.
     */
    public final Integer state;
    public final String ssid;
    public final Integer mode;
    public final Integer port;

    /**
     * Every field is null, so describe yields only the estado part with the "sin decir" label.
     */
    public ScanRecordBuilder() {
        this((String) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (String) null, (String) null, (String) null);
    }

    /**
     * Parameter order differs from field declaration order; copy's mask bits follow this parameter
     * order.
     */
    public ScanRecordBuilder(String ssid, String password, String ip, Integer state, Integer mode, Integer port, String path, String protocol, String mac) {
        this.ssid = ssid;
        this.password = password;
        this.ip = ip;
        this.state = state;
        this.mode = mode;
        this.port = port;
        this.path = path;
        this.protocol = protocol;
        this.mac = mac;
    }

    public final String describe() {
        String estado;
        StringBuilder sb = new StringBuilder();
        Integer stateCode = this.state;
        // Each known code keeps its number in parentheses, so state 2 gives "abierto (2)". An
        // unknown code such as 5 becomes just "5", and null becomes "sin decir".
        if (stateCode != null && stateCode.intValue() == 1) {
            estado = "abriendo (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 2) {
            estado = "abierto (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 3) {
            estado = "wifi arrancando (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 4) {
            estado = "wifi listo (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 9) {
            estado = "p2p conectado (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 18) {
            estado = "HTTP listo (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 19) {
            estado = "grabando (" + stateCode + ")";
        } else if (stateCode != null && stateCode.intValue() == 128) {
            estado = "FALLO al abrir el wifi (" + stateCode + ")";
        } else if (stateCode != null) {
            estado = String.valueOf(stateCode.intValue());
        } else {
            estado = "sin decir";
        }
        // The estado segment always comes first; each later segment is appended only when its
        // field has something to show.
        sb.append(StringHelpers.join("estado ", estado));
        String ssidText = this.ssid;
        if (ssidText != null) {
            // An empty ssid is still appended, unlike password and path, which treat the empty
            // string as absent.
            sb.append(" · ssid ".concat(ssidText));
        }
        String passwordText = this.password;
        // Collapsing an empty password to null lets the single null check below skip both cases.
        if (passwordText != null && passwordText.length() <= 0) {
            passwordText = null;
        }
        if (passwordText != null) {
            sb.append(" · pass ".concat(passwordText));
        }
        String ipText = this.ip;
        if (ipText != null) {
            sb.append(" · ip ".concat(ipText));
        }
        Number portNumber = this.port;
        if (portNumber != null) {
            // The port is checked separately from ip, so when ip is null the ":port" text follows
            // whatever segment came before it.
            sb.append(":" + portNumber.intValue());
        }
        Number modeNumber = this.mode;
        if (modeNumber != null) {
            int intValue = modeNumber.intValue();
            // The nested conditional maps 0 to AP, 1 to P2P, 2 to STA and any other value to its
            // digits; mode 1, for example, adds " · modo P2P".
            sb.append(" · modo " + (intValue != 0 ? intValue != 1 ? intValue != 2 ? String.valueOf(intValue) : "STA" : "P2P" : "AP"));
        }
        String pathText = this.path;
        String nonEmptyPath = null;
        if (pathText != null) {
            if (pathText.length() > 0) {
                nonEmptyPath = pathText;
            }
            if (nonEmptyPath != null) {
                sb.append(" · path ".concat(nonEmptyPath));
            }
        }
        // protocol and mac never appear in this summary; only toString shows them.
        return sb.toString();
    }

    /**
     * A set bit keeps the source builder's value and a clear bit takes the argument: 1 ssid, 2
     * password, 4 ip, 8 state, 16 mode, 32 port, 64 path, 128 protocol, 256 mac. Mask 9 keeps ssid
     * and state and takes the other seven from the arguments, while mask 511 gives an equal copy.
     */
    public static ScanRecordBuilder copy(ScanRecordBuilder builder, String ssid, String password, String ip, Integer state, Integer mode, Integer port, String path, String protocol, String mac, int mask) {
        String newSsid = ((mask & 1) != 0 ? builder.ssid : ssid);
        String newPassword = ((mask & 2) != 0 ? builder.password : password);
        String newIp = ((mask & 4) != 0 ? builder.ip : ip);
        Integer newState = ((mask & 8) != 0 ? builder.state : state);
        Integer newMode = ((mask & 16) != 0 ? builder.mode : mode);
        Integer newPort = ((mask & 32) != 0 ? builder.port : port);
        String newPath = ((mask & 64) != 0 ? builder.path : path);
        String newProtocol = ((mask & 128) != 0 ? builder.protocol : protocol);
        String newMac = ((mask & 256) != 0 ? builder.mac : mac);
        return new ScanRecordBuilder(newSsid, newPassword, newIp, newState, newMode, newPort, newPath, newProtocol, newMac);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanRecordBuilder)) {
            return false;
        }
        ScanRecordBuilder other = (ScanRecordBuilder) obj;
        // All nine fields go through k53.safeEquals in constructor order, and the first mismatch
        // returns false.
        if (!k53.safeEquals(this.ssid, other.ssid) || !k53.safeEquals(this.password, other.password) || !k53.safeEquals(this.ip, other.ip) || !k53.safeEquals(this.state, other.state) || !k53.safeEquals(this.mode, other.mode) || !k53.safeEquals(this.port, other.port) || !k53.safeEquals(this.path, other.path) || !k53.safeEquals(this.protocol, other.protocol) || !k53.safeEquals(this.mac, other.mac)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String ssidValue = this.ssid;
        int macHash = 0;
        // Uses a 31-multiplier hash over the fields in constructor order, where each null adds 0;
        // mac is added last with no final multiply.
        int afterSsid = (ssidValue == null ? 0 : ssidValue.hashCode()) * 31;
        String passwordValue = this.password;
        int afterPassword = (afterSsid + (passwordValue == null ? 0 : passwordValue.hashCode())) * 31;
        String ipValue = this.ip;
        int afterIp = (afterPassword + (ipValue == null ? 0 : ipValue.hashCode())) * 31;
        Integer stateValue = this.state;
        int afterState = (afterIp + (stateValue == null ? 0 : stateValue.hashCode())) * 31;
        Integer modeValue = this.mode;
        int afterMode = (afterState + (modeValue == null ? 0 : modeValue.hashCode())) * 31;
        Integer portValue = this.port;
        int afterPort = (afterMode + (portValue == null ? 0 : portValue.hashCode())) * 31;
        String pathValue = this.path;
        int afterPath = (afterPort + (pathValue == null ? 0 : pathValue.hashCode())) * 31;
        String protocolValue = this.protocol;
        int afterProtocol = (afterPath + (protocolValue == null ? 0 : protocolValue.hashCode())) * 31;
        String macValue = this.mac;
        if (macValue != null) {
            macHash = macValue.hashCode();
        }
        return afterProtocol + macHash;
    }

    public final String toString() {
        // Lists all nine fields, password and mac included, under a fixed label that differs from
        // the class name.
        StringBuilder builder = ComposeIntrinsics.builderOf("SmaBle3WifiInfo(ssid=", this.ssid, ", password=", this.password, ", ip=");
        builder.append(this.ip);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", path=");
        ComposeIntrinsics.appendAll(builder, this.path, ", protocol=", this.protocol, ", mac=");
        return py3.appendAndBuild(builder, this.mac, ")");
    }
}
