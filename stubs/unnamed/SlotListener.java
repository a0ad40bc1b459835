// Stand-in for the listener a node state tells of a removed slot.
package unnamed;

public interface SlotListener {
    void onRemoved(ChildSlot slot);
}
