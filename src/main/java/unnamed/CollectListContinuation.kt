/*
 * Collects the provider's stream into a new list through a ListCollector given source and
 * caseIndex.
 */
package unnamed

internal class CollectListContinuation<T, out Q>(
    private val caseIndex: Int,
    private val provider: SupplierProvider,
    private val source: ItemSource<T, Q>,
) {
    suspend fun run() {
        val list = ArrayList<T>()
        val collector = ListCollector(list, source, caseIndex)
        provider.provide().collect(collector)
    }
}
