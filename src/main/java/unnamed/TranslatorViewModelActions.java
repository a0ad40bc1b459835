package unnamed;

/** The translator view model's picker actions: kind 0 closes the open picker, kind 1 opens the spoken language's (the traveler's). */
public final class TranslatorViewModelActions implements Callback {
    public final TranslatorViewModel viewModel;
    public final int kind;

    public TranslatorViewModelActions(TranslatorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        viewModel.setProgress(kind);
    }
}
