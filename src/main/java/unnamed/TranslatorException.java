/*
 * Unchecked exception for the translator with three RuntimeException constructors: message,
 * message with cause, and cause only.
 */
package unnamed;

public class TranslatorException extends RuntimeException {
    public TranslatorException(String s) {
        super(s);
    }

    public TranslatorException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public TranslatorException(Throwable throwable) {
        super(throwable);
    }
}
