package unnamed;

/** Link state of one paired device as the BLE service tracks it. */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR
}
