// Stands in for Compose's SemanticsProperties: the keys of the semantics properties the code sets.
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    public static final PropertyKey TEST_TAG = new PropertyKey("TestTag");
    public static final PropertyKey ROLE = new PropertyKey("Role");
    public static final PropertyKey TEXT = new PropertyKey("Text");
    public static final PropertyKey LIVE_REGION = new PropertyKey("LiveRegion");
    public static final PropertyKey TRAVERSAL_INDEX = new PropertyKey("TraversalIndex");
    public static final PropertyKey PROGRESS_BAR_RANGE_INFO = new PropertyKey("ProgressBarRangeInfo");

    private PropertyKeys() {
    }
}
