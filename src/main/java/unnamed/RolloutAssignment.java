/*
 * Value record of one rollout assignment: rollout, variant, parameter key and value, and template
 * version, with field-wise equality and a readable string form.
 */
package unnamed;

public final class RolloutAssignment extends EventItem {
	public final String rolloutId;
	public final String variantId;
	public final String parameterKey;
	public final String parameterValue;
	public final long templateVersion;

	public RolloutAssignment(
			String rolloutId,
			String variantId,
			String parameterKey,
			String parameterValue,
			long templateVersion) {
		this.rolloutId = rolloutId;
		this.variantId = variantId;
		this.parameterKey = parameterKey;
		this.parameterValue = parameterValue;
		this.templateVersion = templateVersion;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof RolloutAssignment) {
			RolloutAssignment other = (RolloutAssignment) o;
			// The four strings are compared with equals on this object's side, so they must be
			// non-null here.
			if (this.rolloutId.equals(other.rolloutId)
					&& this.variantId.equals(other.variantId)
					&& this.parameterKey.equals(other.parameterKey)
					&& this.parameterValue.equals(other.parameterValue)
					&& this.templateVersion == other.templateVersion) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies by 1000003 and XORs in the next field hash. 0xf4243 is 1000003
		// itself, as if the hash started from 1.
		int result = ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003
				^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
		long version = this.templateVersion;
		// The version's high and low 32 bits are folded together by XOR: a version of 2^32 + 5
		// gives 1 ^ 5 = 4.
		return (int) (version >>> 32 ^ version) ^ result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
				.append(", variantId=").append(variantId).append(", parameterKey=").append(parameterKey)
				.append(", parameterValue=").append(parameterValue).append(", templateVersion=");
		return StringConcat.finish(templateVersion, "}", builder);
	}
}
