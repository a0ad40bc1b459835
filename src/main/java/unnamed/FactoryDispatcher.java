/*
 * A single Function1 whose behaviour is fixed by the variant number given at construction; invoke
 * casts its argument to the type that variant expects and runs one task. The tasks register
 * dependency factories, build a rotation keyframe plan, draw with a clip, create animation state,
 * read or delete rows of the recordings table, test filter state for emptiness, map outcomes, and
 * restore text-styling values from saved lists or numbers. Every variant not listed, negatives
 * included, restores a FontStyleValue. Any throwable from a task leaves invoke through
 * sneakyThrow, so checked exceptions escape without being declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FactoryDispatcher implements Function1 {
    /**
     * Set once in the constructor and read on every invoke; values 0 to 28 each pick their own
     * branch, and all other values go to the default.
     */
    public final int variant;

    /**
     * The holder argument is not stored, so this constructor builds the same behaviour as the
     * single-argument one for the same variant.
     */
    public FactoryDispatcher(AppDatabaseHolder appDatabaseHolder, int variant) {
        this.variant = variant;
    }

    public FactoryDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        try {
            // Unit is the result of every branch that acts only through side effects.
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0: {
                    // Registers three factories in the DI module: one for BoundService that can
                    // also be looked up as BoundServiceContract, and one each for SingleDependency
                    // and SharedDependency.
                    DiModule module = (DiModule) it;
                    DefinitionFunction definition = new DefinitionFunction(14);
                    ClassRef boundType = KotlinClasses.classOf(BoundService.class);
                    DefinitionSpec spec = new DefinitionSpec(boundType, null, definition, 2);
                    DefinitionFactory factory = new DefinitionFactory(spec);
                    module.addFactory(factory);
                    ClassRef contractType = KotlinClasses.classOf(BoundServiceContract.class);
                    // bind is applied to the spec that the factory already holds, so that same
                    // factory also answers for the contract type.
                    spec.bind(contractType);
                    String contractName = ClassNames.fullName(contractType);
                    // The key is the contract's full name, two colons with nothing between them,
                    // then the root qualifier; mapFactory stores the existing factory under it, so
                    // lookups by that key get the same factory as lookups by BoundService.
                    module.mapFactory(new StringBuilder(contractName).append(':').append("").append(':').append(ScopeRegistry.rootQualifier).toString(), factory);
                    ProviderFunction singleDefinition = new ProviderFunction(23);
                    ClassRef singleType = KotlinClasses.classOf(SingleDependency.class);
                    DefinitionSpec singleSpec = new DefinitionSpec(singleType, null, singleDefinition, 2);
                    module.addFactory(new DefinitionFactory(singleSpec));
                    ProviderFunction sharedDefinition = new ProviderFunction(24);
                    ClassRef sharedType = KotlinClasses.classOf(SharedDependency.class);
                    DefinitionSpec sharedSpec = new DefinitionSpec(sharedType, null, sharedDefinition, 2);
                    module.addFactory(new DefinitionFactory(sharedSpec));
                    return unit;
                }
                case 1: {
                    // Six-second rotation plan in quarter turns: each turn takes 300 ms and then
                    // holds for 1200 ms. For example, the angle reaches 90 at 300 ms and stays
                    // there until 1500 ms, then reaches 180 at 1800 ms, and finally 360 at 4800
                    // ms, where it holds until 6000 ms.
                    KeyframesConfig config = (KeyframesConfig) it;
                    config.durationMillis = 6000;
                    Float quarterTurn = 90.0F;
                    // Only this first keyframe is given Easings.STANDARD; the other keyframes are
                    // left as at() returns them.
                    config.at(quarterTurn, 300).easing = Easings.STANDARD;
                    config.at(quarterTurn, 1500);
                    Float halfTurn = 180.0F;
                    config.at(halfTurn, 1800);
                    config.at(halfTurn, 3000);
                    Float threeQuarterTurn = 270.0F;
                    config.at(threeQuarterTurn, 3300);
                    config.at(threeQuarterTurn, 4500);
                    Float fullTurn = 360.0F;
                    config.at(fullTurn, 4800);
                    config.at(fullTurn, 6000);
                    return unit;
                }
                case 2:
                    // Writes PropertyValues.DEFAULT into the PropertyScope it is given and returns
                    // Unit.
                    PropertyWriters.apply((PropertyScope) it, PropertyValues.DEFAULT);
                    return unit;
                case 3: {
                    ContentDrawer drawer = (ContentDrawer) it;
                    DrawingContext context = drawer.drawScope.drawContext;
                    long size = context.getSize();
                    // save is paired with the restore in the finally block, so the clip is removed
                    // even when drawContent throws; the size read before saving is handed to that
                    // restore.
                    context.getCanvas().save();
                    try {
                        // Clip horizontally unbounded, vertically from the top edge down.
                        ((DrawingContext) ((DrawTransform) context.transform).context).getCanvas().clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        drawer.drawContent();
                    } finally {
                        DrawingContexts.restore(context, size);
                    }
                    return unit;
                }
                case 4: {
                    Float initialValue = (Float) it;
                    // getClass works as a null check: a null initial value fails here with
                    // NullPointerException before any object is built.
                    initialValue.getClass();
                    ValueConverter converter = Converters.FLOAT;
                    // The animatable starts from the boxed float and converts through
                    // Converters.FLOAT; the returned AnimationState wraps it.
                    AnimatableValue animatable = new AnimatableValue(initialValue, converter, null, 12);
                    return new AnimationState(animatable);
                }
                case 5: {
                    // Collects the externalId of every recording whose status is
                    // PENDING_DEVICE_DELETE; when no rows match, the result is an empty list.
                    SqlStatement statement = ((SqlConnection) it)
                            .prepare("SELECT externalId FROM recordings WHERE syncStatus = 'PENDING_DEVICE_DELETE'");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        // Each step moves to the next row and returns false after the last one;
                        // only one column is selected, so the value is read at index 0.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or getText
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                case 6: {
                    // A single step runs the DELETE and removes every row of recordings; nothing
                    // is read back.
                    SqlStatement statement = ((SqlConnection) it).prepare("DELETE FROM recordings");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 7: {
                    SqlStatement statement = ((SqlConnection) it).prepare("SELECT * FROM recordings");
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once, before any row is stepped,
                        // so a missing column fails before the list is created.
                        int externalIdColumn = StatementColumns.columnIndexOrThrow(statement, "externalId");
                        int deviceIdColumn = StatementColumns.columnIndexOrThrow(statement, "deviceId");
                        int durationColumn = StatementColumns.columnIndexOrThrow(statement, "duration");
                        int userPriorityColumn = StatementColumns.columnIndexOrThrow(statement, "userPriority");
                        int recordedAtColumn = StatementColumns.columnIndexOrThrow(statement, "recordedAt");
                        int syncStatusColumn = StatementColumns.columnIndexOrThrow(statement, "syncStatus");
                        int bleSyncOffsetColumn = StatementColumns.columnIndexOrThrow(statement, "bleSyncOffsetBytes");
                        int localFileUriColumn = StatementColumns.columnIndexOrThrow(statement, "localFileUri");
                        int mimeTypeColumn = StatementColumns.columnIndexOrThrow(statement, "mimeType");
                        int tusUploadUrlColumn = StatementColumns.columnIndexOrThrow(statement, "tusUploadUrl");
                        int uploadOffsetColumn = StatementColumns.columnIndexOrThrow(statement, "uploadOffsetBytes");
                        int createdAtColumn = StatementColumns.columnIndexOrThrow(statement, "createdAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String externalId = statement.getText(externalIdColumn);
                            String deviceId = statement.getText(deviceIdColumn);
                            // duration is read as a long and narrowed to int, so stored values
                            // outside the int range wrap around.
                            int duration = (int) statement.getLong(durationColumn);
                            // Any non-zero stored value counts as true; for example, 0 gives false
                            // and 2 gives true.
                            boolean userPriority = (int) statement.getLong(userPriorityColumn) != 0;
                            long recordedAt = statement.getLong(recordedAtColumn);
                            SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusColumn) ? null : statement.getText(syncStatusColumn));
                            // A null status stops the whole read with IllegalStateException; the
                            // finally block still closes the statement, and no partial list is
                            // returned.
                            if (syncStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.example.androidcore.`data`.entity.SyncStatus', but it was NULL.");
                            }
                            long bleSyncOffsetBytes = statement.getLong(bleSyncOffsetColumn);
                            // Nullable text columns are checked with isNull first and come back as
                            // Java null in that case.
                            String localFileUri = statement.isNull(localFileUriColumn) ? null : statement.getText(localFileUriColumn);
                            String mimeType = statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn);
                            String tusUploadUrl = statement.isNull(tusUploadUrlColumn) ? null : statement.getText(tusUploadUrlColumn);
                            long uploadOffsetBytes = statement.getLong(uploadOffsetColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            list.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffsetBytes, localFileUri, mimeType, tusUploadUrl, uploadOffsetBytes, createdAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 8: {
                    // Uses the same row mapping as the full read, but only for the four
                    // in-progress sync states; rows come ordered by ascending createdAt, so the
                    // list starts with the earliest-created recording.
                    SqlStatement statement = ((SqlConnection) it)
                            .prepare("SELECT * FROM recordings WHERE syncStatus IN ('PENDING_BLE_SYNC', 'SYNCING_BLE', 'PENDING_UPLOAD', 'UPLOADING') ORDER BY createdAt ASC");
                    ArrayList list;
                    try {
                        int externalIdColumn = StatementColumns.columnIndexOrThrow(statement, "externalId");
                        int deviceIdColumn = StatementColumns.columnIndexOrThrow(statement, "deviceId");
                        int durationColumn = StatementColumns.columnIndexOrThrow(statement, "duration");
                        int userPriorityColumn = StatementColumns.columnIndexOrThrow(statement, "userPriority");
                        int recordedAtColumn = StatementColumns.columnIndexOrThrow(statement, "recordedAt");
                        int syncStatusColumn = StatementColumns.columnIndexOrThrow(statement, "syncStatus");
                        int bleSyncOffsetColumn = StatementColumns.columnIndexOrThrow(statement, "bleSyncOffsetBytes");
                        int localFileUriColumn = StatementColumns.columnIndexOrThrow(statement, "localFileUri");
                        int mimeTypeColumn = StatementColumns.columnIndexOrThrow(statement, "mimeType");
                        int tusUploadUrlColumn = StatementColumns.columnIndexOrThrow(statement, "tusUploadUrl");
                        int uploadOffsetColumn = StatementColumns.columnIndexOrThrow(statement, "uploadOffsetBytes");
                        int createdAtColumn = StatementColumns.columnIndexOrThrow(statement, "createdAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String externalId = statement.getText(externalIdColumn);
                            String deviceId = statement.getText(deviceIdColumn);
                            int duration = (int) statement.getLong(durationColumn);
                            boolean userPriority = (int) statement.getLong(userPriorityColumn) != 0;
                            long recordedAt = statement.getLong(recordedAtColumn);
                            SyncStatus syncStatus = SyncStatusConverter.fromName(statement.isNull(syncStatusColumn) ? null : statement.getText(syncStatusColumn));
                            if (syncStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.example.androidcore.`data`.entity.SyncStatus', but it was NULL.");
                            }
                            long bleSyncOffsetBytes = statement.getLong(bleSyncOffsetColumn);
                            String localFileUri = statement.isNull(localFileUriColumn) ? null : statement.getText(localFileUriColumn);
                            String mimeType = statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn);
                            String tusUploadUrl = statement.isNull(tusUploadUrlColumn) ? null : statement.getText(tusUploadUrlColumn);
                            long uploadOffsetBytes = statement.getLong(uploadOffsetColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            list.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffsetBytes, localFileUri, mimeType, tusUploadUrl, uploadOffsetBytes, createdAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    // Returns true when there is nothing to filter by: either the state is null,
                    // or its text is null or empty and both item collections are null or empty.
                    // For example, text "" with one included item gives false.
                    FilterState state = (FilterState) it;
                    boolean isEmpty;
                    if (state != null) {
                        String text = state.text;
                        if (text == null || text.length() == 0) {
                            Collection includedItems = state.includedItems;
                            if (includedItems == null || includedItems.isEmpty()) {
                                Collection excludedItems = state.excludedItems;
                                if (excludedItems == null || excludedItems.isEmpty()) {
                                    isEmpty = true;
                                } else {
                                    isEmpty = false;
                                }
                            } else {
                                isEmpty = false;
                            }
                        } else {
                            isEmpty = false;
                        }
                    } else {
                        isEmpty = true;
                    }
                    return isEmpty;
                }
                case 10: {
                    // Applies the same emptiness test to the group collections only; text is not
                    // checked in this branch.
                    FilterState state = (FilterState) it;
                    boolean isEmpty;
                    if (state != null) {
                        Collection includedGroups = state.includedGroups;
                        if (includedGroups == null || includedGroups.isEmpty()) {
                            Collection excludedGroups = state.excludedGroups;
                            if (excludedGroups == null || excludedGroups.isEmpty()) {
                                isEmpty = true;
                            } else {
                                isEmpty = false;
                            }
                        } else {
                            isEmpty = false;
                        }
                    } else {
                        isEmpty = true;
                    }
                    return isEmpty;
                }
                case 11: {
                    // Only a SuccessOutcome is mapped. Its value goes through the current
                    // ValueMappers mapper and is paired with its meta in a MappedOutcome; a null
                    // value stays null, and the mapper is not called.
                    Outcome outcome = (Outcome) it;
                    Object result = null;
                    if (outcome instanceof SuccessOutcome) {
                        SuccessOutcome success = (SuccessOutcome) outcome;
                        Object mappedValue = null;
                        if (success.getValue() != null) {
                            Object value = success.getValue();
                            value.getClass();
                            // The mapper is read from ValueMappers.current on every call, so
                            // replacing it changes the results of later calls.
                            mappedValue = ((Function1) ValueMappers.current.mapper).invoke(value);
                        }
                        OutcomeMeta meta = success.meta();
                        // meta must not be null; getClass throws NullPointerException when it is.
                        meta.getClass();
                        result = new MappedOutcome(mappedValue, meta);
                    } else {
                        // Any other outcome is passed to Checks.fail with this message, and result
                        // stays null.
                        Checks.fail("Failed requirement.");
                    }
                    return result;
                }
                case 12: {
                    // The event is cast but not examined; this branch only returns Unit.
                    ScopeEvent event = (ScopeEvent) it;
                    return unit;
                }
                case 13: {
                    Map map = (Map) it;
                    // Wraps the incoming map in a SavedStateMap.
                    return new SavedStateMap(map);
                }
                case 14:
                    // Identity: the argument is returned unchanged.
                    return it;
                case 15: {
                    // it.getClass() rejects a null argument with NullPointerException before the
                    // cast; the branches below that restore saved values start the same way.
                    it.getClass();
                    // Expects at least four entries: the base, focused, hovered and pressed
                    // styles, in that order. A slot holding Boolean.FALSE or null means no style;
                    // any other slot is restored through spanStyleSaver. For example, [FALSE, s,
                    // null, FALSE] restores only the focused style.
                    List list = (List) it;
                    Object first = list.get(0);
                    Function1 restore = (Function1) TextSavers.spanStyleSaver.restore;
                    Boolean unset = Boolean.FALSE;
                    SpanStyleSpec style = Equality.areEqual(first, unset) || first == null ? null : (SpanStyleSpec) restore.invoke(first);
                    Object second = list.get(1);
                    SpanStyleSpec focusedStyle = Equality.areEqual(second, unset) || second == null ? null : (SpanStyleSpec) restore.invoke(second);
                    Object third = list.get(2);
                    SpanStyleSpec hoveredStyle = Equality.areEqual(third, unset) || third == null ? null : (SpanStyleSpec) restore.invoke(third);
                    Object fourth = list.get(3);
                    SpanStyleSpec pressedStyle = null;
                    if (!Equality.areEqual(fourth, unset) && fourth != null) {
                        pressedStyle = (SpanStyleSpec) restore.invoke(fourth);
                    }
                    return new LinkStyles(style, focusedStyle, hoveredStyle, pressedStyle);
                }
                case 16: {
                    it.getClass();
                    List list = (List) it;
                    // Index 1 holds the optional annotation ranges, where FALSE or null means
                    // none, and it is restored before index 0. Index 0 is the text, which must not
                    // be null.
                    Object second = list.get(1);
                    SaverEntry rangesSaver = TextSavers.annotationRangesSaver;
                    List ranges = Equality.areEqual(second, Boolean.FALSE) || second == null ? null : (List) ((Function1) rangesSaver.restore).invoke(second);
                    Object first = list.get(0);
                    String text = null;
                    if (first != null) {
                        text = (String) first;
                    }
                    text.getClass();
                    return new AnnotatedText(ranges, text);
                }
                case 17: {
                    it.getClass();
                    // Unboxes the Integer into the raw int for TextAlignment; an argument that is
                    // not an Integer fails with ClassCastException.
                    int value = (Integer) it;
                    return new TextAlignment(value);
                }
                case 18: {
                    it.getClass();
                    List list = (List) it;
                    // Both entries may be any Number; floatValue converts them, so an Integer 1
                    // becomes 1.0f.
                    float scaleX = ((Number) list.get(0)).floatValue();
                    float skewX = ((Number) list.get(1)).floatValue();
                    return new GeometricTransform(scaleX, skewX);
                }
                case 19: {
                    it.getClass();
                    List list = (List) it;
                    // Both entries must be present. Each is restored through textUnitSaver, and
                    // its packed long is passed to TextIndentSpec: first-line indent first, then
                    // the rest-line indent; a null entry fails at getClass.
                    Object noIndent = TextIndentSpec.NONE;
                    Object first = list.get(0);
                    Object units = TextUnitValue.UNITS;
                    Function1 restore = TextSavers.textUnitSaver.restore;
                    Boolean unset = Boolean.FALSE;
                    Equality.areEqual(first, unset);
                    TextUnitValue firstLine;
                    if (first != null) {
                        firstLine = (TextUnitValue) restore.invoke(first);
                    } else {
                        firstLine = null;
                    }
                    firstLine.getClass();
                    long firstLineValue = firstLine.packedValue;
                    Object second = list.get(1);
                    Equality.areEqual(second, unset);
                    TextUnitValue restLine = null;
                    if (second != null) {
                        restLine = (TextUnitValue) restore.invoke(second);
                    }
                    restLine.getClass();
                    long restLineValue = restLine.packedValue;
                    return new TextIndentSpec(firstLineValue, restLineValue);
                }
                case 20: {
                    Object defaultWeight = FontWeightValue.DEFAULT;
                    it.getClass();
                    int value = (Integer) it;
                    return new FontWeightValue(value);
                }
                case 21: {
                    it.getClass();
                    float value = (Float) it;
                    return new BaselineShiftValue(value);
                }
                case 22: {
                    it.getClass();
                    List list = (List) it;
                    // start and end must both be non-null Integers; packInts combines them into
                    // one long, which is wrapped in a TextRangeValue.
                    Object first = list.get(0);
                    Number start;
                    if (first != null) {
                        start = (Integer) first;
                    } else {
                        start = null;
                    }
                    start.getClass();
                    int startValue = start.intValue();
                    Object second = list.get(1);
                    Integer end = null;
                    if (second != null) {
                        end = (Integer) second;
                    }
                    end.getClass();
                    long packed = PackedValues.packInts(startValue, end.intValue());
                    return new TextRangeValue(packed);
                }
                case 23: {
                    it.getClass();
                    List list = (List) it;
                    Object defaultShadow = ShadowSpec.DEFAULT;
                    // Expects [color, offset, blur]. For the color, Boolean.FALSE gives
                    // ColorValue.UNSPECIFIED, an Integer is packed by packColor, and null fails at
                    // getClass.
                    Object first = list.get(0);
                    int defaultBits = ColorValue.DEFAULT_BITS;
                    Boolean unset = Boolean.FALSE;
                    Equality.areEqual(first, unset);
                    ColorValue color;
                    if (first != null) {
                        if (Equality.areEqual(first, Boolean.FALSE)) {
                            long unspecified = ColorValue.UNSPECIFIED;
                            color = new ColorValue(unspecified);
                        } else {
                            long packedColor = PackedValues.packColor((Integer) first);
                            color = new ColorValue(packedColor);
                        }
                    } else {
                        color = null;
                    }
                    color.getClass();
                    long colorValue = color.value;
                    Object second = list.get(1);
                    SaverPair offsetSaver = TextSavers.offsetSaver;
                    Equality.areEqual(second, unset);
                    OffsetValue offset;
                    if (second != null) {
                        // The offset is restored through offsetSaver and must not be null; the
                        // blur radius must be a non-null Float.
                        offset = (OffsetValue) offsetSaver.restore.invoke(second);
                    } else {
                        offset = null;
                    }
                    offset.getClass();
                    long offsetValue = offset.packedValue;
                    Object third = list.get(2);
                    Float blurRadius = null;
                    if (third != null) {
                        blurRadius = (Float) third;
                    }
                    blurRadius.getClass();
                    float blurValue = blurRadius.floatValue();
                    return new ShadowSpec(colorValue, offsetValue, blurValue);
                }
                case 24: {
                    it.getClass();
                    int value = (Integer) it;
                    return new TextDecorationMask(value);
                }
                case 25: {
                    it.getClass();
                    List list = (List) it;
                    // The URL at index 0 is required; the styles at index 1 are optional, and
                    // Boolean.FALSE or null gives no styles.
                    Object first = list.get(0);
                    String url;
                    if (first != null) {
                        url = (String) first;
                    } else {
                        url = null;
                    }
                    url.getClass();
                    Object second = list.get(1);
                    SaverEntry stylesSaver = TextSavers.linkStylesSaver;
                    LinkStyles styles = null;
                    if (!Equality.areEqual(second, Boolean.FALSE) && second != null) {
                        styles = (LinkStyles) ((Function1) stylesSaver.restore).invoke(second);
                    }
                    return new UrlLink(url, styles);
                }
                case 26: {
                    it.getClass();
                    int value = (Integer) it;
                    return new TextDirectionValue(value);
                }
                case 27: {
                    it.getClass();
                    int value = (Integer) it;
                    return new LineBreakValue(value);
                }
                case 28: {
                    it.getClass();
                    List list = (List) it;
                    // Restores the saved entries in order into a list sized to the input; every
                    // entry must restore to a non-null AnnotationRange, and an empty input gives
                    // an empty list.
                    int capacity = list.size();
                    ArrayList ranges = new ArrayList<>(capacity);
                    int count = list.size();
                    for (int index = 0; index < count; index++) {
                        Object entry = list.get(index);
                        SaverEntry rangeSaver = TextSavers.annotationRangeSaver;
                        AnnotationRange range;
                        if (Equality.areEqual(entry, Boolean.FALSE) || entry == null) {
                            range = null;
                        } else {
                            range = (AnnotationRange) ((Function1) rangeSaver.restore).invoke(entry);
                        }
                        range.getClass();
                        ranges.add(range);
                    }
                    return ranges;
                }
                default: {
                    // Reached for every variant not listed above; the argument must be a non-null
                    // Integer.
                    it.getClass();
                    int value = (Integer) it;
                    return new FontStyleValue(value);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the same throwable object leaves invoke and callers
            // see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
