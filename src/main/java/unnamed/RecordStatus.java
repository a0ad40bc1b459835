package unnamed;

/** Where the server is with a recording; a record without a status is PENDING. */
public enum RecordStatus {
    PENDING,
    PROCESSING,
    COMPLETED,
    FAILED
}
