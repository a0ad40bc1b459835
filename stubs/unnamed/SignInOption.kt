// Stand-in for Google Identity's GetGoogleIdOption: one sign-in option of a credential request.
package unnamed

class SignInOption(val shouldShowInteractivePrompt: Boolean, val shouldAutoSelect: Boolean)
