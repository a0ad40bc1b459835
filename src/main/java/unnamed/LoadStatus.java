package unnamed;

/** What a loading list shows instead of its items. */
public enum LoadStatus {
    ERROR,
    EMPTY
}
