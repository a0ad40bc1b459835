package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The parameters a screen hands its view model's definition; kind 1 is the recording screen's
 * record id and title.
 */
public final class ScreenArgs implements Function0 {
    public final String first;
    public final String second;
    public final int kind;

    public ScreenArgs(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(first, second);
    }
}
