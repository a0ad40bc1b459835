// Stand-in for the library exception that ProcessingException extends, with and without a message.
package unnamed;

public class ExceptionBase extends Exception {
    public ExceptionBase() {
    }

    public ExceptionBase(String message) {
        super(message);
    }
}
