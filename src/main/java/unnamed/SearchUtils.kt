/*
 * Unwraps nested sources to an endpoint, and picks the request targets that have no available
 * models.
 */
package unnamed

import unnamed.PackCheckComplete as LookupEmpty

object SearchUtils {

    /**
     * Recursive. Any other node type, at any depth, yields null.
     */
    fun unwrapSource(currentSource: SourceNode): Endpoint? =
        when (currentSource) {
            is DirectSource -> currentSource.endpoint
            is WrappedSource -> unwrapSource(currentSource.inner)
            else -> null
        }

    suspend fun filterSelected(manager: SyncManager, request: TranslationRequest): List<TargetLanguage> {
        val result = manager.mirror.getAvailableModels(request.language, request.targets)
        return when (result) {
            // An empty lookup keeps every target. A map keeps only targets with no entry or an
            // empty list. A single result drops the targets with its code.
            LookupEmpty -> request.targets
            is LookupMap -> request.targets.filter {
                val models =
                    result.modelsByTarget[it] ?: return@filter true
                models.isEmpty()
            }
            is LookupSingle -> request.targets.filter {
                it.code != result.code
            }
        }
    }
}
