// Stand-in for protobuf-lite's message info factories (the DataStore copy).
package unnamed

/**
 * Only isSupported here; protobuf-lite's MessageInfoFactory also has messageInfoFor.
 */
interface InfoFactory {
    fun isSupported(type: Class<*>): Boolean
}

class BasicInfoFactory(private val kind: Int) : InfoFactory {
    override fun isSupported(type: Class<*>): Boolean = false

    companion object {
        @JvmField val DEFAULT = BasicInfoFactory(0)
    }
}

class CombinedInfoFactory : InfoFactory {
    @JvmField var factories: Array<InfoFactory> = emptyArray()

    override fun isSupported(type: Class<*>): Boolean = factories.any { it.isSupported(type) }
}
