package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

/** The chat's view-model parameters (kind 1): the conversation id the route was opened with. */
public final class StringCallback implements NoArgCallback {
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
