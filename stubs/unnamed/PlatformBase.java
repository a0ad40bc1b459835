// Stand-in for the library platform base class that AbstractPlatformBase extends; no caller uses a member of it.
package unnamed;

public abstract class PlatformBase {
}
