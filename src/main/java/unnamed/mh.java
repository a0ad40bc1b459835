package unnamed;

/** The device detail's view-model parameters (kind 2): StringCallback under the name DeviceComponents builds. */
public final class mh extends StringCallback {
    public mh(String value, int kind) {
        super(value, kind);
    }
}
