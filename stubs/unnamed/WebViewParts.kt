// Stands in for Accompanist's WebView state as WebViewLoader drives it: the page a WebView shows (WebViewOwner), the
// console lines the page logs, and the collector that writes each to Android's log (ResultHandler).
package unnamed

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class WebViewOwner(@JvmField val url: String) {
    /** The page's console lines, as the WebView reports them. */
    val logger = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Has the WebView report its console lines here and load the page. */
    fun load(webView: WebView) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                logger.tryEmit("${message.sourceId()}:${message.lineNumber()} ${message.message()}")
                return true
            }
        }
        webView.loadUrl(url)
    }
}

class ResultHandler : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.i("WebView", value)
    }
}
