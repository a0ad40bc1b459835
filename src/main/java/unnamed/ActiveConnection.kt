package unnamed

/** A connected recorder as the sync reaches it: its Lx session and its family. */
class ActiveConnection(val session: LxSession, val deviceId: DeviceId)
