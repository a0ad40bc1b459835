// Stand-in for Compose's semantics property setters: progressBarRangeInfo, and a settings row's weight and label.
package unnamed;

public final class SettingsUpdater {
    public static final PropertyKey weight = new PropertyKey("Weight");
    public static final PropertyKey label = new PropertyKey("Label");

    public static void setWeight(SettingsScope scope, float value) {
        scope.set(weight, value);
    }

    public static void setLabel(SettingsScope scope, String value) {
        scope.set(label, value);
    }

    public static void register(Registrar registrar, ScalePair rangeInfo) {
        registrar.set(PropertyKeys.PROGRESS_BAR_RANGE_INFO, rangeInfo);
    }
}
