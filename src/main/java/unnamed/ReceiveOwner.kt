package unnamed

/** What runs a session reset loop: the account screens' view model, which holds the resetter. */
typealias ReceiveOwner = DeviceViewModel
