// Stands in for androidx.arch.core's TaskExecutor under its minified name: the base of the task executors.
package unnamed;

public abstract class lo8 {
}
