/*
 * Delegates to its owner: one method loads the held WebView, the other collects the logger.
 */
package unnamed

import android.webkit.WebView

class WebViewLoader(
    private val owner: WebViewOwner,
    private val webView: WebView,
) {
    suspend fun loadWebView() {
        owner.load(webView)
    }
    suspend fun reportWebView() {
        owner.logger.collect(ResultHandler())
    }
}
