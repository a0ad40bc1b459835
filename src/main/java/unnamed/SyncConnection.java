package unnamed;

/** How the phone is connected while captures sync. */
public enum SyncConnection {
    NONE,
    WIFI,
    CELLULAR
}
