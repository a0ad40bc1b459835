/*
 * Converts a chat message object to and from a five-element kotlinx.serialization structure: a
 * required type, plus optional content, command, suggestion list and creation time. The element
 * indexes fixed by the descriptor are shared by serialize, deserialize and childSerializers, so
 * all three must stay aligned. Encoding leaves out optional elements that still hold their
 * defaults unless the format asks for defaults. Decoding accepts elements in any order, records in
 * a bit mask which ones appeared, and passes that mask to the message constructor.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;

public final class BrainMessageModelSerializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final BrainMessageModelSerializer INSTANCE = new BrainMessageModelSerializer();
    /**
     * Element order here sets indexes 0–4 for every encode and decode call, and the boolean passed
     * to addElement marks an element optional.
     */
    private static final SerialDescriptor descriptor;

    private BrainMessageModelSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.landenex.androidcore.domain.model.brains.BrainMessageModel", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("command", true);
        pluginGeneratedSerialDescriptor.addElement("suggestion", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", true);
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
        // Bridge for the untyped interface method; an argument that is not a ChatMessageDto fails
        // with ClassCastException.
        serialize(encoderOutput, (ChatMessageDto) obj);
    }

    public final void serialize(Encoder encoderOutput, ChatMessageDto chatMessageDto) {
        SerialDescriptor serialDescriptorBase = descriptor;
        CompositeEncoder compositeEncoderBeginStruct = encoderOutput.beginStructure(serialDescriptorBase);
        // The suggestion list's serializer is taken from slot 3 of the model's lazily built table,
        // the same number as its element index.
        Lazy[] lazySerializerArr = ChatMessageDto.childSerializers;
        String str = chatMessageDto.type;
        String str2 = chatMessageDto.createdAt;
        List list = chatMessageDto.suggestion;
        String str3 = chatMessageDto.command;
        String str4 = chatMessageDto.content;
        // Type has no default, so it is written unconditionally; content, command and created_at
        // are written only when non-null or when the format forces defaults.
        compositeEncoderBeginStruct.encodeStringElement(serialDescriptorBase, 0, str);
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 1) || str4 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 1, StringSerializer.INSTANCE, str4);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 2) || str3 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 2, StringSerializer.INSTANCE, str3);
        }
        // The suggestion list is skipped when CharUtils.areEqual reports it equal to the shared
        // empty-list default, unless defaults are forced.
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 3) || !CharUtils.areEqual(list, Defaults.EMPTY_LIST)) {
            compositeEncoderBeginStruct.encodeSerializableElement(serialDescriptorBase, 3, (KSerializer) lazySerializerArr[3].getValue(), list);
        }
        if (compositeEncoderBeginStruct.shouldEncodeElementDefault(serialDescriptorBase, 4) || str2 != null) {
            compositeEncoderBeginStruct.encodeNullableSerializableElement(serialDescriptorBase, 4, StringSerializer.INSTANCE, str2);
        }
        compositeEncoderBeginStruct.endStructure(serialDescriptorBase);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = ChatMessageDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), (KSerializer) lazySerializerArr[3].getValue(), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final ChatMessageDto deserialize(Decoder decoderInput) {
        SerialDescriptor serialDescriptorBase = descriptor;
        CompositeDecoder compositeDecoderBeginStruct = decoderInput.beginStructure(serialDescriptorBase);
        Lazy[] lazySerializerArr = ChatMessageDto.childSerializers;
        // Each local starts as null and stays null if its element never appears in the input.
        String string = null;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Bit n is set when element n is read; for example, input holding only type and created_at
        // gives 1 | 16 = 17.
        int i = 0;
        while (z) {
            // decodeElementIndex returns -1 once the structure is exhausted; any index outside 0–4
            // reaches UnknownFieldException.
            int iNextIndex = compositeDecoderBeginStruct.decodeElementIndex(serialDescriptorBase);
            if (iNextIndex == -1) {
                z = false;
            } else if (iNextIndex == 0) {
                string = compositeDecoderBeginStruct.decodeStringElement(serialDescriptorBase, 0);
                i |= 1;
            } else if (iNextIndex == 1) {
                // The current value is passed back as the previous value, so a repeated key
                // overwrites the string read earlier.
                str3 = (String) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 1, StringSerializer.INSTANCE, str3);
                i |= 2;
            } else if (iNextIndex == 2) {
                str2 = (String) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (iNextIndex == 3) {
                list = (List) compositeDecoderBeginStruct.decodeSerializableElement(serialDescriptorBase, 3, (KSerializer) lazySerializerArr[3].getValue(), list);
                i |= 8;
            } else {
                if (iNextIndex != 4) {
                    throw new UnknownFieldException(iNextIndex);
                }
                str = (String) compositeDecoderBeginStruct.decodeNullableSerializableElement(serialDescriptorBase, 4, StringSerializer.INSTANCE, str);
                i |= 16;
            }
        }
        // endStructure has to follow the loop so the decoder finishes the structure before the
        // object is built.
        compositeDecoderBeginStruct.endStructure(serialDescriptorBase);
        // The local names do not follow element order: str3 holds content, str2 command and str
        // created_at, passed in that order after the type and before the suggestion list.
        return new ChatMessageDto(i, string, str3, str2, str, list);
    }
}
