package unnamed;

/**
 * The recording screen's callbacks that take no value: 0 play or pause, 1 the next speed, 2 the
 * end of a seek, 3 back.
 */
public final class ViewModelCallback implements Callback {
    public final RecordingViewModel viewModel;
    public final int kind;

    public ViewModelCallback(RecordingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 0:
                viewModel.togglePlay();
                break;
            case 1:
                viewModel.nextSpeed();
                break;
            case 2:
                viewModel.endSeek();
                break;
            default:
                viewModel.back();
                break;
        }
    }
}
