// Stand-in for a value that ActionInvoker's kind 1 takes and does not read.
package unnamed;

public final class Listener {
}
