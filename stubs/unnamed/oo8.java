// Stand-in for Play services' Tasks under its minified name: d is a task failed with the exception, e one finished with the value.
package unnamed;

public final class oo8 {
    public static yz8 d(Exception exception) {
        yz8 task = new yz8();
        task.p(exception);
        return task;
    }

    public static yz8 e(Object value) {
        yz8 task = new yz8();
        task.n(value);
        return task;
    }
}
