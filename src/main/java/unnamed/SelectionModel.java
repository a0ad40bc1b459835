// A chip list's selection (its screen is not in this build).
package unnamed;

public final class SelectionModel {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
    public final java.util.Set<Object> selected = new java.util.HashSet<>();
}
