/*
 * Value object keyed only by libraryName. toString also reports two fixed logging settings
 * alongside the name.
 */
package unnamed;

public final class LoggingOptions {
    public final String libraryName;

    public LoggingOptions(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LoggingOptions)) {
            return false;
        } else {
            LoggingOptions options = (LoggingOptions) other;
            // A null libraryName makes this call throw NullPointerException.
            return this.libraryName.equals(options.libraryName);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with fixed constants in a multiply-by-1000003 chain. Equal names
        // therefore give equal hashes, consistent with equals. A null name throws here as well.
        int hash = this.libraryName.hashCode();
        hash = (hash ^ 1000003) * 1000003 ^ 1231;
        return hash * 1000003 ^ 1;
    }

    @Override
    public String toString() {
        return StringParts.concat("MLKitLoggingOptions{libraryName=", this.libraryName, ", enableFirelog=true, firelogEventType=1}");
    }
}
