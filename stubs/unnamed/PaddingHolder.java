// Stand-in for Material3's scaffold padding holder: the content padding that the scaffold's measure publishes for its content.
package unnamed;

public final class PaddingHolder {
    public final SnapshotMutableState padding = new SnapshotMutableState(new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F));
}
