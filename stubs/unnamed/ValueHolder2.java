// Stand-in for androidx's ViewStructureCompat, the structure that a ContentCaptureEvent carries; no caller reads a member of it.
package unnamed;

public final class ValueHolder2 {
}
