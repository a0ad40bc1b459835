package unnamed;

import kotlin.jvm.functions.Function0;

/** A device screen's click: kind 11 erases the device, 12 opens the translator. */
public final class wa0 extends ClickWrapper {
    public wa0(int kind, Function0 callback) {
        super(kind, callback);
    }
}
