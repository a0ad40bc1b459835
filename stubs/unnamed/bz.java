// Stand-in for the Firebase installations class whose id check vm2 runs under its minified name: u reads a failed task's exception.
package unnamed;

public final class bz {
    public static Exception u(yz8 task) {
        return task.i();
    }
}
