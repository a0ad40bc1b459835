// Stand-in for the startup context an initializer lambda receives.
package unnamed;

public final class StartupInfo {
}
