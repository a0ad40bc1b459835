/*
 * Holds the five fields of an installation response as an immutable value. equals compares every
 * field with null-safe checks, and hashCode mixes the same fields with the multiplier 1000003, so
 * equal objects hash alike. toString prints each field and turns the response code into a name.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    /**
     * Zero is handled apart in equals and hashCode; toString names only 1 and 2.
     */
    public final int responseCode;

    public InstallationResponse(
            String uri,
            String fid,
            String refreshToken,
            AuthToken authToken,
            int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse that = (InstallationResponse) obj;

                String thatUri = that.uri;
                // Strings and the token are compared null-safely; a response code of 0 equals only
                // 0, and other codes go through IntEnums.equalInt.
                return (this.uri == null ? thatUri == null : this.uri.equals(thatUri))
                        && (this.fid == null ? that.fid == null : this.fid.equals(that.fid))
                        && (this.refreshToken == null
                        ? that.refreshToken == null
                        : this.refreshToken.equals(that.refreshToken))
                        && (this.authToken == null ? that.authToken == null : this.authToken.equals(that.authToken))
                        && (this.responseCode == 0 ? that.responseCode == 0 : IntEnums.equalInt(this.responseCode, that.responseCode));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the uri hash XORed with 1000003 and then multiplied by it; each later field
        // is XORed in and multiplied again, with a null field adding 0.
        int i = ((this.uri == null ? 0 : this.uri.hashCode()) ^ 1000003) * 1000003;
        i = (i ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003;
        i = (i ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003;
        i = (i ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        int responseCode = this.responseCode;
        // The response code is XORed in last without a multiply, and a code of 0 adds nothing.
        return i ^ (responseCode != 0 ? IntEnums.hashInt(responseCode) : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InstallationResponse{uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", fid=");
        stringBuilder.append(this.fid);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", authToken=");
        stringBuilder.append(this.authToken);
        stringBuilder.append(", responseCode=");
        String responseCodeName;
        // Any code other than 1 or 2, including 0, prints as the text null.
        switch (this.responseCode) {
            case 1:
                responseCodeName = "OK";
                break;
            case 2:
                responseCodeName = "BAD_CONFIG";
                break;
            default:
                responseCodeName = "null";
                break;
        }
        stringBuilder.append(responseCodeName);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
