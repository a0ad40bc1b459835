// Stand-in, until the first commit's DeviceComponents (the device screens) comes into the build, for its erase section.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeviceComponents {
    public static void EraseDeviceSection(DeviceDetails details, Object padding, Function0 onBack, ComposableHolder actions,
            Composer composer, int changed) {
    }
}
