// Stand-in for Kotlin reflection's KFunction as a function reference's view of itself; no caller reads a member of it.
package unnamed;

public interface CallableRef {
}
