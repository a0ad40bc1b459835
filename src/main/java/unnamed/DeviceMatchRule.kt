package unnamed

/** How a scan recognises one supported family by its advertised name: any of its prefixes, ignoring case. */
class DeviceMatchRule(
    val deviceId: DeviceFamily,
    @JvmField val namePrefixes: List<String>?,
    val variant: Any? = null,
    val features: Any? = null,
) {
    @JvmField val names: List<String> = namePrefixes.orEmpty()
}
