/*
 * Enumerates four log environments, each carrying a fixed int code from 0 to 3 that a() returns
 * for mf4.
 */
package unnamed;

public enum eq3 implements mf4 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final int g;

    eq3(int value) {
        this.g = value;
    }

    @Override // unnamed.mf4
    public final int a() {
        return this.g;
    }
}
