// Stand-in for an action run on back.
package unnamed;

public interface BackAction {
    void perform();
}
