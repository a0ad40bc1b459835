/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance stores a kind code
 * and two captured objects, and invoke switches on the kind to cast those objects and the call
 * argument to whatever that branch needs. Branches cover grid line layout, effect setup,
 * dependency declarations on a RouteBuilder, SQL reads and writes on a pooled connection, touch,
 * drawing and text-field edits. The captured objects are final and set once by a constructor, so
 * an instance runs the same branch on each call, and any throwable raised inside leaves invoke
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import com.landenex.androidcore.domain.service.upload.UploadWorker;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 each have their own case, and any other value
     * falls to the default field-edit branch.
     */
    public final int kind;
    /**
     * First captured object. Its runtime type has to match the cast made by the kind's branch, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch like first. It may be null only where a branch
     * checks for it, as kinds 23 and 24 do.
     */
    public final Object second;

    /**
     * Keeps only the enum and the text; owner is accepted but not stored.
     */
    public DispatchFunction3(Object owner, Enum value, String text, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = text;
    }

    /**
     * General form: stores both objects as given, in the order the chosen kind casts them.
     */
    public DispatchFunction3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Puts the SQL in first and the values array in second, the pair kinds 18 and 27 read; owner
     * is not stored.
     */
    public DispatchFunction3(String sql, Enum[] values, Object owner, int kind) {
        this.kind = kind;
        this.first = sql;
        this.second = values;
    }

    /**
     * Fixes kind 1 with the LayoutBuilder as first and the RangeMapper as second, which is the
     * order the kind-1 branch casts them in.
     */
    public DispatchFunction3(RangeMapper rangeMapper, LayoutBuilder layoutBuilder) {
        this.kind = 1;
        this.second = rangeMapper;
        this.first = layoutBuilder;
    }

    /**
     * obj is the call argument and differs by branch: a line or item index, an effect scope, a
     * database connection, an event or a builder. Branches that only act for their side effect
     * return UnitValue.INSTANCE; others return a list or an effect handle.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Object obj3 = this.first;
            switch (this.kind) {
                // Turns a line index into one ResolvedFile per span on that line. Item indices
                // count up from the line's firstIndex while the slot offset grows by each span.
                // Spans 2 and 1 starting at item 5 give (5, range(0, 2)) and then (6, range(2,
                // 1)).
                case 0:
                    LineLayout lineLayout = (LineLayout) obj3;
                    RangeMapper cellRangeMapper = (RangeMapper) this.second;
                    LineInfo lineInfo = lineLayout.lineInfo((Integer) obj);
                    int index = lineInfo.firstIndex;
                    int offset = 0;
                    List spans = lineInfo.spans;
                    // Sized to the span count, since exactly one entry is added per span.
                    ArrayList arrayList = new ArrayList(spans.size());
                    int size = spans.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        int span = (int) ((GridItemSpan) spans.get(i3)).span;
                        Integer boxedIndex = index;
                        long range = cellRangeMapper.range(offset, span);
                        arrayList.add(new ResolvedFile(boxedIndex, new PackedRangeValue(range)));
                        index++;
                        offset += span;
                    }
                    return arrayList;
                // Builds a single item at slot offset 0, using the item's own span from the
                // mapper's layout, in the builder's current lane.
                case 1:
                    RangeMapper rangeMapper = (RangeMapper) this.second;
                    LayoutBuilder layoutBuilder = (LayoutBuilder) obj3;
                    int itemIndex = (Integer) obj;
                    LineLayout lineLayout2 = rangeMapper.layout;
                    int slotCount = lineLayout2.slotCount;
                    int itemSpan = lineLayout2.spanOf(itemIndex);
                    long itemRange = rangeMapper.range(0, itemSpan);
                    return layoutBuilder.createItem(itemIndex, 0, itemSpan, layoutBuilder.lane, itemRange);
                // Acquires the key on the registry's manager at once, then returns a
                // DeferredAction over the registry and key as the effect's result.
                case 2:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) obj3;
                    Object key = this.second;
                    EffectScope effectScope = (EffectScope) obj;
                    listenerRegistry.manager.acquire(key);
                    return new DeferredAction(listenerRegistry, key, 7);
                // Builds a ListenerRegistry from the captured merger and source, with the call
                // argument as its map.
                case 3:
                    return new ListenerRegistry((MapMerger) obj3, (Map) obj, (MapSource) this.second);
                // Reads the state holder's value at call time, not at construction, and runs its
                // host's onAttach with the captured view model.
                case 4:
                    BaseViewModel baseViewModel = (BaseViewModel) obj3;
                    StateFlowValue stateHolder = (StateFlowValue) this.second;
                    ScopeEvent scopeEvent = (ScopeEvent) obj;
                    ((ScopeState) stateHolder.getValue()).host.onAttach.invoke(baseViewModel);
                    return new EmptyResult();
                // Describes a two-element structure: element "key" takes the first serializer's
                // descriptor and element "value" the second's, in that order.
                case 5:
                    ElementSerializer keySerializer = (ElementSerializer) obj3;
                    ElementSerializer valueSerializer = (ElementSerializer) this.second;
                    SerialBuilder serialBuilder = (SerialBuilder) obj;
                    serialBuilder.element("key", keySerializer.getDescriptor());
                    serialBuilder.element("value", valueSerializer.getDescriptor());
                    return UnitValue.INSTANCE;
                case 6:
                    MotionState motionState = (MotionState) obj3;
                    FractionSource valueProvider = (FractionSource) this.second;
                    ScalarStruct scalarStruct = (ScalarStruct) obj;
                    float scrollOffset = motionState.scroll.offset.value();
                    // The low 32 bits of x hold the height as float bits.
                    float intBitsToFloat = Float.intBitsToFloat((int) (scalarStruct.x & 4294967295L));
                    // Skips the transform when the scroll offset or the height is NaN or the
                    // height is zero, because the origin divides by the height. Offset 50 with
                    // height 100 gives a vertical origin of (50 + 100) / 100 = 1.5, with a
                    // horizontal origin of 0.5.
                    if (!Float.isNaN(scrollOffset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        // The fraction is read from the provider on each call, so both
                        // translations follow its current value.
                        float fraction = ((Number) valueProvider.value()).floatValue();
                        scalarStruct.setTranslationX(OffsetMath.translationX(scalarStruct, fraction));
                        scalarStruct.setTranslationY(OffsetMath.translationY(scalarStruct, fraction));
                        scalarStruct.setTransformOrigin(ScaleMath.origin(0.5f, (scrollOffset + intBitsToFloat) / intBitsToFloat));
                    }
                    return UnitValue.INSTANCE;
                // Configures a settings row with weight 1 and the captured text as its label. It
                // stores a click entry whose invoker wraps the captured no-argument callback.
                case 7:
                    String str = (String) obj3;
                    NoArgCallback noArgCallback = (NoArgCallback) this.second;
                    SettingsScope settingsScope = (SettingsScope) obj;
                    SettingsUpdater.setWeight(settingsScope, 1.0f);
                    SettingsUpdater.setLabel(settingsScope, str);
                    CallbackInvoker callbackInvoker = new CallbackInvoker(17, noArgCallback);
                    settingsScope.set(SettingsKeys.onClick, new SettingsEntry(null, callbackInvoker));
                    return UnitValue.INSTANCE;
                // Declares a set of components on the route builder. Each ComponentDefinition
                // pairs a class with an optional qualifier and a provider. Its last argument is 1
                // for every entry wrapped in Registration and 2 for the one wrapped in
                // ChannelBinding.
                case 8:
                    AccountStore accountStore = (AccountStore) obj3;
                    ThemeStore themeStore = (ThemeStore) this.second;
                    RouteBuilder routeBuilder = (RouteBuilder) obj;
                    Factory networkFactory = new Factory(26, (byte) 0);
                    ComponentDefinition networkDefinition = new ComponentDefinition(KClassLookup.of(NetworkHelper.class), null, networkFactory, 1);
                    routeBuilder.declare(new Registration(networkDefinition));
                    // The two captured stores feed ParamFactory providers: the account store backs
                    // AccountStore and the theme store backs AuthStore.
                    ParamFactory accountFactory = new ParamFactory(5, accountStore);
                    ComponentDefinition accountDefinition = new ComponentDefinition(KClassLookup.of(AccountStore.class), null, accountFactory, 1);
                    routeBuilder.declare(new Registration(accountDefinition));
                    ParamFactory authFactory = new ParamFactory(7, themeStore);
                    ComponentDefinition authDefinition = new ComponentDefinition(KClassLookup.of(AuthStore.class), null, authFactory, 1);
                    routeBuilder.declare(new Registration(authDefinition));
                    LazyProvider profileRepositoryProvider = new LazyProvider(0);
                    ComponentDefinition profileRepositoryDefinition = new ComponentDefinition(KClassLookup.of(ProfileRepository.class), null, profileRepositoryProvider, 1);
                    routeBuilder.declare(new Registration(profileRepositoryDefinition));
                    SeedFactory sessionFactory = new SeedFactory(21);
                    ComponentDefinition sessionDefinition = new ComponentDefinition(KClassLookup.of(SessionManager.class), null, sessionFactory, 1);
                    routeBuilder.declare(new Registration(sessionDefinition));
                    SeedFactory preferenceFactory = new SeedFactory(22);
                    ComponentDefinition preferenceDefinition = new ComponentDefinition(KClassLookup.of(PreferenceStore.class), null, preferenceFactory, 1);
                    routeBuilder.declare(new Registration(preferenceDefinition));
                    LazyProvider deviceRegistryProvider = new LazyProvider(2);
                    ComponentDefinition deviceRegistryDefinition = new ComponentDefinition(KClassLookup.of(DeviceRegistry.class), null, deviceRegistryProvider, 1);
                    routeBuilder.declare(new Registration(deviceRegistryDefinition));
                    // Both SharedPreferences definitions name the same class and differ only in
                    // their qualifier, a SingletonReference over a screen class.
                    SingletonReference libraryQualifier = new SingletonReference(KClassLookup.of(LibraryScreens.class));
                    LazyProvider libraryPreferencesProvider = new LazyProvider(4);
                    ComponentDefinition libraryPreferencesDefinition = new ComponentDefinition(KClassLookup.of(SharedPreferences.class), libraryQualifier, libraryPreferencesProvider, 1);
                    routeBuilder.declare(new Registration(libraryPreferencesDefinition));
                    SingletonReference settingsQualifier = new SingletonReference(KClassLookup.of(SettingsScreens.class));
                    LazyProvider settingsPreferencesProvider = new LazyProvider(5);
                    ComponentDefinition settingsPreferencesDefinition = new ComponentDefinition(KClassLookup.of(SharedPreferences.class), settingsQualifier, settingsPreferencesProvider, 1);
                    routeBuilder.declare(new Registration(settingsPreferencesDefinition));
                    LazyProvider accountServiceProvider = new LazyProvider(6);
                    ComponentDefinition accountServiceDefinition = new ComponentDefinition(KClassLookup.of(AccountService.class), null, accountServiceProvider, 1);
                    // AccountService and SyncScheduler are the only entries here also passed to
                    // createAtStart. For each, the same Registration object is declared first and
                    // then passed to createAtStart.
                    Registration accountServiceRegistration = new Registration(accountServiceDefinition);
                    routeBuilder.declare(accountServiceRegistration);
                    routeBuilder.createAtStart(accountServiceRegistration);
                    Factory syncSchedulerFactory = new Factory(24, (byte) 0);
                    ComponentDefinition syncSchedulerDefinition = new ComponentDefinition(KClassLookup.of(SyncScheduler.class), null, syncSchedulerFactory, 1);
                    Registration syncSchedulerRegistration = new Registration(syncSchedulerDefinition);
                    routeBuilder.declare(syncSchedulerRegistration);
                    routeBuilder.createAtStart(syncSchedulerRegistration);
                    Factory profileComponentFactory = new Factory(25, (byte) 0);
                    ComponentDefinition profileDefinition = new ComponentDefinition(KClassLookup.of(ProfileFactory.class), null, profileComponentFactory, 1);
                    routeBuilder.declare(new Registration(profileDefinition));
                    // UploadWorker is declared through ChannelBinding instead of Registration.
                    Factory uploadWorkerFactory = new Factory(28, (byte) 0);
                    ComponentDefinition uploadWorkerDefinition = new ComponentDefinition(KClassLookup.of(UploadWorker.class), null, uploadWorkerFactory, 2);
                    routeBuilder.declare(new ChannelBinding(uploadWorkerDefinition));
                    return UnitValue.INSTANCE;
                // Declares a second set of components the same way. The captured list store and
                // theme colors are supplied through ParamFactory providers, and ScreenController
                // goes through ChannelBinding.
                case 9:
                    ListStore listStore = (ListStore) obj3;
                    ThemeColors themeColors = (ThemeColors) this.second;
                    RouteBuilder routeBuilder2 = (RouteBuilder) obj;
                    Factory listFactory = new Factory(27, (byte) 0);
                    ComponentDefinition listDefinition = new ComponentDefinition(KClassLookup.of(List.class), null, listFactory, 1);
                    routeBuilder2.declare(new Registration(listDefinition));
                    Factory formatterFactory = new Factory(29, (byte) 0);
                    ComponentDefinition formatterDefinition = new ComponentDefinition(KClassLookup.of(ItemFormatter.class), null, formatterFactory, 1);
                    routeBuilder2.declare(new Registration(formatterDefinition));
                    ParamFactory listStoreFactory = new ParamFactory(6, listStore);
                    ComponentDefinition listStoreDefinition = new ComponentDefinition(KClassLookup.of(ListStore.class), null, listStoreFactory, 1);
                    routeBuilder2.declare(new Registration(listStoreDefinition));
                    ParamFactory themeColorsFactory = new ParamFactory(8, themeColors);
                    ComponentDefinition themeColorsDefinition = new ComponentDefinition(KClassLookup.of(ThemeColors.class), null, themeColorsFactory, 1);
                    routeBuilder2.declare(new Registration(themeColorsDefinition));
                    LazyProvider listRepositoryProvider = new LazyProvider(1);
                    ComponentDefinition listRepositoryDefinition = new ComponentDefinition(KClassLookup.of(ListRepository.class), null, listRepositoryProvider, 1);
                    routeBuilder2.declare(new Registration(listRepositoryDefinition));
                    // ProfileFactory is also declared in kind 8, with a Factory provider there and
                    // a LazyProvider here.
                    LazyProvider profileProvider = new LazyProvider(3);
                    ComponentDefinition profileDefinition2 = new ComponentDefinition(KClassLookup.of(ProfileFactory.class), null, profileProvider, 1);
                    routeBuilder2.declare(new Registration(profileDefinition2));
                    SeedFactory controllerFactory = new SeedFactory(19);
                    ComponentDefinition controllerDefinition = new ComponentDefinition(KClassLookup.of(ScreenController.class), null, controllerFactory, 2);
                    routeBuilder2.declare(new ChannelBinding(controllerDefinition));
                    return UnitValue.INSTANCE;
                // Only queues the argument with the captured handler on the pending list; the
                // handler is not called here.
                case 10:
                    ((Listeners) obj3).pending.add(new Pending(obj, (PendingHandler) this.second));
                    return UnitValue.INSTANCE;
                case 11:
                    LayoutEntry layoutEntry = (LayoutEntry) obj3;
                    LayoutTree layoutTree = ((ActivityReferrerGuard) this.second).tree;
                    NavOptionsBuilder parserState = (NavOptionsBuilder) obj;
                    ParserResult parserResult = parserState.result;
                    // Start and end are reset before the type check, so they end up 0 even when
                    // the entry is not a LayoutEntryNode.
                    parserResult.start = 0;
                    parserResult.end = 0;
                    if (layoutEntry instanceof LayoutEntryNode) {
                        int sequence = LayoutEntry.sequence;
                        Iterator it = EntryHierarchy.ancestors(layoutEntry).iterator();
                        // Stop at the ancestor matching the current entry's parent; otherwise target the root.
                        while (true) {
                            if (!it.hasNext()) {
                                int mask = LayoutEntryNode.mask;
                                // Reached only when the ancestors run out without a match. A
                                // matching ancestor leaves target and resolved as they were.
                                parserState.target = LayoutComponentRegistry.lookup(layoutTree.root()).header.id;
                                parserState.resolved = true;
                                break;
                            }
                            LayoutEntry layoutEntry2 = (LayoutEntry) it.next();
                            // The tree's current entry is fetched again on each iteration, and a
                            // null current entry is compared against null.
                            LayoutEntry currentEntry = layoutTree.current();
                            if (EntryMatcher.equal(layoutEntry2, currentEntry != null ? currentEntry.parent : null)) {
                                break;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                // Releases the holder back to the recycler immediately and returns a DisposeAction
                // over that holder as the effect's result.
                case 12:
                    Recycler recycler = (Recycler) obj3;
                    Holder holder = (Holder) this.second;
                    EffectScope effectScope2 = (EffectScope) obj;
                    Recycler.release(recycler, holder);
                    return new DisposeAction(11, holder);
                // Does no work now; it only returns a DeferredAction over the value holder and
                // callback holder.
                case 13:
                    ValueHolder valueHolder = (ValueHolder) obj3;
                    CallbackHolder callbackHolder = (CallbackHolder) this.second;
                    EffectScope effectScope3 = (EffectScope) obj;
                    return new DeferredAction(valueHolder, callbackHolder, 8);
                // Moves the tree's observer to the given host only when that host differs from the
                // current owner. It removes the observer from the previous owner's lifecycle when
                // there is one, records the new owner, then adds the observer to the new
                // lifecycle. A repeat call with the same host only returns the disposable, so the
                // observer is not added twice.
                case 14:
                    ActivityReferrerGuard activityReferrerGuard = (ActivityReferrerGuard) obj3;
                    LifecycleHost lifecycleHost = (LifecycleHost) this.second;
                    EffectScope effectScope4 = (EffectScope) obj;
                    LayoutTree layoutTree2 = activityReferrerGuard.tree;
                    ObserverCallback observerCallback = layoutTree2.observer;
                    if (!lifecycleHost.equals(layoutTree2.owner)) {
                        LifecycleHost previousHost = layoutTree2.owner;
                        if (previousHost != null) {
                            HostLifecycle lifecycle = previousHost.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observerCallback);
                            }
                        }
                        layoutTree2.owner = lifecycleHost;
                        lifecycleHost.getLifecycle().addObserver(observerCallback);
                    }
                    return new NoOpDisposable(2);
                // Applies the captured function and then the screen lambda to the same
                // ClientConfig, in that order.
                case 15:
                    Function1 function1 = (Function1) obj3;
                    ScreenLambda screenLambda = (ScreenLambda) this.second;
                    ClientConfig clientConfig = (ClientConfig) obj;
                    function1.invoke(clientConfig);
                    screenLambda.invoke(clientConfig);
                    return UnitValue.INSTANCE;
                // Draws the shape at the holder's width and height, converted to pixels by the
                // drawable. Filled holders go through fillShape; others go through drawShape with
                // 0 as the last argument.
                case 16:
                    ObserverHolder observerHolder = (ObserverHolder) obj3;
                    ShapePath shapePath = (ShapePath) this.second;
                    AlignedDrawable alignedDrawable = (AlignedDrawable) obj;
                    boolean filled = observerHolder.filled;
                    float width = observerHolder.width;
                    if (filled) {
                        AlignedDrawable.fillShape(alignedDrawable, shapePath, alignedDrawable.toPx(width), alignedDrawable.toPx(observerHolder.height));
                    } else {
                        alignedDrawable.drawShape(shapePath, alignedDrawable.toPx(width), alignedDrawable.toPx(observerHolder.height), 0.0f);
                    }
                    return UnitValue.INSTANCE;
                // Inserts the captured paired-device row through the store's insert adapter, on
                // the connection passed in.
                case 17:
                    ((PairingStore) obj3).insertAdapter.insert((SQLitePooledConnection) obj, (PairedDeviceEntity) this.second);
                    return UnitValue.INSTANCE;
                // Runs the captured query, filling placeholders from index 1 upward with one
                // status string per array element, in array order. Column positions are looked up
                // by name once, before any row is read. Each row then becomes a PictureEntity.
                case 18:
                    String str2 = (String) obj3;
                    PictureStatus[] pictureStatusArr = (PictureStatus[]) this.second;
                    DbStatement statement = ((SQLitePooledConnection) obj).prepare(str2);
                    ArrayList arrayList3;
                    try {
                        int length = pictureStatusArr.length;
                        int bindIndex = 1;
                        for (int i3 = 0; i3 < length; i3++) {
                            statement.bindText(bindIndex, PictureDao.statusToString(pictureStatusArr[i3]));
                            bindIndex++;
                        }
                        int idColumn = ColumnLookup.indexOf(statement, "id");
                        int deviceIdColumn = ColumnLookup.indexOf(statement, "deviceId");
                        int remoteNameColumn = ColumnLookup.indexOf(statement, "remoteName");
                        int kindColumn = ColumnLookup.indexOf(statement, "kind");
                        int statusColumn = ColumnLookup.indexOf(statement, "status");
                        int localFilePathColumn = ColumnLookup.indexOf(statement, "localFilePath");
                        int capturedAtColumn = ColumnLookup.indexOf(statement, "capturedAt");
                        int multimediaHashColumn = ColumnLookup.indexOf(statement, "multimediaHash");
                        int serverHashColumn = ColumnLookup.indexOf(statement, "serverHash");
                        int createdAtColumn = ColumnLookup.indexOf(statement, "createdAt");
                        int tusUploadUrlColumn = ColumnLookup.indexOf(statement, "tusUploadUrl");
                        int uploadOffsetBytesColumn = ColumnLookup.indexOf(statement, "uploadOffsetBytes");
                        arrayList3 = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            String deviceId = statement.getText(deviceIdColumn);
                            String remoteName = statement.getText(remoteNameColumn);
                            int kindValue = PictureDao.kindFromString(statement.getText(kindColumn));
                            PictureStatus status = PictureDao.statusFromString(statement.getText(statusColumn));
                            // localFilePath, multimediaHash, serverHash and tusUploadUrl map SQL
                            // NULL to null. The other columns are read without a null check.
                            String localFilePath = statement.isNull(localFilePathColumn) ? null : statement.getText(localFilePathColumn);
                            long capturedAt = statement.getLong(capturedAtColumn);
                            String multimediaHash = statement.isNull(multimediaHashColumn) ? null : statement.getText(multimediaHashColumn);
                            String serverHash = statement.isNull(serverHashColumn) ? null : statement.getText(serverHashColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            String tusUploadUrl = statement.isNull(tusUploadUrlColumn) ? null : statement.getText(tusUploadUrlColumn);
                            long uploadOffsetBytes = statement.getLong(uploadOffsetBytesColumn);
                            arrayList3.add(new PictureEntity(id, deviceId, remoteName, kindValue, status, localFilePath, capturedAt, multimediaHash, serverHash, createdAt, tusUploadUrl, uploadOffsetBytes));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding, a column
                        // lookup or a row conversion throws.
                        statement.close();
                    }
                    return arrayList3;
                case 19:
                    ((PictureDao) obj3).insertAdapter.insert((SQLitePooledConnection) obj, (PictureEntity) this.second);
                    return UnitValue.INSTANCE;
                // Sets one picture's status by id. A single step runs the UPDATE, and its return
                // value is not used.
                case 20:
                    PictureStatus pictureStatus2 = (PictureStatus) obj3;
                    String str4 = (String) this.second;
                    DbStatement statement2 = ((SQLitePooledConnection) obj).prepare("UPDATE pictures SET status = ? WHERE id = ?");
                    try {
                        statement2.bindText(1, PictureDao.statusToString(pictureStatus2));
                        statement2.bindText(2, str4);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return UnitValue.INSTANCE;
                // On a masked action of 0 (ACTION_DOWN), the handler's boolean result sets the
                // touch mode: true gives 2 and false gives 3. For any other action the handler
                // still runs but its result is dropped.
                case 21:
                    TouchState touchState = (TouchState) obj3;
                    TouchSource touchSource = (TouchSource) this.second;
                    MotionEvent motionEvent = (MotionEvent) obj;
                    if (motionEvent.getActionMasked() == 0) {
                        touchState.mode = ((Boolean) ((TouchHandler) touchSource.handler()).invoke(motionEvent)).booleanValue() ? 2 : 3;
                    } else {
                        ((TouchHandler) touchSource.handler()).invoke(motionEvent);
                    }
                    return UnitValue.INSTANCE;
                // Maps the incoming text through the captured TextMapper and hands the result to
                // the captured function.
                case 22:
                    ((Function1) obj3).invoke(TextMapper.apply((TextMapper) this.second, (String) obj));
                    return UnitValue.INSTANCE;
                // Passes the value to the lifecycle holder first, then to the observer only when
                // one was captured.
                case 23:
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) obj3;
                    ValueObserver valueObserver = (ValueObserver) this.second;
                    lifecycleHolder.accept(obj);
                    if (valueObserver != null) {
                        valueObserver.onValue(obj);
                    }
                    return UnitValue.INSTANCE;
                // Under the handle's lock, records the close cause and moves the state to ShutDown
                // in the same step. With a captured cause, that cause is kept, and the argument is
                // added to it as suppressed unless the argument is null or a
                // CancellationException. With no captured cause the close cause is null, whatever
                // the argument.
                case 24:
                    ConnectionHandle connectionHandle = (ConnectionHandle) obj3;
                    Throwable th = (Throwable) this.second;
                    Throwable th2 = (Throwable) obj;
                    synchronized (connectionHandle.lock) {
                        if (th != null) {
                            if (th2 != null) {
                                if (th2 instanceof CancellationException) {
                                    th2 = null;
                                }
                                if (th2 != null) {
                                    ErrorChain.addSuppressed(th, th2);
                                }
                            }
                        } else {
                            th = null;
                        }
                        connectionHandle.closeCause = th;
                        StateCell stateCell = connectionHandle.state;
                        LinkState connectionState = LinkState.ShutDown;
                        stateCell.update(null, connectionState);
                    }
                    return UnitValue.INSTANCE;
                // Stores the status by its enum name in syncStatus for the row with the given
                // externalId.
                case 25:
                    SyncStatus recordingStatus = (SyncStatus) obj3;
                    String str5 = (String) this.second;
                    DbStatement statement3 = ((SQLitePooledConnection) obj).prepare("UPDATE recordings SET syncStatus = ? WHERE externalId = ?");
                    try {
                        String statusName = recordingStatus.name();
                        if (statusName == null) {
                            statement3.bindNull(1);
                        } else {
                            statement3.bindText(1, statusName);
                        }
                        statement3.bindText(2, str5);
                        statement3.step();
                    } finally {
                        statement3.close();
                    }
                    return UnitValue.INSTANCE;
                case 26:
                    ((AppDatabaseHolder) obj3).insertAdapter.insert((SQLitePooledConnection) obj, (RecordingEntity) this.second);
                    return UnitValue.INSTANCE;
                // Binds each status by name in array order from index 1, binding SQL NULL for a
                // null element. It then maps each row to a RecordingEntity.
                case 27:
                    String str7 = (String) obj3;
                    SyncStatus[] recordingStatusArr = (SyncStatus[]) this.second;
                    DbStatement statement4 = ((SQLitePooledConnection) obj).prepare(str7);
                    ArrayList arrayList4;
                    try {
                        int length = recordingStatusArr.length;
                        int bindIndex = 1;
                        for (int i11 = 0; i11 < length; i11++) {
                            SyncStatus recordingStatus20 = recordingStatusArr[i11];
                            String name;
                            if (recordingStatus20 != null) {
                                name = recordingStatus20.name();
                            } else {
                                name = null;
                            }
                            if (name == null) {
                                statement4.bindNull(bindIndex);
                            } else {
                                statement4.bindText(bindIndex, name);
                            }
                            bindIndex++;
                        }
                        int externalIdColumn = ColumnLookup.indexOf(statement4, "externalId");
                        int deviceIdColumn = ColumnLookup.indexOf(statement4, "deviceId");
                        int durationColumn = ColumnLookup.indexOf(statement4, "duration");
                        int userPriorityColumn = ColumnLookup.indexOf(statement4, "userPriority");
                        int recordedAtColumn = ColumnLookup.indexOf(statement4, "recordedAt");
                        int syncStatusColumn = ColumnLookup.indexOf(statement4, "syncStatus");
                        int bleSyncOffsetBytesColumn = ColumnLookup.indexOf(statement4, "bleSyncOffsetBytes");
                        int localFileUriColumn = ColumnLookup.indexOf(statement4, "localFileUri");
                        int mimeTypeColumn = ColumnLookup.indexOf(statement4, "mimeType");
                        int tusUploadUrlColumn = ColumnLookup.indexOf(statement4, "tusUploadUrl");
                        int uploadOffsetBytesColumn = ColumnLookup.indexOf(statement4, "uploadOffsetBytes");
                        int createdAtColumn = ColumnLookup.indexOf(statement4, "createdAt");
                        arrayList4 = new ArrayList();
                        while (statement4.step()) {
                            String externalId = statement4.getText(externalIdColumn);
                            String deviceId = statement4.getText(deviceIdColumn);
                            // duration and userPriority are read as long: duration is cast to int,
                            // and userPriority is true for any nonzero value.
                            int duration = (int) statement4.getLong(durationColumn);
                            boolean userPriority = ((int) statement4.getLong(userPriorityColumn)) != 0;
                            long recordedAt = statement4.getLong(recordedAtColumn);
                            SyncStatus syncStatus = SyncStatusConverter.fromName(statement4.isNull(syncStatusColumn) ? null : statement4.getText(syncStatusColumn));
                            // A syncStatus that converts to null aborts the whole read; the
                            // finally block still closes the statement.
                            if (syncStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.landenex.androidcore.`data`.entity.SyncStatus', but it was NULL.");
                            }
                            long bleSyncOffsetBytes = statement4.getLong(bleSyncOffsetBytesColumn);
                            String localFileUri = statement4.isNull(localFileUriColumn) ? null : statement4.getText(localFileUriColumn);
                            String mimeType = statement4.isNull(mimeTypeColumn) ? null : statement4.getText(mimeTypeColumn);
                            String tusUploadUrl = statement4.isNull(tusUploadUrlColumn) ? null : statement4.getText(tusUploadUrlColumn);
                            long uploadOffsetBytes = statement4.getLong(uploadOffsetBytesColumn);
                            long createdAt = statement4.getLong(createdAtColumn);
                            arrayList4.add(new RecordingEntity(externalId, deviceId, duration, userPriority, recordedAt, syncStatus, bleSyncOffsetBytes, localFileUri, mimeType, tusUploadUrl, uploadOffsetBytes, createdAt));
                        }
                    } finally {
                        statement4.close();
                    }
                    return arrayList4;
                // Adds a new observer bound to the task scope to the host's lifecycle. It returns
                // a DeferredAction over the host and that same observer as the effect's result.
                case 28:
                    LifecycleHost lifecycleHost2 = (LifecycleHost) obj3;
                    CoroutineScope taskScope = (CoroutineScope) this.second;
                    EffectScope effectScope5 = (EffectScope) obj;
                    ObserverCallback observerCallback2 = new ObserverCallback(4, taskScope);
                    lifecycleHost2.getLifecycle().addObserver(observerCallback2);
                    return new DeferredAction(lifecycleHost2, observerCallback2, 9);
                // Reads the "field" entry from the event, trims it, and launches a coroutine in
                // the task scope that carries the editor and the trimmed text. Input "  Bob " with
                // current value "Bob" trims to "Bob" and launches nothing; "  Ann " launches with
                // "Ann".
                default:
                    FieldEditor fieldEditor = (FieldEditor) obj3;
                    CoroutineScope taskScope2 = (CoroutineScope) this.second;
                    Object fieldValue = ((FieldEvent) obj).values.get("field");
                    String field = (String) (fieldValue == null ? null : fieldValue);
                    if (field != null) {
                        String trimmed = TextOps.trim(field).toString();
                        if (trimmed != null) {
                            // Ignore empty input and values equal to the current one.
                            if (trimmed.length() <= 0 || trimmed.equals(fieldEditor.current)) {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                Launcher.launch(taskScope2, null, null, new SuspendBlock(fieldEditor, trimmed, taskScope2, null, 9), 15);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Every failure, checked exceptions included, leaves invoke as the original throwable
            // and is not wrapped, even though Function1.invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail. The RuntimeException return
        // type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
