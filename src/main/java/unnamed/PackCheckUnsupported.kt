package unnamed

/** A chosen language that neither the system nor the speech models support. */
data class PackCheckUnsupported(val language: String) : PackCheck
