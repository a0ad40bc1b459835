package unnamed;

/** The one-time-code screen's state: the typed code. */
public final class OtpState {
    public final String code;

    public OtpState(String code) {
        this.code = code;
    }
}
