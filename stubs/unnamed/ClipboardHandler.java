// Stand-in for Compose foundation's text clipboard handling.
package unnamed;

public interface ClipboardHandler {
}
