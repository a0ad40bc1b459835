/*
 * Converts a record model to and from a ten-element kotlinx.serialization structure: an id hash,
 * an external id, a recording time, a status, multimedia and five optional transcription parts.
 * serialize always writes hash, external id, time and multimedia, and writes the other elements
 * only when they differ from their defaults or the format asks for defaults. deserialize reads
 * elements in any order, records in a bit mask which ones arrived, and passes everything to the
 * model constructor. The descriptor's element order fixes the indexes shared by all three methods
 * and by the slots of the model's lazy serializer table.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordModelSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final RecordModelSerializer INSTANCE = new RecordModelSerializer();
    /**
     * Index order here must match the indexes used in serialize, deserialize and childSerializers,
     * and the boolean passed to addElement marks an element optional.
     */
    private static final SerialDescriptor descriptor;

    private RecordModelSerializer() {
    }

    static {
        // Ten slots are reserved for the ten elements added below; the serial names differ from
        // the model field names, so transcription_enrolments, for example, is written from the
        // speakers field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.landenex.androidcore.domain.model.records.RecordModel", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("hash", false);
        pluginGeneratedSerialDescriptor.addElement("external_id", false);
        pluginGeneratedSerialDescriptor.addElement("recorder_at", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("multimedia", false);
        pluginGeneratedSerialDescriptor.addElement("transcription_segments", true);
        pluginGeneratedSerialDescriptor.addElement("transcription_enrolments", true);
        pluginGeneratedSerialDescriptor.addElement("transcription_summary", true);
        pluginGeneratedSerialDescriptor.addElement("transcription_actions", true);
        pluginGeneratedSerialDescriptor.addElement("transcription_decisions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return NoTypeParameters.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoderOutput, Object obj) {
        serialize(encoderOutput, (RecordModel) obj);
    }

    public final void serialize(Encoder encoderOutput, RecordModel recordModel) {
        SerialDescriptor serialDescriptorBase = descriptor;
        CompositeEncoder compositeEncoderBeginStruct = encoderOutput.beginStructure(serialDescriptorBase);
        // The time, status and list elements use slots 2, 3, 5, 6, 8 and 9 of the model's lazily
        // built serializer table; the other elements use fixed serializers.
        Lazy[] lazySerializerArr = RecordModel.childSerializers;
        // Field-to-index map used below: id→0, externalId→1, recordedAt→2, status→3, multimedia→4,
        // transcriptionSegments→5, speakers→6, summary→7, actions→8, decisions→9.
        String str = recordModel.id;
        List list = recordModel.decisions;
        List list2 = recordModel.actions;
        String str2 = recordModel.summary;
        List list3 = recordModel.speakers;
        List list4 = recordModel.transcriptionSegments;
        RecordStatus recordStatus = recordModel.status;
        compositeEncoderBeginStruct.encodeStringElement(serialDescriptorBase, 0, str);
        // externalId is nullable but not optional, so it is written even when it is null.
        compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 1, StringSerializer.INSTANCE, recordModel.externalId);
        // recordedAt has no default and uses the slot 2 serializer, so it is written
        // unconditionally.
        compositeEncoderBeginStruct.encodeSerializableElement(serialDescriptorBase, 2, (KSerializer) lazySerializerArr[2].getValue(), recordModel.recordedAt);
        // fields still at their default value are only written when the encoder asks for defaults
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 3) || recordStatus != RecordStatus.PENDING) {
            compositeEncoderBeginStruct.encodeSerializableElement(serialDescriptorBase, 3, (KSerializer) lazySerializerArr[3].getValue(), recordStatus);
        }
        // Multimedia uses its own serializer object instead of the table and is never skipped.
        compositeEncoderBeginStruct.encodeSerializableElement(serialDescriptorBase, 4, MultimediaSerializer.INSTANCE, recordModel.multimedia);
        // The five transcription elements default to null, so each one is left out when null
        // unless defaults are requested.
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 5) || list4 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 5, (KSerializer) lazySerializerArr[5].getValue(), list4);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 6) || list3 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 6, (KSerializer) lazySerializerArr[6].getValue(), list3);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 7) || str2 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 7, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 8) || list2 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 8, (KSerializer) lazySerializerArr[8].getValue(), list2);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 9) || list != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 9, (KSerializer) lazySerializerArr[9].getValue(), list);
        }
        compositeEncoderBeginStruct.endStructure(serialDescriptorBase);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = RecordModel.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers mark the elements that may decode to null; elements 2, 3 and 4 must be
        // non-null, while element 1 may be null even though it is not optional.
        return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer), (KSerializer) lazySerializerArr[2].getValue(), (KSerializer) lazySerializerArr[3].getValue(), MultimediaSerializer.INSTANCE, NullableSerializers.nullable((KSerializer) lazySerializerArr[5].getValue()), NullableSerializers.nullable((KSerializer) lazySerializerArr[6].getValue()), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable((KSerializer) lazySerializerArr[8].getValue()), NullableSerializers.nullable((KSerializer) lazySerializerArr[9].getValue())};
    }

    @Override
    public final RecordModel deserialize(Decoder decoderInput) {
        // Scratch value for the mask update in some branches; it is copied back to i2 immediately.
        int i;
        SerialDescriptor serialDescriptorBase = descriptor;
        CompositeDecoder compositeDecoderBeginStruct = decoderInput.beginStructure(serialDescriptorBase);
        Lazy[] lazySerializerArr = RecordModel.childSerializers;
        // Locals start as null, and their names do not follow element order: str3 is index 0, str
        // is 1, list3 is 5, list4 is 6, str2 is 7, list2 is 8 and list is 9.
        List list = null;
        List list2 = null;
        ZonedDateTime zonedDateTime = null;
        RecordStatus recordStatus = null;
        Multimedia multimedia = null;
        List list3 = null;
        List list4 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Bit n set means element n was read; for example, input holding only hash, external_id,
        // recorder_at and multimedia gives 1 | 2 | 4 | 16 = 23.
        int i2 = 0;
        while (z) {
            int iNextIndex = compositeDecoderBeginStruct.decodeElementIndex(serialDescriptorBase);
            // -1 ends the loop, and any other index outside 0–9 throws UnknownFieldException.
            switch (iNextIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 |= 1;
                    str3 = compositeDecoderBeginStruct.decodeStringElement(serialDescriptorBase, 0);
                    break;
                case 1:
                    str = (String) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 1, StringSerializer.INSTANCE, str);
                    i = i2 | 2;
                    i2 = i;
                    break;
                case 2:
                    // The current value is passed back as the previous value when a repeated
                    // element is decoded.
                    zonedDateTime = (ZonedDateTime) compositeDecoderBeginStruct.decodeSerializableElement(serialDescriptorBase, 2, (KSerializer) lazySerializerArr[2].getValue(), zonedDateTime);
                    i2 |= 4;
                    break;
                case 3:
                    recordStatus = (RecordStatus) compositeDecoderBeginStruct.decodeSerializableElement(serialDescriptorBase, 3, (KSerializer) lazySerializerArr[3].getValue(), recordStatus);
                    i = i2 | 8;
                    i2 = i;
                    break;
                case 4:
                    multimedia = (Multimedia) compositeDecoderBeginStruct.decodeSerializableElement(serialDescriptorBase, 4, MultimediaSerializer.INSTANCE, multimedia);
                    i2 |= 16;
                    break;
                case 5:
                    list3 = (List) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 5, (KSerializer) lazySerializerArr[5].getValue(), list3);
                    i = i2 | 32;
                    i2 = i;
                    break;
                case 6:
                    list4 = (List) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 6, (KSerializer) lazySerializerArr[6].getValue(), list4);
                    i2 |= 64;
                    break;
                case 7:
                    str2 = (String) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 7, StringSerializer.INSTANCE, str2);
                    i = i2 | 128;
                    i2 = i;
                    break;
                case 8:
                    list2 = (List) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 8, (KSerializer) lazySerializerArr[8].getValue(), list2);
                    i2 |= 256;
                    break;
                case 9:
                    list = (List) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 9, (KSerializer) lazySerializerArr[9].getValue(), list);
                    i = i2 | 512;
                    i2 = i;
                    break;
                default:
                    throw new UnknownFieldException(iNextIndex);
            }
        }
        // endStructure runs after the loop so the decoder finishes the structure before the model
        // is built.
        compositeDecoderBeginStruct.endStructure(serialDescriptorBase);
        // Arguments are the mask followed by the values in element order; a required element that
        // never arrived is still null here.
        return new RecordModel(i2, str3, str, zonedDateTime, recordStatus, multimedia, list3, list4, str2, list2, list);
    }
}
