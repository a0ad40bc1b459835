/*
 * Value object for one log event, with field-by-field equality, hashing and a readable string
 * form. equals compares the nine fields in constructor order, comparing the byte array by content
 * and the nullable objects with null checks. hashCode folds the same fields, so equal events hash
 * alike. toString prints the fields in that same order.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final ComplianceData complianceData;
    /**
     * Boxed, so it may be null, unlike the long fields.
     */
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final ExperimentIds experimentIds;
    public final NetworkConnectionInfo networkConnectionInfo;
    /**
     * Stored by reference, not copied, so later changes to the caller's array show in equals,
     * hashCode and toString.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    /**
     * Stores every argument as given, with no null checks.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogEventBase) {
            LogEventBase that = (LogEventBase) object;

            LogEvent this2 = (LogEvent) that;

            // Fields are compared in constructor order, and the first mismatch falls through to
            // return false; longs use ==.
            long eventTimeMs = this2.eventTimeMs;

            if (this.eventTimeMs == eventTimeMs) {
                Integer eventCode = this2.eventCode;

                // For a nullable field, two nulls match and a null never matches a non-null;
                // otherwise Integer.equals compares values, so 5 and 5 match even from different
                // boxes.
                if (this.eventCode == null ? eventCode == null : this.eventCode.equals((Object)eventCode)) {
                    ComplianceData complianceData = this2.complianceData;

                    if (this.complianceData == null ? complianceData == null : this.complianceData.equals((Object)complianceData)) {
                        long eventUptimeMs = this2.eventUptimeMs;

                        if (this.eventUptimeMs == eventUptimeMs) {
                            byte[] byteArray2;
                            if (that instanceof LogEvent) {
                                byteArray2 = ((LogEvent) that).sourceExtension;
                            } else {
                                byteArray2 = this2.sourceExtension;
                            }

                            // Arrays.equals compares contents, so two separate arrays {1, 2}
                            // match, and two null arrays also match.
                            if (Arrays.equals(this.sourceExtension, byteArray2)) {
                                String sourceExtensionJsonProto3 = this2.sourceExtensionJsonProto3;

                                if (this.sourceExtensionJsonProto3 == null ? sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals((Object)sourceExtensionJsonProto3)) {
                                    long timezoneOffsetSeconds = this2.timezoneOffsetSeconds;

                                    if (this.timezoneOffsetSeconds == timezoneOffsetSeconds) {
                                        NetworkConnectionInfo networkConnectionInfo = this2.networkConnectionInfo;

                                        if (this.networkConnectionInfo == null ? networkConnectionInfo == null : this.networkConnectionInfo.equals((Object)networkConnectionInfo)) {
                                            ExperimentIds experimentIds = this2.experimentIds;

                                            if (this.experimentIds == null ? experimentIds == null : this.experimentIds.equals((Object)experimentIds)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on a null argument, an object that is not a LogEventBase, or the first field
        // that differs.
        return false;
    }

    @Override
    public int hashCode() {
        // 1000003 is the odd multiplier applied after each field; the first field is XORed with it
        // before the multiply.
        int multiplier = 1000003;

        long eventTimeMs = this.eventTimeMs;
        // A long is folded to an int by XORing its high 32 bits into the low; eventTimeMs 1 gives
        // 1, and 1L<<32 also gives 1.
        int hash = ((int)(eventTimeMs ^ eventTimeMs >>> 32) ^ multiplier) * multiplier;

        Integer eventCode = this.eventCode;
        // A null field contributes 0, matching equals, which treats two nulls as equal.
        hash = (hash ^ (eventCode == null ? 0 : eventCode.hashCode())) * multiplier;

        ComplianceData complianceData = this.complianceData;
        hash = (hash ^ (complianceData == null ? 0 : complianceData.hashCode())) * multiplier;

        long eventUptimeMs = this.eventUptimeMs;
        hash = (hash ^ (int)(eventUptimeMs ^ eventUptimeMs >>> 32)) * multiplier;

        // Arrays.hashCode hashes by content, matching Arrays.equals above; a null array hashes to
        // 0.
        hash = (hash ^ Arrays.hashCode(this.sourceExtension)) * multiplier;

        String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        hash = (hash ^ (sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode())) * multiplier;

        long timezoneOffsetSeconds = this.timezoneOffsetSeconds;
        hash = (hash ^ (int)(timezoneOffsetSeconds ^ timezoneOffsetSeconds >>> 32)) * multiplier;

        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        hash = (hash ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * multiplier;

        ExperimentIds experimentIds = this.experimentIds;
        // The last field is XORed in without a final multiply.
        return hash ^ (experimentIds == null ? 0 : experimentIds.hashCode());
    }

    @Override
    public String toString() {
        // Arrays.toString shows sourceExtension's bytes, such as [1, 2], and null fields print as
        // null.
        StringBuilder builder = new StringBuilder("LogEvent{eventTimeMs=");
        builder.append(this.eventTimeMs);
        builder.append(", eventCode=");
        builder.append(this.eventCode);
        builder.append(", complianceData=");
        builder.append((Object)this.complianceData);
        builder.append(", eventUptimeMs=");
        builder.append(this.eventUptimeMs);
        builder.append(", sourceExtension=");
        builder.append(Arrays.toString(this.sourceExtension));
        builder.append(", sourceExtensionJsonProto3=");
        builder.append(this.sourceExtensionJsonProto3);
        builder.append(", timezoneOffsetSeconds=");
        builder.append(this.timezoneOffsetSeconds);
        builder.append(", networkConnectionInfo=");
        builder.append((Object)this.networkConnectionInfo);
        builder.append(", experimentIds=");
        builder.append((Object)this.experimentIds);
        builder.append("}");
        return builder.toString();
    }
}
