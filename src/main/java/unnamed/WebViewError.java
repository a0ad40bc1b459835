/*
 * Value pairing a WebView request with its resource error, with equality, hashing and toString
 * over both fields.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public final class WebViewError {
   public final WebResourceRequest request;
   public final WebResourceError error;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WebViewError) {
            WebViewError webViewError = (WebViewError)other;
            // request may be null and is compared through CharUtils.equal; error is dereferenced
            // directly and must be non-null.
            if (CharUtils.equal(this.request, webViewError.request) && this.error.equals(webViewError.error)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int requestHash = 0;
      WebResourceRequest request = this.request;
      if (request != null) {
         requestHash = request.hashCode();
      }

      // Combines with the multiplier 31; a null request contributes 0, so the hash is then just
      // error's hash.
      return requestHash * 31 + this.error.hashCode();
   }

   public String toString() {
      return "WebViewError(request=" + this.request + ", error=" + this.error + ")";
   }

   public WebViewError(WebResourceRequest request, WebResourceError error) {
      this.request = request;
      this.error = error;
   }
}
