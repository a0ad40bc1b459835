package unnamed

/** The supported device families a scan recognises, in the order their name rules are tried. */
object DeviceConstants {
    @JvmField val RULES: List<DeviceMatchRule> = listOf(
        DeviceMatchRule(DeviceFamily.Xsx, listOf("XSX")),
        DeviceMatchRule(DeviceFamily.Lx, listOf("LX")),
        DeviceMatchRule(DeviceFamily.Oudmon, listOf("O-GLASS")),
        DeviceMatchRule(DeviceFamily.SmaBle3, listOf("SMA")),
    )

    val knownDevices: List<DeviceMatchRule> get() = RULES
}
