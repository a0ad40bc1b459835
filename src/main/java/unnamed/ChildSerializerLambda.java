package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * The lazily built child serializers of RecordModel, chosen by kind: 3 recorder_at, 4 status,
 * 5 and 6 the transcription segments and enrolments, 7 and 8 the action and decision texts.
 */
public final class ChildSerializerLambda implements Function0 {
    public final int kind;

    public ChildSerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return ZonedDateTimeSerializer.INSTANCE;
            case 4:
                return EnumsKt.createSimpleEnumSerializer("com.landenex.androidcore.domain.model.records.RecordStatus", RecordStatus.values());
            case 5:
            case 6:
                // Segments and enrolments are kept as the backend sends them.
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
