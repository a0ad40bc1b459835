// Stand-in for Tink's Keyset and KeysetInfo protos (their keys, statuses and output prefix types) and the lite message
// builder, under the names SessionProtoMapper uses.
package unnamed

/** KeyStatusType. */
enum class EntryStatus { ENABLED, DISABLED, DESTROYED }

/** OutputPrefixType. */
enum class PrefixType { TINK, LEGACY, RAW, CRUNCHY }

/** KeyData: the key's type URL. */
class SourceKeyData(val typeName: String)

/** Keyset.Key. */
class SourceEntry(val data: SourceKeyData, val status: EntryStatus, val prefixType: PrefixType, val id: Int)

/** Keyset: the primary key's id and the keys. */
class SourceRecord(val primaryId: Int, val entries: List<SourceEntry>)

/** GeneratedMessageLite.Builder: writes go to [instance], which ensureMutable copies first once it was built. */
class MessageBuilder(@JvmField var instance: Any, private val copy: (Any) -> Any) {
    private var built = false

    fun ensureMutable() {
        if (built) {
            instance = copy(instance)
            built = false
        }
    }

    fun build(): Any {
        built = true
        return instance
    }
}

/** KeysetInfo.KeyInfo. */
class SummaryEntry {
    var typeName: String = ""
    var status: EntryStatus? = null
    var prefixType: PrefixType? = null
    var id: Int = 0

    companion object {
        @JvmStatic
        fun newBuilder() = MessageBuilder(SummaryEntry()) { old ->
            old as SummaryEntry
            SummaryEntry().also { it.typeName = old.typeName; it.status = old.status; it.prefixType = old.prefixType; it.id = old.id }
        }
    }
}

/** KeysetInfo: the primary key's id and each key's info. */
class SummaryRecord {
    var primaryId: Int = 0
    val entries = mutableListOf<SummaryEntry>()

    fun addEntry(entry: SummaryEntry) {
        entries.add(entry)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = MessageBuilder(SummaryRecord()) { old ->
            old as SummaryRecord
            SummaryRecord().also { it.primaryId = old.primaryId; it.entries.addAll(old.entries) }
        }
    }
}
