package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

/** A screen's view-model parameters: the id its route was opened with (kind 1 the chat's conversation, mh's kind 2 a device). */
public class StringCallback implements NoArgCallback {
    private final String value;
    private final int kind;

    public StringCallback(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
