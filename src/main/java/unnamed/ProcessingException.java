/*
 * Exception type with a no-argument constructor and a message constructor, both handing off to
 * ExceptionBase.
 */
package unnamed;

public class ProcessingException extends ExceptionBase {
    public ProcessingException() {
    }

    public ProcessingException(String str) {
        super(str);
    }
}
