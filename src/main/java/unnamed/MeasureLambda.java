package unnamed;


/** The lazy layout's measure block (kind 27); this build measures nothing. */
public final class MeasureLambda implements BiAction {
    public final ItemContentFactory factory;
    public final LayoutMeasurer measurer;
    public final int kind;

    public MeasureLambda(ItemContentFactory factory, LayoutMeasurer measurer, int kind) {
        this.factory = factory;
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
