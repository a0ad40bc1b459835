// Stand-in for Compose runtime's rememberUpdatedState: a remembered state that takes the latest value on each pass.
package unnamed;

public final class SnapshotStateKt {
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new SnapshotMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
}
