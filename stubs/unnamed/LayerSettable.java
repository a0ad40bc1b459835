// Stand-in for Compose UI's placeable that takes the placement scope's layer flag.
package unnamed;

public interface LayerSettable {
    void setEnabled(boolean enabled);
}
