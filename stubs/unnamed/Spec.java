// Stand-in for the library spec whose shared default DefaultsHolder2 hands on; no caller reads a member of it.
package unnamed;

public final class Spec {
    public static final Spec DEFAULT = new Spec();
}
