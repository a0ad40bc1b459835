/*
 * Serializable user record built from decoded fields and a bitmask of which fields were present.
 * The constructor rejects input that lacks any required bit and sets name to null when its bit is
 * absent; synced always copies isCompletedProfile. equals, hashCode and toString cover id, email,
 * name and isCompletedProfile.
 */
package unnamed;

@SerializableModel
public final class UserModel {
    public static final UserModelCompanion Companion = new UserModelCompanion();
    public final String email;
    public final String id;
    public final boolean isCompletedProfile;
    /** Whether the profile is complete, under the name that the channel reads. */
    public final boolean synced;
    public final String name;

    public UserModel(String id, String email, int seenFields, boolean isCompletedProfile, String name) {
        // 11 covers bits 1, 2 and 8, which are all required, while bit 4 is optional. For example,
        // seenFields 7 gives 7 & 11 = 3 and fails; 11 passes with name set to null; 15 passes and
        // keeps name.
        if (11 != (seenFields & 11)) {
            SerialChecks.missingFields(seenFields, 11, UserModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.email = email;
        // When bit 4 is absent, the name argument is ignored even if it is not null.
        if ((seenFields & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.isCompletedProfile = isCompletedProfile;
        // synced always holds the same value as isCompletedProfile, so equals and hashCode only
        // need to check the latter.
        this.synced = isCompletedProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserModel)) {
            return false;
        }
        UserModel otherModel = (UserModel) other;
        if (!Equality.areEqual(this.id, otherModel.id)) {
            return false;
        }
        if (!Equality.areEqual(this.email, otherModel.email)) {
            return false;
        }
        if (!Equality.areEqual(this.name, otherModel.name)) {
            return false;
        }
        return this.isCompletedProfile == otherModel.isCompletedProfile;
    }

    @Override
    public final int hashCode() {
        // Folds in id, then email through HashCodes.mix, then name (0 when null), then the flag,
        // multiplying by 31 between steps.
        int combined = HashCodes.mix(this.id.hashCode() * 31, 31, this.email);
        String str = this.name;
        int withName = (combined + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.isCompletedProfile) + withName;
    }

    @Override
    public final String toString() {
        // synced is left out of the text because it always matches isCompletedProfile.
        return StringBuilders.start("UserModel(id=", this.id, ", email=", this.email, ", name=").append(this.name)
                .append(", isCompletedProfile=").append(this.isCompletedProfile).append(")").toString();
    }
}
