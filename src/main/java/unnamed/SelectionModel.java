// A sheet's or chip list's items and the ones selected among them; the status's content sheet (pz4) is one.
package unnamed;

public class SelectionModel {
    public final java.util.List<Object> items;
    public final java.util.Set<Object> selected = new java.util.HashSet<>();

    public SelectionModel(java.util.List<?> items) {
        this.items = new java.util.ArrayList<>(items);
    }
}
