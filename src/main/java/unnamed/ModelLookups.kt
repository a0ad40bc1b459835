package unnamed

/** The model check's results, the translator's languages and the check itself under the names SearchUtils gives them. */
typealias TargetLanguage = LanguageCode
typealias LookupMap = PackCheckMissing
typealias LookupSingle = PackCheckUnsupported

val PackCheckMissing.modelsByTarget: Map<LanguageCode, Set<PackComponent>> get() = missing
val PackCheckUnsupported.code: String get() = language
val TranslationRequest.language: String get() = from

suspend fun ModelStore.getAvailableModels(sourceLanguage: String, targets: List<LanguageCode>): PackCheck = fetch(sourceLanguage, targets)

/** A source that SearchUtils.unwrapSource walks: one read straight from its endpoint, or one that wraps another. */
interface SourceNode

class DirectSource(val endpoint: Endpoint) : SourceNode

class WrappedSource(val inner: SourceNode) : SourceNode

/** Where a direct source reads from. */
interface Endpoint
