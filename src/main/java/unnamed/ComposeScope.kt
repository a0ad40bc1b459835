package unnamed

/** A view model that follows the signed-in user in its owner's store (SuspendTaskLambda kind 4): the ChannelHandler. */
abstract class ComposeScope(@JvmField val owner: PreferenceOwner) : BaseViewModel()

/** Whatever holds the app's [PreferenceStore]. */
class PreferenceOwner(@JvmField val store: PreferenceStore)
