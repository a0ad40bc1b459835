package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Obtains a Google ID token credential through the credential provider available on the device.
 */
class CredentialRequestHandler(val service: ActivityObserverRegistrar) : CredentialSource {
    /**
     * Reported true on every device; a missing provider only shows up later, as an error through
     * the callback in requestCredential.
     */
    override val isSupported: Boolean
        get() = true

    // The first request is made with both option flags on; if it fails with a
    // WrongCurrentContextException, a second request is made with both flags off.
    // Any CredentialRetrievalException is handed to the caller as a CredentialRequestException.
    override suspend fun getCredential(): BackendCredential {
        // Only CredentialRetrievalException is wrapped; the IllegalStateException for an
        // unsupported type and any other exception pass out unchanged.
        try {
            var resp = try {
                requestCredential(shouldShowInteractivePrompt = true, shouldAutoSelect = true)
            } catch (e: WrongCurrentContextException) {
                e.printStackTrace()

                requestCredential(shouldShowInteractivePrompt = false, shouldAutoSelect = false)
            }

            // Only the Google ID token credential type is accepted; its data is then parsed and
            // the ID token returned.
            if (resp.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                throw IllegalStateException("Tipo de credencial no soportado: ${resp.type}")
            }

            val parsed = CredentialParser.parse(resp.data)
            return parsed.idToken
        } catch (e: CredentialRetrievalException) {
            throw CredentialRequestException(e)
        }
    }

    /**
     * Builds a request with a single sign-in option, picks a provider for the device and
     * suspends until the provider answers through the callback.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun requestCredential(shouldShowInteractivePrompt: Boolean, shouldAutoSelect: Boolean): CredentialResponse {
        // Throws ClassCastException when the last observed activity is not a HostActivity.
        val activity = service.lastObserver.activity as HostActivity

        val criteria = ArrayList<SignInOption>()
        criteria.add(SignInOption(shouldShowInteractivePrompt, shouldAutoSelect))

        val request = CredentialRequest(criteria.toList())

        // Suspends until ContinuationCallback is invoked; cancelling the coroutine cancels the
        // signal handed to the provider.
        val result = suspendCancellableCoroutine<CredentialResult> { cont ->
            val cancellation = CancellationSignal()
            cont.invokeOnCancellation { cancellation.cancel() }

            val callback: CredentialCallback = ContinuationCallback(cont)
            val executor = CallbackExecutor()
            val checker = CredentialProviderFactory(activity, 1)

            var provider: CredentialProviderBridge? = null
            // The request object itself is compared with the type string.
            if ((request as Any) != "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                for (option in request.options) {}
                val context: Context = checker.context
                // TV (leanback) and automotive devices always get the fallback provider.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")
                    && !context.packageManager.hasSystemFeature("android.hardware.type.automotive")
                ) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 34 the framework provider is preferred when it is available on the
                    // device; otherwise the fallback is used.
                    if (sdk >= 34) {
                        val framework = FrameworkProviderBridge(context)
                        if (framework.isAvailableOnDevice()) {
                            provider = framework
                        }
                        if (provider == null) {
                            provider = checker.createFallbackProvider()
                        }
                    } else if (sdk <= 33) {
                        provider = checker.createFallbackProvider()
                    }
                } else {
                    provider = checker.createFallbackProvider()
                }
            } else {
                provider = checker.createFallbackProvider()
            }

            // With no provider, the error goes to the same callback that provider results use.
            if (provider == null) {
                callback.onError(
                    ProviderConfigurationException(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
                    )
                )
            } else {
                provider.onGetCredential(activity, request, cancellation, executor, callback)
            }
        }

        // first() throws NoSuchElementException on an empty credential list.
        return result.credentials.first() as CredentialResponse
    }
}
