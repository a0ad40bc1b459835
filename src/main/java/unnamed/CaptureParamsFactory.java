package unnamed;

import org.koin.core.parameter.ParametersHolderKt;


/** The capture detail view model's parameters (kind 0): the capture's id first, as its definition reads it. */
public final class CaptureParamsFactory implements NoArgCallback {
    public final String pictureId;
    public final String peerId;
    public final int kind;

    public CaptureParamsFactory(String pictureId, String peerId, int kind) {
        this.pictureId = pictureId;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(pictureId, peerId);
    }
}
