package unnamed

import android.content.Context
import com.vekoby.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The account screens' view model: sign-in with an email and a one-time code or with Google, and
 * the signed-in account's log out and deletion. [deviceState] is the screens' status (loading and
 * the error dialog), [deviceInfo] the login form, [otpState] the code form; [destination] is the
 * route that the screen showing it moves to next.
 */
class DeviceViewModel(
    private val remote: SessionRemote,
    private val store: PreferenceStore,
    private val credentials: CredentialSource,
    private val context: Context,
    val sessionResetter: SessionResetter,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val deviceState = MutableStateFlow(ConversationFilter())
    @JvmField
    val deviceInfo = MutableStateFlow(LoginState("", true, credentials.isSupported))
    val otpState = MutableStateFlow(OtpState(""))
    val destination = MutableStateFlow<String?>(null)

    fun setEmail(email: String) {
        deviceInfo.value = LoginState(email, deviceInfo.value.visible, deviceInfo.value.oauthAvailable)
    }

    fun setCode(code: String) {
        otpState.value = OtpState(code)
    }

    /** Asks the backend to send a code to the typed email, then moves to the code screen. */
    fun requestCode() = run {
        remote.requestCode(deviceInfo.value.email.trim())
        setCode("")
        destination.value = AppRoutes.OTP
    }

    /** Sends a new code to the same email. */
    fun resendCode() = run { remote.requestCode(deviceInfo.value.email.trim()) }

    /** Signs in with the typed email and code. */
    fun verifyCode() = run {
        sessionResetter.applyLogin(deviceInfo.value.email.trim(), otpState.value.code.trim())
        signedIn()
    }

    /** Signs in with the device's Google account. */
    fun googleLogin() = run {
        store.saveSession(remote.loginWithGoogle(GoogleLoginRequest(credentials.getCredential())))
        sessionResetter.scheduleSweepWork()
        signedIn()
    }

    /** Ends this device's session, then forgets it and the account's local data. */
    fun logout() = run {
        ReceiveLoop(this, 0).run()
        signedOut()
    }

    /** Deletes the account, then forgets the session and the account's local data. */
    fun deleteAccount() = run {
        ReceiveLoop(this, 1).run()
        signedOut()
    }

    fun settingsInfo(): SettingsInfo {
        val email = runCatching { SessionHolder(store).currentUser().email }.getOrDefault("")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return SettingsInfo(email, version ?: "")
    }

    /** Shows the error: the backend's own title and message when it gave them. */
    fun onError(error: Throwable) {
        val title = (error as? RecoverableException)?.title ?: context.getString(R.string.error)
        deviceState.value = ConversationFilter(true, false, title, error.message, { deviceState.value = ConversationFilter() })
    }

    /** The session is saved and the upload sweep scheduled: the profile is loaded and the app opens. */
    private suspend fun signedIn() {
        sessionResetter.loadProfile()
        destination.value = AppRoutes.HOME
    }

    private fun signedOut() {
        setEmail("")
        setCode("")
        destination.value = AppRoutes.LOGIN
    }

    /** Runs a backend call with the loading mark shown; a failure shows its error. */
    private fun run(call: suspend () -> Unit) {
        deviceState.value = ConversationFilter(false, true, null, null, null)
        scope.launch {
            try {
                call()
                deviceState.value = ConversationFilter()
            } catch (error: Exception) {
                onError(error)
            }
        }
    }
}
