package unnamed

/** Glasses and recorder families, each with its own BLE protocol. */
enum class DeviceFamily {
    Xsx, Lx, Oudmon, SmaBle, SmaBle3, ClassicAudio;

    companion object {
        /** Lx, under the name that the recorders' sync gives the one family with a download path. */
        @JvmField val FAMILY_1 = Lx
    }
}

typealias DeviceId = DeviceFamily
typealias ConnectionType = DeviceFamily
