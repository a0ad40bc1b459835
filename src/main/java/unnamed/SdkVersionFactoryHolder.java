package unnamed;

public abstract class SdkVersionFactoryHolder {
    /**
     * Chosen once at class load: below 26 gets PreOreoHelper, otherwise CompatHelper.
     */
    public static final HelperBase factory;

    static {
        Integer sdkVersion = PlatformInfo.sdkVersion;
        // an unknown SDK version is treated like 26 or newer
        factory = (sdkVersion != null && sdkVersion.intValue() < 26 ? 0 : 1) != 0 ? new CompatHelper(18) : new PreOreoHelper(18);
    }
}
