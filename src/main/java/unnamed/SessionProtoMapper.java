/*
 * Converts a SourceRecord into a SummaryRecord message. The primary id is copied first. Each
 * source entry then becomes a SummaryEntry carrying its data's type name, its status, prefix type
 * and id, added in the order of the source list.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class SessionProtoMapper {

	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		Charset.forName("UTF-8");
	}

    /**
     * An empty entry list yields a record that holds only the primary id. ensureMutable is called
     * before every direct write to a builder's instance, because the setters skip the builder and
     * act on instance itself.
     */
    public static SummaryRecord buildMessage(SourceRecord record) {
        MessageBuilder builder = SummaryRecord.newBuilder();
        int primaryId = record.getPrimaryId();
        builder.ensureMutable();
        ((SummaryRecord) builder.instance).setPrimaryId(primaryId);
        for (SourceEntry entry : (List<SourceEntry>) record.getEntries()) {
            MessageBuilder entryBuilder = SummaryEntry.newBuilder();
            String typeName = entry.getData().getTypeName();
            entryBuilder.ensureMutable();
            ((SummaryEntry) entryBuilder.instance).setTypeName(typeName);
            EntryStatus status = entry.getStatus();
            entryBuilder.ensureMutable();
            ((SummaryEntry) entryBuilder.instance).setStatus(status);
            PrefixType prefixType = entry.getPrefixType();
            entryBuilder.ensureMutable();
            ((SummaryEntry) entryBuilder.instance).setPrefixType(prefixType);
            int id = entry.getId();
            entryBuilder.ensureMutable();
            ((SummaryEntry) entryBuilder.instance).setId(id);
            // A fresh entry builder for each iteration keeps one entry's fields from carrying over
            // into the next.
            SummaryEntry summaryEntry = (SummaryEntry) entryBuilder.build();
            builder.ensureMutable();
            ((SummaryRecord) builder.instance).addEntry(summaryEntry);
        }
        return (SummaryRecord) builder.build();
    }}
