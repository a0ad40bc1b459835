/*
 * Function1 that passes its stored boolean and the receiver, cast to xt5, to vt5.j and returns
 * s07.a. It uses the same value on every call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SettingsSwitchListener implements Function1 {
    public final boolean value;

    public SettingsSwitchListener(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        boolean value = this.value;
        vt5.j((xt5) receiver, value);
        return s07.a;
    }
}
