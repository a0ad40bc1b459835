package unnamed;

/**
 * Declares no members beyond those of zb2.
 */
public interface ByteSink extends zb2 {
}
