/*
 * Gathers many small callbacks into one class, and the integer kind set at construction picks the
 * behavior of getDefaultValue, create, writeTo, readFrom and toString. Font loading runs from
 * createFromFontInfo through buildFontFamily, once per spec list, and then through findClosestFont
 * and styleDistance to pick the typeface style. Static helpers encode protocol names with length
 * prefixes and build two kinds of binary frames. Kind 6 pairs a preferences map with a protobuf
 * form, and other kinds pair a session config with JSON; both use the same kind for their default,
 * write and read. The remaining overrides are fixed answers or short delegations for layout, hit
 * testing, ciphers, executors and database helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.Provider;
import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class CompatHelper implements TimeSource, NodeSupportCheck, ScaleStrategy, DrawParams, StoreSerializer, CipherFactory, ComponentCreator, InstanceSupplier, HitSource, ResponseBodyConverter, CallPolicyTransform, OpenHelperFactory, NodeSupport, HelperBase {
    /**
     * Shared instances, one per kind, so callers can reuse a behavior variant without building a
     * new object.
     */
    public static final CompatHelper KIND_ONE = new CompatHelper(1);
    public static final CompatHelper KIND_TWO = new CompatHelper(2);
    public static final CompatHelper KIND_THREE = new CompatHelper(3);
    /**
     * Density and font scale both equal to 1.0, returned by getDensity.
     */
    public static final DensityValues UNIT_SIZE = new DensityValues(1.0F, 1.0F);
    public static final CompatHelper KIND_FOUR = new CompatHelper(4);
    public static final CompatHelper KIND_FIVE = new CompatHelper(5);
    public static final CompatHelper KIND_SIX = new CompatHelper(6);
    public static final CompatHelper KIND_SEVEN = new CompatHelper(7);
    /**
     * All-null session config, returned as the shared default by getDefaultValue for every kind
     * except 6.
     */
    public static final SessionConfigs EMPTY_SESSION_CONFIG = new SessionConfigs(null, null, null, null, null);
    public static final CompatHelper KIND_EIGHT = new CompatHelper(8);
    public static final CompatHelper KIND_NINE = new CompatHelper(9);
    /**
     * Picks the branch taken in getDefaultValue, create, writeTo, readFrom and toString; it is
     * fixed once the object is built.
     */
    private final int kind;

    public CompatHelper(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored; this constructor always yields kind 12, which reaches the
     * default branch of every kind switch shown here.
     */
    public CompatHelper(long value, ConfigSource source) {
        this.kind = 12;
    }

    /**
     * Turns one list of font specs into a platform font family, skipping any spec whose font
     * cannot be made; it returns null when no spec produced a font.
     */
    public static FontFamily buildFontFamily(FontSpec[] fontSpecs, ContentResolver contentResolver) {
        FontFamily.Builder familyBuilder = null;
        for (FontSpec fontSpec : fontSpecs) {
            // Specs with the systemfont scheme name an installed font by authority, and all other
            // URIs are opened as files through the content resolver.
            boolean systemFont = Objects.equals(fontSpec.uri.getScheme(), "systemfont");
            Uri uri = fontSpec.uri;
            String str = fontSpec.variationSettings;
            Font font;
            if (systemFont) {
                String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
                font = null;
                if (authority != null) {
                    Typeface typefaceCreate = Typeface.create(authority, 0);
                    Typeface typefaceCreate2 = Typeface.create(Typeface.DEFAULT, 0);
                    // A name the system does not know makes Typeface.create fall back to the
                    // default face, so a result equal to the plain default is treated as not found
                    // rather than used.
                    if (typefaceCreate == null || typefaceCreate.equals(typefaceCreate2)) {
                        typefaceCreate = null;
                    }
                    if (typefaceCreate != null) {
                        font = TypefaceFonts.firstFont(typefaceCreate);
                        if (font != null && !TextUtils.isEmpty(str)) {
                            try {
                                // Variation settings are applied by rebuilding the font from the
                                // existing one; if that rebuild fails, the spec is dropped instead
                                // of using the font without its settings.
                                font = new Font.Builder(font).setFontVariationSettings(str).build();
                            } catch (IOException unused) {
                                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                                font = null;
                            }
                        }
                    }
                }
            } else {
                // Try-with-resources closes the descriptor after the font is built; an open or
                // build error counts as a missing font, not a failure of the whole family.
                try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
                    if (descriptor != null) {
                        Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontSpec.weight)
                                .setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex);
                        if (!TextUtils.isEmpty(str)) {
                            fontBuilder.setFontVariationSettings(str);
                        }
                        font = fontBuilder.build();
                    } else {
                        font = null;
                    }
                } catch (IOException unused2) {
                    font = null;
                }
            }
            if (font != null) {
                // The first font that succeeds seeds the builder, and each later one is added to
                // it, so spec order decides which font comes first in the family.
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        return familyBuilder.build();
    }

    /**
     * Scores how far two styles are apart: each full 100 of weight difference counts 1, and a
     * slant mismatch adds 2. For example, 700 upright against 400 italic gives 300/100 + 2 = 5,
     * and a weight gap of 50 alone scores 0 because of integer division.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Returns the protocol names in input order, with HTTP_1_0 left out; the first pass filters
     * and the second maps each remaining protocol to its name.
     */
    public static ArrayList protocolNames(List protocols) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = protocols.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((HttpProtocol) next) != HttpProtocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.capacityFor(arrayList, 10));
        for (HttpProtocol protocol : (ArrayList<HttpProtocol>) arrayList) {
            arrayList2.add(protocol.protocolName);
        }
        return arrayList2;
    }

    // Each name is written as a one-byte length followed by its text.
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        // Names come from protocolNames, so HTTP_1_0 never appears in the output; the bytes
        // returned are everything written, e.g. names of 2 and 8 characters give 3 + 9 = 12 bytes.
        ByteBufferWriter byteBufferWriter = new ByteBufferWriter();
        for (String protocol : (ArrayList<String>) protocolNames(protocols)) {
            byteBufferWriter.writeVarint(protocol.length());
            byteBufferWriter.writeString(protocol);
        }
        return byteBufferWriter.readBytes(byteBufferWriter.size);
    }

    /**
     * The context is not read; each call builds the same fixed policy, which expires one hour
     * (3,600,000 ms) after the current wall-clock time.
     */
    public static CallPolicy buildDefault(RequestContext context) {
        SessionLimits limits = new SessionLimits(8, 5);
        RetryPolicy retryPolicy = new RetryPolicy(true, false, false);
        long expiresAt = System.currentTimeMillis() + 3600000L;
        return new CallPolicy(expiresAt, limits, retryPolicy, 10.0d, 1.2d, 60);
    }

    // Layout: 0xAB, flags, length (2), checksum (2), command (2), action, payload.
    public static byte[] buildFrame(FrameCommand command, FrameFlag action, byte[] payload, boolean flagged) {
        int code = command.code;
        // The length field counts the command (2 bytes) and action (1 byte) plus the payload,
        // while the array adds 6 header bytes on top; a 4-byte payload gives length 7 in a 13-byte
        // frame.
        int frameLength = payload.length + 3;
        int length = payload.length;
        byte[] frame = new byte[length + 9];
        frame[0] = -85;
        // Bit 0 is always set, and the flagged argument adds 16, so the byte is 0x11 when flagged
        // and 0x01 otherwise.
        frame[1] = (byte) ((flagged ? 16 : 0) | 1);
        // The length is written big-endian, high byte first; only its low 16 bits fit.
        frame[2] = (byte) (frameLength >>> 8);
        frame[3] = (byte) frameLength;
        frame[6] = (byte) (code >>> 8);
        frame[7] = (byte) code;
        frame[8] = (byte) action.value;
        ByteUtils.copy(payload, frame, 9, 0, 0, 12);
        // The checksum is computed only after command, action and payload are in place, and is
        // then written big-endian into bytes 4 and 5, the last fields filled.
        int checksum = Crc16.compute(6, length + 3, 0, frame);
        frame[4] = (byte) (checksum >>> 8);
        frame[5] = (byte) checksum;
        return frame;
    }

    /**
     * Builds a short frame with two marker bytes, a length byte and the instruction id; only the
     * header's id is read.
     */
    public static byte[] buildCommandFrame(FrameHeader instruction) {
        byte[] empty = new byte[0];
        int id = instruction.id;
        // The length byte counts the id byte plus the payload; it must fit in one byte, so
        // anything over 255 is reported and null returned instead of a frame.
        int length = 1 + empty.length;
        if (length > 255) {
            Errors.report(StringFormat.formatWithSize(empty.length, "Payload demasiado largo para un frame LX: "));
            return null;
        }
        byte[] bArr = new byte[empty.length + 4];
        bArr[0] = (byte) 85;
        bArr[1] = (byte) 170;
        bArr[2] = (byte) length;
        bArr[3] = (byte) id;
        ByteUtils.copy(empty, bArr, 4, 0, 0, 12);
        return bArr;
    }

    /**
     * Maps style bit 1 to weight 700 (else 400) and bit 2 to italic slant; with both bits set
     * (style 3) it looks for bold italic.
     */
    public static Font findClosestFont(FontFamily family, int style) {
        FontStyle wanted = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        // The family must hold at least one font, since the first font is the starting best guess.
        Font best = family.getFont(0);
        int bestDistance = styleDistance(wanted, best.getStyle());
        for (int index = 1; index < family.getSize(); index++) {
            Font candidate = family.getFont(index);
            int distance = styleDistance(wanted, candidate.getStyle());
            // A strict less-than keeps the earlier font on ties, so with equal scores the font
            // nearer the start of the family wins.
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    @Override
    public TimeValue now() {
        // Splits one Instant into whole epoch seconds and the nano part; TimeFactory.of takes the
        // nanos first and the seconds second.
        Instant instantNow = Instant.now();
        long value = instantNow.getEpochSecond();
        return TimeFactory.of(instantNow.getNano(), value);
    }

    @Override
    public boolean isEmpty(NodeBase data) {
        return false;
    }

    @Override
    public long computeScale(long j, long j2) {
        // Derives a single scale factor from the two packed inputs, then stores it in both halves
        // of the returned long. For example, a scale of 1.0f, whose raw bits are 0x3F800000, packs
        // to 0x3F8000003F800000. The mask on the low half keeps sign extension of the int from
        // overwriting the high half.
        float scale = LanguageComposables.minScaleFactor(j, j2);
        // Both halves of the packed value carry the same scale.
        return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    }

    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    /**
     * Gives the value used when nothing is stored: kind 6 gets a new preferences holder built with
     * true, and all other kinds share the all-null session config.
     */
    @Override
    public Object getDefaultValue() {
        switch (this.kind) {
            case 6:
                return new PreferencesHolder(true);
            default:
                return EMPTY_SESSION_CONFIG;
        }
    }

    /**
     * A null provider means the default provider lookup; any failure is rethrown as is through
     * sneakyThrow rather than wrapped.
     */
    @Override
    public Object getInstance(String str, Provider provider) {
        try {
            if (provider == null) {
                return Cipher.getInstance(str);
            }
            return Cipher.getInstance(str, provider);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object create(ClientSettings scope) {
        switch (this.kind) {
            case 27: {
                Class<ComponentType> type = ComponentType.class;
                // Only a lazy provider for the config type is taken here, so that dependency is
                // not resolved when this component is created.
                DependencyProvider provider = scope.lazy(ConfigType.class);
                return new ComponentProvider(type, provider);
            }
            case 28: {
                ComponentRegistry componentRegistry = (ComponentRegistry) scope.get(ComponentRegistry.class);
                // The registry is looked up from the scope before the one-time init runs, and a
                // new default component is returned afterward.
                ComponentInit.init();
                return new DefaultComponent();
            }
            default:
                return new ContextService((Context) scope.get(Context.class));
        }
    }

    @Override
    public Object get() {
        // Each call makes a fresh single-thread executor, so callers get separate worker threads
        // and own the shutdown of the one they receive.
        return new ExecutorHolder(0, Executors.newSingleThreadExecutor());
    }

    @Override
    public ScreenDensity getDensity() {
        return UNIT_SIZE;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return LayoutDir.Ltr;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean isSupported(NodeBase data) {
        // Unwraps the node's data, wraps it again with the flag false, and lets SupportUtils
        // decide.
        return SupportUtils.check(ValueWrapper.wrap(NodeUnwrapper.unwrap(data), false));
    }

    @Override
    public Object convert(Object obj) {
        // Reads the whole body into memory before returning, so the result no longer depends on
        // the open stream.
        ResponseContent responseBody = (ResponseContent) obj;
        try {
            ByteBufferWriter byteBufferWriter = new ByteBufferWriter();
            responseBody.source().readAll(byteBufferWriter);
            ContentType contentType = responseBody.contentType();
            // Content type and length are read before the finally block closes the body, and the
            // body is closed even when reading throws.
            long contentLength = responseBody.contentLength();
            return new CachedBody(contentType, contentLength, byteBufferWriter);
        } finally {
            responseBody.close();
        }
    }

    @Override
    public void writeTo(Object obj, OutputSink sink) throws IOException {
        switch (this.kind) {
            case 6: {
                Map map = ((PreferencesHolder) obj).asMap();
                ConsumerController preferencesBuilder = PreferencesProto.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    PreferenceKey<?> key = (PreferenceKey<?>) entry.getKey();
                    Object value = entry.getValue();
                    String name = key.name;
                    PreferenceValue protoValue;
                    // Each value is stored according to its runtime type; Float and Double stay
                    // separate, and so do Integer and Long, so a value reads back with the type it
                    // was written with.
                    if (value instanceof Boolean) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        boolean booleanValue = (Boolean) value;
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof Float) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        float floatValue = ((Number) value).floatValue();
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof Double) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        double doubleValue = ((Number) value).doubleValue();
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof Integer) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        int intValue = ((Number) value).intValue();
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setInteger(intValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof Long) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        long longValue = ((Number) value).longValue();
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setLong(longValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof String) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        String stringValue = (String) value;
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setString(stringValue);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else if (value instanceof Set) {
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        ConsumerController setBuilder = StringSetValue.newBuilder();
                        Iterable iterable = (Set) value;
                        setBuilder.clearBuilder();
                        ((StringSetValue) setBuilder.instance).addAllStrings(iterable);
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setStringSet((StringSetValue) setBuilder.build());
                        protoValue = (PreferenceValue) valueBuilder.build();
                    } else {
                        // Any other value type stops the whole write after a warning, so the sink
                        // receives nothing for the map, not just a missing entry.
                        if (!(value instanceof byte[])) {
                            Errors.warn("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                            return;
                        }
                        ConsumerController valueBuilder = PreferenceValue.newBuilder();
                        byte[] bytes = (byte[]) value;
                        // The byte array is copied into the blob, so later changes to the caller's
                        // array do not reach the stored value.
                        ByteBlob blob = ByteBlob.copyFrom(bytes, 0, bytes.length);
                        valueBuilder.clearBuilder();
                        ((PreferenceValue) valueBuilder.instance).setBytes(blob);
                        protoValue = (PreferenceValue) valueBuilder.build();
                    }
                    preferencesBuilder.clearBuilder();
                    ((PreferencesProto) preferencesBuilder.instance).getMutableMap().put(name, protoValue);
                }
                ProtoMessage preferencesProto = (PreferencesProto) preferencesBuilder.build();
                int serializedSize = preferencesProto.getSerializedSize(null);
                // The output buffer is the message size but never more than 4096 bytes: a 300-byte
                // message uses a 300-byte buffer, and a 10,000-byte message uses 4096.
                int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
                CodedOutput codedOutput = new CodedOutput(sink, bufferSize);
                preferencesProto.writeTo(codedOutput);
                if (codedOutput.remaining > 0) {
                    codedOutput.flush();
                }
                return;
            }
            default: {
                SessionConfigs sessionConfig = (SessionConfigs) obj;
                // The config is encoded with the default JSON codec and written as UTF-8 bytes in
                // one call.
                sink.write(JsonCodec.DEFAULT.encodeToString((SerializerBase) SessionConfigs.Companion.serializer(), sessionConfig)
                        .getBytes(TextCharsets.UTF_8));
                return;
            }
        }
    }

    @Override
    public Object readFrom(FileInputStream input) {
        try {
            switch (this.kind) {
                case 6: {
                    PreferencesProto preferencesProto;
                    try {
                        preferencesProto = PreferencesProto.parseFrom(input);
                    } catch (InvalidProtoException e) {
                        // A malformed proto becomes a ParseFailure that keeps the original
                        // exception as its cause.
                        throw new ParseFailure("Unable to parse preferences proto.", e);
                    }
                    PreferenceExtension[] extensions = new PreferenceExtension[0];
                    PreferencesHolder preferencesHolder = new PreferencesHolder(false);
                    PreferenceExtension[] preferenceExtensionArr = Arrays.copyOf(extensions, 0);
                    preferencesHolder.checkNotFrozen();
                    int length = preferenceExtensionArr.length;
                    PreferencesHolder result = null;
                    if (length > 0) {
                        PreferenceExtension first = preferenceExtensionArr[0];
                        throw null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) preferencesProto.getPreferencesMap().entrySet()) {
                        String key = (String) entry.getKey();
                        PreferenceValue value = (PreferenceValue) entry.getValue();
                        int valueCase = value.getValueCaseNumber();
                        // Case number 0 means no value was set and maps to -1; any other number
                        // goes through ValueCaseMapping to the branch for its value type.
                        switch (valueCase == 0 ? -1 : ValueCaseMapping.CASES[Ordinals.of(valueCase)]) {
                            case -1:
                                throw new ParseFailure("Value case is null.", null);
                            case 1:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getBoolean());
                                continue;
                            case 2:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getFloat());
                                continue;
                            case 3:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getDouble());
                                continue;
                            case 4:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getInteger());
                                continue;
                            case 5:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getLong());
                                continue;
                            case 6:
                                preferencesHolder.put(new PreferenceKey<>(key), value.getString());
                                continue;
                            case 7:
                                preferencesHolder.put(new PreferenceKey<>(key), SetConversions.asSet(value.getStringSet().getStringsList()));
                                continue;
                            case 8: {
                                PreferenceKey<byte[]> preferenceKey = new PreferenceKey<>(key);
                                ByteBlob bytes = value.getBytes();
                                int size = bytes.size();
                                byte[] bArr2;
                                // An empty blob reuses the shared empty array rather than
                                // allocating a new one, and a non-empty blob is copied into a
                                // fresh array of its size.
                                if (size == 0) {
                                    bArr2 = EmptyBytes.EMPTY;
                                } else {
                                    bArr2 = new byte[size];
                                    bytes.copyTo(size, bArr2);
                                }
                                preferencesHolder.put(preferenceKey, bArr2);
                                continue;
                            }
                            case 9:
                                throw new ParseFailure("Value not set.", null);
                            default:
                                ConfigurableProcessor.throwUnsupportedFeature();
                                break;
                        }
                        return result;
                    }
                    Map map = preferencesHolder.asMap();
                    // The entries are copied into a LinkedHashMap, keeping the proto's iteration
                    // order, and wrapped in a new holder built with true, the same flag as the
                    // kind-6 default.
                    LinkedHashMap copy = new LinkedHashMap<>(map);
                    result = new PreferencesHolder(copy, true);
                    return result;
                }
                default:
                    try {
                        JsonCodec json = JsonCodec.DEFAULT;
                        // The buffer starts at 8192 bytes, or larger when the stream reports more
                        // bytes available, to avoid growing while it reads.
                        int capacity = Math.max(8192, input.available());
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(capacity);
                        byte[] bArr = new byte[8192];
                        // Reads 8 KB chunks until read returns -1 at end of stream, writing only
                        // the count each read actually returned.
                        for (int iRead = input.read(bArr); iRead >= 0; iRead = input.read(bArr)) {
                            byteArrayOutputStream.write(bArr, 0, iRead);
                        }
                        String strUtf8 = Utf8Strings.decode(byteArrayOutputStream.toByteArray());
                        return (SessionConfigs) json.decodeFromString((SerializerBase) SessionConfigs.Companion.serializer(), strUtf8);
                    } catch (Exception e) {
                        // Any read, decode or JSON error becomes one ParseFailure with the cause
                        // kept.
                        throw new ParseFailure("Cannot parse session configs", e);
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void childHitTest(LayoutNode node, long position, HitResults results, int pointerType, boolean inLayer) {
        LayoutCoordinator coordinator = node.getOuterCoordinator$ui();
        long localPosition = coordinator.fromParentPosition(position);
        node.getOuterCoordinator$ui().hitTest(LayoutCoordinator.SEMANTICS_SOURCE, localPosition, results, 1, inLayer);
    }

    /**
     * The JSON is not read; the result matches buildDefault for the same context.
     */
    @Override
    public CallPolicy buildFromJson(RequestContext context, JSONObject json) {
        return buildDefault(context);
    }

    @Override
    public DatabaseOpenHelper createOpenHelper(OpenHelperConfig config) {
        // Passes the config's fields straight through, casting context, name and callback to the
        // types the platform helper needs.
        return new PlatformOpenHelper((Context) config.context, (String) config.name, (OpenHelperCallback) config.callback,
                config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public boolean interceptsChildEvents(HitResults results, LayoutNode node) {
        return false;
    }

    /**
     * Children are hit-tested unless the node has a semantics config with clearingSemantics set; a
     * node with no config allows it.
     */
    @Override
    public boolean shouldHitTestChildren(LayoutNode node) {
        SemanticsConfig config = node.H();
        return !(config != null && config.clearingSemantics);
    }

    /**
     * Shows a time picker for the holder's time inside a toolbar and registers a restart block so
     * the composer can run it again with the same arguments.
     */
    public void ShowTime(TimeHolder timeHolder, ShowModifier showModifier, Composer composer, int i) {
        LocalTime localTime = timeHolder.time;
        composer.startRestartGroup(-1416589537);
        int i2 = i | (composer.changed(timeHolder) ? 4 : 2) | 16;
        int unchanged = 0;
        ShowModifier modifier;
        // When the composer can skip this call, the body is bypassed and the passed modifier is
        // kept for the restart block.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            int i3;
            // If defaults were already supplied and the composer is not skipping, the passed
            // modifier stays; otherwise the modifier is read from the theme's colors local.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                i3 = i2 & ~0x70;
                modifier = showModifier;
            } else {
                composer.startReplaceGroup(162091401);
                modifier = ((ThemeValues) composer.consume(ThemeLocals.LocalColors)).colors;
                composer.endReplaceGroup(false);
                i3 = i2 & ~0x70;
            }
            composer.endDefaults();
            int hour = localTime.getHour();
            int minute = localTime.getMinute();
            Object[] objArr = new Object[0];
            ContentSpec contentSpec = new ContentSpec(28, (byte) 0);
            SaverSpec saverSpec = new SaverSpec(1);
            ItemSpec itemSpec = new ItemSpec(18, contentSpec, saverSpec, false);
            // The remembered time setter is rebuilt only when the hour or minute changes, so the
            // picker state is not reset on every recomposition.
            boolean changed = composer.changed(hour) | composer.changed(minute) | composer.changed(true);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (changed || objRememberedValue == empty) {
                objRememberedValue = new TimeSetter(hour, minute, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            TimeState timeState = (TimeState) ComposeUtils.createState(objArr, itemSpec, (Callback) objRememberedValue, composer, 0);
            // The change handler is recreated when the time holder changed, so the toolbar
            // callback always refers to the current holder.
            int timeChanged = (i3 & 14) == 4 || composer.changed(timeHolder) ? 1 : unchanged;
            Object objRememberedValue2 = composer.rememberedValue();
            if (timeChanged != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new TimeChangeHandler(19, timeHolder);
                composer.updateRememberedValue(objRememberedValue2);
            }
            PlayerToolbar.Toolbar((Callback) objRememberedValue2,
                    LoadStateKt.rememberState(505340775, new SliderLambda(timeHolder, modifier, timeState), composer), null,
                    LoadStateKt.rememberState(1153933545, new SliderLambda(timeHolder, modifier), composer), null,
                    LoadStateKt.rememberState(-20660948, new ComposeLambda(modifier, timeState, 11), composer), null,
                    0L, 0L, 0L, 0L, null, composer, 1575984, 16308);
        } else {
            composer.skipToGroupEnd();
            modifier = showModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets this instance and the original arguments, so a later
            // recomposition reruns ShowTime the same way.
            scopeUpdate.block = new ShowTimeBlock(this, timeHolder, modifier, i, 25);
        }
    }

    @Override
    public String toString() {
        // Only kind 5 has a fixed text; all other kinds use the default object text.
        switch (this.kind) {
            case 5:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    /**
     * Pairs each class with a shared singleton (one reached through a lowercase instance field);
     * the registry receives the pairs in the order listed, and how it treats a class it already
     * holds is up to TypeRegistry.
     */
    public void registerTypeAdapters(TypeRegistry adapter) {
        adapter.register(HierarchyTreeData.class, SimpleHierarchyTree.INSTANCE);
        adapter.register(SettingsData.class, SettingsWriter.INSTANCE);
        adapter.register(StartStopRecorderData.class, StartStopRecorderBlock.INSTANCE);
        adapter.register(ElementActionData.class, StatefulElementAction.INSTANCE);
        adapter.register(StartRecorderData.class, StartRecorderBlock.INSTANCE);
        adapter.register(ArgChecker.class, ArgCheckerWriter.INSTANCE);
        adapter.register(StopRecorderData.class, StopRecorderBlock.INSTANCE);
        adapter.register(NumberFormatData.class, NumberFormatWriter.INSTANCE);
        adapter.register(JoystickBindData.class, AlignJoystickBind.INSTANCE);
        adapter.register(TransformBlockData.class, SequentialTransformBlock.INSTANCE);
        adapter.register(ToastPlayData.class, ToastPlayBinding.INSTANCE);
        adapter.register(RectConstraintsData.class, RectConstraints.INSTANCE);
        adapter.register(RecordingScreens.class, HttpBodyState.INSTANCE);
        adapter.register(ValueWrapper.class, AppKeys.INSTANCE);
        adapter.register(HandlerServiceData.class, HandlerService.INSTANCE);
        adapter.register(ServiceNotificationData.class, MediaSessionServiceNotification.INSTANCE);
        adapter.register(StreamUtilKt.class, ByteReader.INSTANCE);
        adapter.register(PlayerToolbar.class, PlayerToolbarEncoder.INSTANCE);
        adapter.register(CursorUtil.class, ByteFormatter.INSTANCE);
        adapter.register(AlphaModifiers.class, JsonRecordReader.INSTANCE);
        adapter.register(TextsData.class, Texts.INSTANCE);
        adapter.register(PrimitiveArrayData.class, PrimitiveArrayWriter.INSTANCE);
        adapter.register(LatLonBoundsData.class, LatLonBounds.INSTANCE);
        adapter.register(JsonSourceData.class, JsonSource.INSTANCE);
        adapter.register(AuxiliaryData.class, AuxiliaryDataWriter.INSTANCE);
        adapter.register(AssetsData.class, Assets.INSTANCE);
        adapter.register(DestinationsData.class, Destinations.INSTANCE);
        adapter.register(CompositeRecord.class, PointerInputEventDataSerializer.INSTANCE);
        adapter.register(ComposeUtils.class, PlanSerialization.INSTANCE);
        adapter.register(TypefaceConsumer.class, TypefaceConsumerWriter.INSTANCE);
        adapter.register(RangeChecks.class, AppRecord.INSTANCE);
        adapter.register(MapViewportData.class, MapViewport.INSTANCE);
        adapter.register(ResultHelper.class, RemoteInteractionDispatcher.INSTANCE);
        adapter.register(PositionDeltaData.class, PositionDelta.INSTANCE);
        adapter.register(CastChecksData.class, CastChecks.INSTANCE);
        adapter.register(JoystickData.class, Joystick.INSTANCE);
        adapter.register(LaneSelectionData.class, LaneSelectionResolver.INSTANCE);
        adapter.register(SqueezeParamsData.class, SqueezeParams.INSTANCE);
        adapter.register(ConfigWrapper.class, HandlerSelection.INSTANCE);
        adapter.register(SizeModelData.class, SizeModel.INSTANCE);
        adapter.register(TourResponseData.class, TourResponse.INSTANCE);
        adapter.register(FilterChainsData.class, FilterChains.INSTANCE);
        adapter.register(SummaryData.class, SummaryDataWriter.INSTANCE);
        adapter.register(ConnectivityData.class, Connectivity.INSTANCE);
        adapter.register(PackageHelperData.class, BroadcastReceiverPackageHelper.INSTANCE);
        adapter.register(IndexData.class, IndexDataWriter.INSTANCE);
        adapter.register(ProfileData.class, ProfileDataWriter.INSTANCE);
        adapter.register(ChannelRecord.class, ChannelRecordWriter.INSTANCE);
        adapter.register(ResultItemData.class, AbstractResultItemHolder.INSTANCE);
        adapter.register(OptionsData.class, Options.INSTANCE);
        adapter.register(ByteArrayData.class, ByteArrayWriter.INSTANCE);
        adapter.register(StateFlowFactory.class, StateFlowFactoryWriter.INSTANCE);
        adapter.register(CertificatesData.class, CertificatesWriter.INSTANCE);
        adapter.register(CacheEntryData.class, CacheEntry.INSTANCE);
        adapter.register(GapData.class, GapCalculator.INSTANCE);
        adapter.register(LinkData.class, LinkDataWriter.INSTANCE);
        adapter.register(RequestHeadersData.class, RequestHeaders.INSTANCE);
        adapter.register(HingeJointData.class, HingeJoint.INSTANCE);
        adapter.register(TypeHostData.class, TypeHost.INSTANCE);
        adapter.register(FloatData.class, FloatEncoderDecoder.INSTANCE);
        adapter.register(ThemeConfigData.class, ThemeConfigImpl.INSTANCE);
        adapter.register(LoadStateKt.class, HoverManager.INSTANCE);
        adapter.register(TypesData.class, TypesRegistrar.instance);
        adapter.register(FeatureData.class, FeatureValidator.INSTANCE);
        adapter.register(ProgressIndicator.class, TokenBuffer.INSTANCE);
        adapter.register(MutationData.class, MutationFactory.INSTANCE);
        adapter.register(HintArgsData.class, HintArgsParsers.INSTANCE);
        adapter.register(DeviceScreenKt.class, CopyThereToNullableGeneratedAdapterRegistrar.INSTANCE);
        adapter.register(HoldGestureData.class, HoldGestureOptionsProvider.INSTANCE);
        adapter.register(CiphersData.class, CiphersServiceLoader.INSTANCE);
        adapter.register(MediaSourceData.class, MediaSourceCollector.INSTANCE);
        adapter.register(SettingsSnapshot.class, SettingsSnapshotWriter.INSTANCE);
        adapter.register(PremiumData.class, PremiumReader.INSTANCE);
        adapter.register(LoadResultData.class, LoadResult.INSTANCE);
        adapter.register(PaywallData.class, PremiumPaywallViewModel.INSTANCE);
        adapter.register(LargeMapData.class, LargeMapViewModelKt.INSTANCE);
        adapter.register(CoordinatesData.class, LayoutCoordinatesNodeValueKt.INSTANCE);
        adapter.register(IconButtonGroup.class, LoadNav.INSTANCE);
        adapter.register(ThemeUtils.class, PaneModel.INSTANCE);
        adapter.register(HttpSettingsData.class, NestedHttpSettings.INSTANCE);
        adapter.register(PlanSettingsData.class, NestedPlanSettings.INSTANCE);
        adapter.register(RawChartData.class, RawChartViewModel.INSTANCE);
        adapter.register(ChartStateData.class, ChartState.INSTANCE);
        adapter.register(PreviewData.class, HelmetBiCyclePreview.INSTANCE);
        adapter.register(StatusData.class, StatusDataWriter.INSTANCE);
        adapter.register(EnvironmentData.class, EnvironmentDataWriter.INSTANCE);
        adapter.register(ScaffoldUi.class, BiTiming.INSTANCE);
        adapter.register(RegistrationData.class, RegistrationDataWriter.INSTANCE);
        adapter.register(DeviceData.class, DeviceDataWriter.INSTANCE);
        adapter.register(TtfData.class, BatteryTtfReader.INSTANCE);
        adapter.register(StyleData.class, StyleJson.INSTANCE);
        adapter.register(AddressData.class, AddressValidator.INSTANCE);
        adapter.register(GuidanceData.class, DistanceGuidance.INSTANCE);
        adapter.register(WakeLockHolder.class, NavigationConfigKt.INSTANCE);
        adapter.register(RangeUtil.class, PolylineUtilsKt.INSTANCE);
        adapter.register(SpeedRingData.class, SpeedRingViewModel.INSTANCE);
        adapter.register(HeadingData.class, HeadingIndicatorViewModel.INSTANCE);
        adapter.register(ArrowDrawingKt.class, ArrowUiUtils.INSTANCE);
        adapter.register(RouteStyleData.class, RouteStyle.INSTANCE);
        adapter.register(CarouselData.class, HelpRequestsCarouselDecorator.INSTANCE);
        adapter.register(ProfilesData.class, StandardProfiles.INSTANCE);
        adapter.register(ZoomData.class, ZoomBackgroundState.INSTANCE);
        adapter.register(SessionData.class, SessionDataWriter.INSTANCE);
        adapter.register(AllocationData.class, TypeAllocator.INSTANCE);
        adapter.register(BlendData.class, BlendComponent.INSTANCE);
        adapter.register(SupportUtils.class, StrokeExpansionArc.INSTANCE);
        adapter.register(PreconditionRecord.class, MeshBuilder.INSTANCE);
        adapter.register(MetricsData.class, MetricsDataWriter.INSTANCE);
        adapter.register(SourceData.class, SourceWriter.INSTANCE);
        adapter.register(PeopleData.class, People.INSTANCE);
        adapter.register(HtmlData.class, HtmlParser.INSTANCE);
        adapter.register(BroadcastData.class, BroadcastChannels.INSTANCE);
        adapter.register(TripData.class, TripExporter.INSTANCE);
        adapter.register(AppendData.class, AppendListener.INSTANCE);
        adapter.register(ApproximationData.class, ApproximationFitter.INSTANCE);
        adapter.register(CapabilitiesData.class, CapabilitiesStore.INSTANCE);
        adapter.register(WidgetData.class, WidgetFactory.INSTANCE);
        adapter.register(HudData.class, HudContract.INSTANCE);
        adapter.register(TapData.class, CopyTapper.INSTANCE);
        adapter.register(FeatureBuilderData.class, FeatureBuilder.INSTANCE);
        adapter.register(OverviewData.class, Overview.INSTANCE);
        adapter.register(WidthData.class, Width.INSTANCE);
    }

    /**
     * The first spec list is the primary family, and each later list becomes a custom fallback;
     * the style is taken from the primary font closest to the requested style bits.
     */
    public Typeface createFromFontInfo(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // If the primary family yields no font, the result is null even when later lists would
            // have loaded.
            FontFamily family = buildFontFamily((FontSpec[]) list.get(0), contentResolver);
            if (family != null) {
                Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
                for (int i2 = 1; i2 < list.size(); i2++) {
                    FontFamily fallback = buildFontFamily((FontSpec[]) list.get(i2), contentResolver);
                    // Fallback lists that load no font are skipped, so a gap in the list does not
                    // stop the later fallbacks.
                    if (fallback != null) {
                        customFallbackBuilder.addCustomFallback(fallback);
                    }
                }
                return customFallbackBuilder.setStyle(findClosestFont(family, i).getStyle()).build();
            }
        } catch (Exception unused) {
            // Any failure while loading the fonts yields no typeface.
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
