/*
 * Immutable record of one picture belonging to a device. It holds the picture's ids and remote
 * name, a kind code and status, a local file path, capture and creation times, two hashes, and an
 * upload URL with a byte offset. Equality, hashing and toString cover all twelve fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PictureEntity {
    public final String id;
    public final String deviceId;
    public final String remoteName;
    /**
     * Stored as an int code; toString renders it through PictureKind.label instead of printing the
     * number.
     */
    public final int kind;
    public final PictureStatus status;
    public final String localFilePath;
    public final long capturedAt;
    public final String multimediaHash;
    public final String serverHash;
    public final long createdAt;
    public final String tusUploadUrl;
    public final long uploadOffsetBytes;

    public PictureEntity(
         String id,
         String deviceId,
         String remoteName,
         int kind,
         PictureStatus status,
         String localFilePath,
         long capturedAt,
         String multimediaHash,
         String serverHash,
         long createdAt,
         String tusUploadUrl,
         long uploadOffsetBytes
    ) {
        this.id = id;
        this.deviceId = deviceId;
        this.remoteName = remoteName;
        this.kind = kind;
        this.status = status;
        this.localFilePath = localFilePath;
        this.capturedAt = capturedAt;
        this.multimediaHash = multimediaHash;
        this.serverHash = serverHash;
        this.createdAt = createdAt;
        this.tusUploadUrl = tusUploadUrl;
        this.uploadOffsetBytes = uploadOffsetBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PictureEntity)) return false;
        PictureEntity p = (PictureEntity) other;
        // status is compared by identity with ==, kind and the three long fields by value, and the
        // string fields through CharUtils.areEqual.
        return CharUtils.areEqual(this.id, p.id)
                && CharUtils.areEqual(this.deviceId, p.deviceId)
                && CharUtils.areEqual(this.remoteName, p.remoteName)
                && this.kind == p.kind
                && this.status == p.status
                && CharUtils.areEqual(this.localFilePath, p.localFilePath)
                && this.capturedAt == p.capturedAt
                && CharUtils.areEqual(this.multimediaHash, p.multimediaHash)
                && CharUtils.areEqual(this.serverHash, p.serverHash)
                && this.createdAt == p.createdAt
                && CharUtils.areEqual(this.tusUploadUrl, p.tusUploadUrl)
                && this.uploadOffsetBytes == p.uploadOffsetBytes;
    }

    @Override
    public final int hashCode() {
        // id, deviceId, remoteName and status are dereferenced without null checks, so they must
        // be non-null for hashCode. localFilePath, multimediaHash, serverHash and tusUploadUrl may
        // be null and count as 0.
        int r = this.id.hashCode();
        // Each step multiplies the running hash by 31 and adds the next field's value, with int
        // overflow wrapping silently.
        r = r * 31 + this.deviceId.hashCode();
        r = r * 31 + this.remoteName.hashCode();
        r = r * 31 + this.kind;
        r = r * 31 + this.status.hashCode();
        r = r * 31 + (this.localFilePath == null ? 0 : this.localFilePath.hashCode());
        // Long.hashCode XORs the value's high and low halves, so a capturedAt of 1 contributes 1.
        r = r * 31 + Long.hashCode(this.capturedAt);
        r = r * 31 + (this.multimediaHash == null ? 0 : this.multimediaHash.hashCode());
        r = r * 31 + (this.serverHash == null ? 0 : this.serverHash.hashCode());
        r = r * 31 + Long.hashCode(this.createdAt);
        r = r * 31 + (this.tusUploadUrl == null ? 0 : this.tusUploadUrl.hashCode());
        r = r * 31 + Long.hashCode(this.uploadOffsetBytes);
        return r;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PictureEntity(id=").append(this.id)
                .append(", deviceId=").append(this.deviceId)
                .append(", remoteName=").append(this.remoteName)
                .append(", kind=").append(PictureKind.label(this.kind))
                .append(", status=").append(this.status)
                .append(", localFilePath=").append(this.localFilePath)
                .append(", capturedAt=").append(this.capturedAt)
                .append(", multimediaHash=").append(this.multimediaHash)
                .append(", serverHash=").append(this.serverHash)
                .append(", createdAt=").append(this.createdAt)
                .append(", tusUploadUrl=").append(this.tusUploadUrl)
                .append(", uploadOffsetBytes=").append(this.uploadOffsetBytes)
                .append(")")
                .toString();
    }
}
