// Stand-in for the library motion spec whose shared default DefaultsHolder hands on; no caller reads a member of it.
package unnamed;

public final class MotionSpec {
    public static final MotionSpec DEFAULT = new MotionSpec();
}
