// Stand-in for Compose UI's Measurable: a composed slot. The stand-in measures no content, so a slot takes the smallest size its constraints allow.
package unnamed;

public final class MeasurableNode implements Measurable {
    public MeasuredNode measure(long constraints) {
        return new MeasuredNode(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints));
    }

    @Override
    public Placeable y(long constraints) {
        return measure(constraints);
    }
}
