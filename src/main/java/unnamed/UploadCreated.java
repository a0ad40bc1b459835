/*
 * Value class for the state in which an upload URL exists; equals, hashCode and toString all
 * depend only on that URL.
 */
package unnamed;

/**
 * State in which an upload URL has been created.
 */
public final class UploadCreated implements UploadFlowState {
    public final String uploadUrl;

    public UploadCreated(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadCreated)) {
            return false;
        }
        UploadCreated that = (UploadCreated) obj;
        // Equality is decided by uploadUrl alone through Equality.areEqual.
        if (!Equality.areEqual(this.uploadUrl, that.uploadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only uploadUrl, which keeps it in line with equals.
        return this.uploadUrl.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("Created(uploadUrl=", this.uploadUrl, ")");
    }
}
