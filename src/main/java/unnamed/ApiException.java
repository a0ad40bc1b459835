/*
 * Exception with a public int code beside its message; the constructors set the code, chain an
 * ApiException cause, or set the code to -1 when none is given.
 */
package unnamed;

public class ApiException extends AppException {
   public final int code;

   public ApiException(int code, String message, ApiException cause) {
      super(message, cause);
      this.code = code;
   }

   public ApiException(int code, int unused, String message) {
      super(message);
      this.code = code;
   }

   public ApiException(int code, String message) {
      super(message);
      this.code = code;
   }

   public ApiException(String message) {
      super(message);
      this.code = -1;
   }
}
