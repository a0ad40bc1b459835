/*
 * Deserialized record with ten fields, built by the serializer through a constructor that takes a
 * bitmask of which fields were present. Required fields are checked against that mask. Absent
 * optional fields default to PENDING for status and to null for the rest. childSerializers
 * supplies lazily created serializers by field position, and equals, hashCode and toString cover
 * all ten fields in declaration order.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Lazy;

@SerializableModel
public final class RecordModel {
    public static final Lazy[] childSerializers;
    public static final RecordModelCompanion Companion = new RecordModelCompanion();
    public final String id;
    public final String externalId;
    public final ZonedDateTime recordedAt;
    public final RecordStatus status;
    public final Multimedia multimedia;
    public final List transcriptionSegments;
    public final List speakers;
    public final String summary;
    public final List actions;
    public final List decisions;

    static {
        // Indexed by field position. Positions 0, 1, 4 and 7 (id, externalId, multimedia, summary)
        // have no entry; each other position gets a serializer created lazily on first use.
        childSerializers = new Lazy[]{null, null, Lazies.create(2, new ChildSerializerLambda(3)), Lazies.create(2, new ChildSerializerLambda(4)), null, Lazies.create(2, new ChildSerializerLambda(5)), Lazies.create(2, new ChildSerializerLambda(6)), null, Lazies.create(2, new ChildSerializerLambda(7)), Lazies.create(2, new ChildSerializerLambda(8))};
    }

    public RecordModel(int seenFields, String id, String externalId, ZonedDateTime recordedAt, RecordStatus status, Multimedia multimedia, List transcriptionSegments, List speakers, String summary, List actions, List decisions) {
        // 23 is bits 1, 2, 4 and 16, so id, externalId, recordedAt and multimedia (positions 0, 1,
        // 2 and 4) are required. For example, a mask of 7 lacks bit 16 and throws for the missing
        // multimedia field.
        if (23 != (seenFields & 23)) {
            SerializationErrors.throwMissingFields(seenFields, 23, RecordModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.externalId = externalId;
        this.recordedAt = recordedAt;
        // Bit 8 (position 3) records whether status was present; when it is clear, status defaults
        // to PENDING rather than null.
        if ((seenFields & 8) == 0) {
            this.status = RecordStatus.PENDING;
        } else {
            this.status = status;
        }
        this.multimedia = multimedia;
        // Positions 5 to 9 use bits 32 to 512. When a bit is clear, that field is set to null even
        // if a non-null argument was passed.
        if ((seenFields & 32) == 0) {
            this.transcriptionSegments = null;
        } else {
            this.transcriptionSegments = transcriptionSegments;
        }
        if ((seenFields & 64) == 0) {
            this.speakers = null;
        } else {
            this.speakers = speakers;
        }
        if ((seenFields & 128) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((seenFields & 256) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
        if ((seenFields & 512) == 0) {
            this.decisions = null;
        } else {
            this.decisions = decisions;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordModel)) {
            return false;
        }
        RecordModel recordModel = (RecordModel) other;
        if (!CharUtils.areEqual(this.id, recordModel.id)) {
            return false;
        }
        if (!CharUtils.areEqual(this.externalId, recordModel.externalId)) {
            return false;
        }
        if (!CharUtils.areEqual(this.recordedAt, recordModel.recordedAt)) {
            return false;
        }
        // status is compared by reference, which is enough for enum constants.
        if (this.status != recordModel.status) {
            return false;
        }
        if (!CharUtils.areEqual(this.multimedia, recordModel.multimedia)) {
            return false;
        }
        if (!CharUtils.areEqual(this.transcriptionSegments, recordModel.transcriptionSegments)) {
            return false;
        }
        if (!CharUtils.areEqual(this.speakers, recordModel.speakers)) {
            return false;
        }
        if (!CharUtils.areEqual(this.summary, recordModel.summary)) {
            return false;
        }
        if (!CharUtils.areEqual(this.actions, recordModel.actions)) {
            return false;
        }
        return CharUtils.areEqual(this.decisions, recordModel.decisions);
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with a multiplier of 31. id, recordedAt, status and
        // multimedia are dereferenced without a null check, while externalId and the optional
        // fields contribute 0 when null.
        int result = this.id.hashCode() * 31;
        String externalId = this.externalId;
        int withStatus = (this.status.hashCode() + ((this.recordedAt.hashCode() + ((result + (externalId == null ? 0 : externalId.hashCode())) * 31)) * 31)) * 31;
        int withMultimedia = (withStatus + this.multimedia.hashCode()) * 31;
        List transcriptionSegments = this.transcriptionSegments;
        int withSegments = (withMultimedia + (transcriptionSegments == null ? 0 : transcriptionSegments.hashCode())) * 31;
        List speakers = this.speakers;
        int withSpeakers = (withSegments + (speakers == null ? 0 : speakers.hashCode())) * 31;
        String summary = this.summary;
        int withSummary = (withSpeakers + (summary == null ? 0 : summary.hashCode())) * 31;
        List actions = this.actions;
        int withActions = (withSummary + (actions == null ? 0 : actions.hashCode())) * 31;
        List decisions = this.decisions;
        return withActions + (decisions != null ? decisions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // startBuilder seeds the text with the class prefix, id, externalId and the recordedAt
        // label; the remaining fields are appended in declaration order.
        StringBuilder builder = ComposeIntrinsics.startBuilder("RecordModel(id=", this.id, ", externalId=", this.externalId, ", recordedAt=");
        builder.append(this.recordedAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", multimedia=");
        builder.append(this.multimedia);
        builder.append(", transcriptionSegments=");
        builder.append(this.transcriptionSegments);
        builder.append(", speakers=");
        builder.append(this.speakers);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", decisions=");
        builder.append(this.decisions);
        builder.append(")");
        return builder.toString();
    }
}
