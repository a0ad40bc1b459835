package unnamed

/** A setting's key; keys of one name are the same setting wherever they come from (CombineFunction). */
interface SettingKey {
    val name: String
}

/** A setting's value with the version it was written at; the higher version wins a merge. */
interface VersionedValue {
    fun version(): Long
}

/** One of the options that CombineFunction.pickFirst chooses among. */
interface Choice

object Choices {
    /** No choice made: pickFirst passes over it. */
    @JvmField
    val Default: Choice = object : Choice {}
}
