// Stand-in for Tink's engine factory and Android keyset manager options under their renamed names.
package unnamed

import java.security.Provider

/** EngineFactory: an engine for an algorithm. */
interface EngineSource {
    fun getCipher(algorithmKey: String): Any?
}

/** EngineWrapper: makes the engine with a provider, or the default one for null. */
interface ProviderEngine {
    fun create(algorithmKey: String, provider: Provider?): Any?
}

class KeysetOptions(@JvmField val context: Any?, @JvmField val keysetName: Any?, @JvmField val prefFileName: Any?, @JvmField val manager: Any?)

interface KeysetStore
