// Stand-in for Ktor's BadContentTypeFormatException.
package unnamed;

/**
 * This stub extends RuntimeException, while Ktor's class extends Exception.
 */
public final class BadContentTypeException extends RuntimeException {
    public BadContentTypeException(String value) {
        super("Bad Content-Type format: " + value);
    }
}
