// Stand-in for kotlinx.coroutines' Job under the minified name that SuspendAction extends.
package unnamed;

public interface Job2 extends kotlinx.coroutines.Job {
}
