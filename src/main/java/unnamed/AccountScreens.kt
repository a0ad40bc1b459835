package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The account routes' screens, as the navigation graph holds them: each gets the account view
 * model of the activity, shows its screen and follows the view model to the next route.
 */
object AccountScreens {
    /** The portal, where the user's data is kept: the deep link that MainActivity takes. */
    const val PORTAL_LINK = "acmeapp://portal"

    @JvmStatic
    fun login(controller: NavController): (Any?, Any?) -> Any? = activityScoped { composer ->
        val viewModel = viewModel(composer)
        DeviceScreenKt.deviceScreenWithViewModel(viewModel, composer, 0)
        follow(viewModel, controller, composer)
    }

    @JvmStatic
    fun otp(controller: NavController): (Any?, Any?) -> Any? = activityScoped { composer ->
        val viewModel = viewModel(composer)
        val status = StateCollector.collect(viewModel.deviceState, composer).value as ConversationFilter
        val state = StateCollector.collect(viewModel.otpState, composer).value as OtpState
        val body = ComposableScreenLambda(state, { code: Any? -> viewModel.setCode(code as String) },
            { viewModel.verifyCode() }, { viewModel.resendCode() }, 8)
        ScaffoldUi.scaffold(status, null, null, null, null, null, 0, 0L, 0L, null,
            LoadStateKt.rememberState(-1187263740, body, composer), composer, 8, 1022)
        follow(viewModel, controller, composer)
    }

    @JvmStatic
    fun settings(controller: NavController): (Any?, Any?) -> Any? = activityScoped { composer ->
        val viewModel = viewModel(composer)
        val status = StateCollector.collect(viewModel.deviceState, composer).value as ConversationFilter
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // The user's data is managed on the portal: its link, which the app's own activity handles (MainActivity).
        val body = ComposableScreenLambda({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PORTAL_LINK)).setPackage(context.packageName)) },
            viewModel.settingsInfo(), { viewModel.logout() },
            { viewModel.deleteAccount() }, 3)
        ScaffoldUi.scaffold(status, null, null, null, null, null, 0, 0L, 0L, null,
            LoadStateKt.rememberState(1352467291, body, composer), composer, 8, 1022)
        follow(viewModel, controller, composer)
    }

    /**
     * The route's screen with the activity as its view model store owner (CompositionLocalProvider of
     * LocalViewModelStoreOwner), so the login, code and settings routes share one account view model.
     */
    private fun activityScoped(body: (Composer) -> Unit): (Any?, Any?) -> Any? = { composer, _ ->
        composer as Composer
        composer.startProviders(mapOf(LocalStoreProvider.owner to composer.consume(AndroidCompositionLocals_androidKt.LocalContext)))
        body(composer)
        composer.endProviders()
    }

    private fun viewModel(composer: Composer): DeviceViewModel {
        val owner = LocalStoreProvider.current(composer)
        return ViewModelProviderHelper.createViewModel(ClassReference.of(DeviceViewModel::class.java), owner.viewModelStore,
            ViewModelStoreOwnerExt.getCreationExtras(owner), ScopeProvider.get(composer), null) as DeviceViewModel
    }

    /** Moves to the route the view model names, once, after the pass; signing in or out starts a new back stack. */
    private fun follow(viewModel: DeviceViewModel, controller: NavController, composer: Composer) {
        val route = StateCollector.collect(viewModel.destination, composer).value as String? ?: return
        Effects.sideEffect({
            if (viewModel.destination.compareAndSet(route, null)) {
                val target = if (route == AppRoutes.HOME) AppRoutes.home(controller) else route
                controller.navigate(target, route != AppRoutes.OTP)
            }
        }, composer)
    }
}
