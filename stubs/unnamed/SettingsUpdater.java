// Stand-in for Compose's progressBarRangeInfo semantics setter.
package unnamed;

public final class SettingsUpdater {
    public static void register(Registrar registrar, ScalePair rangeInfo) {
        registrar.set(PropertyKeys.PROGRESS_BAR_RANGE_INFO, rangeInfo);
    }
}
