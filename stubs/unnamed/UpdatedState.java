// Stand-in for the State that Compose's rememberUpdatedState returns, as em8.c gives it (h74): it reads and writes the remembered state.
package unnamed;

public final class UpdatedState implements h74 {
    private final MutableState state;

    public UpdatedState(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
