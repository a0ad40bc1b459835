// Stand-in for the suspended call that a ResumableContinuation resumes into; no caller reads a member of it.
package unnamed;

public interface SuspendTarget {
}
