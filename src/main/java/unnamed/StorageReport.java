/*
 * A MediaEvent that carries available and total storage in MiB, either of which may be null, with
 * equality and hashing over both values.
 */
package unnamed;

public final class StorageReport implements MediaEvent {
    public final Integer availableMiB;
    public final Integer totalMiB;

    public StorageReport(Integer availableMiB, Integer totalMiB) {
        this.availableMiB = availableMiB;
        this.totalMiB = totalMiB;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageReport)) {
            return false;
        }
        StorageReport storageReported = (StorageReport) obj;
        return k53.f(this.availableMiB, storageReported.availableMiB)
                && k53.f(this.totalMiB, storageReported.totalMiB);
    }

    @Override
    public final int hashCode() {
        Integer num = this.availableMiB;
        // A null value hashes as 0; for example 10 available and 20 total give 10 * 31 + 20 = 330,
        // and both null give 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.totalMiB;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StorageReported(availableMiB=" + this.availableMiB + ", totalMiB=" + this.totalMiB + ")";
    }
}
