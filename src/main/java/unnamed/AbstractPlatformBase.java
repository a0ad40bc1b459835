/*
 * Abstract subclass of PlatformBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractPlatformBase extends PlatformBase {}
