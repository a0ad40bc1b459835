/*
 * Builds the library screen with Compose, and adds two coroutine helpers. LibraryRoute gets a
 * ConversationUiState for the current ViewModelOwner, reads the route's LibraryState, remembers
 * three callbacks and calls LibraryPanel. LibraryPanel wraps a LibraryContent lambda in
 * RefreshContainer. LibraryItemList draws the list with TrackRow, and while syncing it draws
 * placeholders with SkeletonRows and SkeletonRow. Each composable runs its body inside a restart
 * group and, on exit, stores an update object holding its arguments so the runtime can call it
 * again for that scope alone. closeWithFlush and launchInScope connect channels and jobs to
 * coroutines.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LibraryScreens implements Screen {

    /**
     * Shared logger that closeWithFlush hands to Failures.rethrow when starting the flush
     * coroutine throws.
     */
    public static final Logger logger = new Logger(2);

    /** The completion of a block that SuspendBlockRunner starts with nothing awaiting it: a failure is thrown on. */
    public static final kotlin.coroutines.Continuation<Object> INSTANCE = new kotlin.coroutines.Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            // An empty context gives the completion no dispatcher or job of its own.
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            ResultHelper.throwOnFailure(result);
        }
    };

    /**
     * Parameters are tracked in 3-bit slots of dirty, starting at bit 1: state in bits 1-3,
     * onAddLocal in 4-6, onItemClick in 7-9, onImportClick in 10-12 and onOpenSettings in 13-15.
     * In each slot the lower value (2, 16, 128, 1024, 8192) marks the parameter as unchanged and
     * the next one up (4, 32, 256, 2048, 16384) marks it as changed.
     */
    public static void LibraryPanel(
            LibraryState state,
            ChangeListener onAddLocal,
            Function1 onItemClick,
            Function1 onImportClick,
            Callback onOpenSettings,
            Composer composer,
            int changed
    ) {
        final boolean isSyncing = state.loading;
        int dirty = changed;
        composer.startRestartGroup(1757327392);

        // state is compared by instance and onAddLocal with changed(); both are always queried,
        // whatever the caller passed in changed.
        dirty = (composer.changedInstance(state) ? 4 : 2) | dirty | (composer.changed(onAddLocal) ? 32 : 16);
        // A nonzero slot in changed means the caller already knows whether onItemClick changed, so
        // the composer is asked only when that slot is empty.
        if ((changed & 384) == 0) {
            dirty |= (composer.changedInstance(onItemClick) ? 256 : 128);
        }
        // 24576 is 8192+16384, the two low values of the onOpenSettings slot, so the same rule
        // applies to that callback.
        if ((changed & 24576) == 0) {
            dirty |= (composer.changedInstance(onOpenSettings) ? 16384 : 8192);
        }

        // 9362 is 2+16+128+1024+8192, the unchanged value of every slot. The comparison is false
        // only when each slot carries its unchanged bit and bit 0 is clear. Example: if only state
        // changed, dirty holds 4 instead of 2, the masked value differs from 9362 and the body
        // runs. The onImportClick bit 1024 arrives only through changed, because this method never
        // queries that parameter.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {

            // Reads the latest value of the StateFlow held by onAddLocal. The same state object is
            // also handed to LibraryContent.
            final SnapshotMutableState learned = StateHolderOf.collectAsState((StateFlow) onAddLocal.state, composer);

            // True only when both the library items and the import queue items are empty. For
            // example, a single queued import makes it false.
            final boolean pendingAreLearned = state.items.isEmpty() && ((ImportQueueStore) learned.getValue()).items.isEmpty();
            // healing comes from Surfaces.rememberBool, fed with
            // loading-while-both-lists-are-empty. It goes to LibraryContent and also suppresses
            // the refreshing flag below.
            final boolean healing = Surfaces.rememberBool(isSyncing && pendingAreLearned, composer);
            final FillElement fillWidth = androidx.compose.foundation.layout.b.c;
            // The refreshing flag for RefreshContainer is set only while loading, with at least
            // one of the two lists non-empty, and not healing. Loading with two items and healing
            // false gives true; loading with both lists empty gives false.
            final boolean refreshing = isSyncing && !pendingAreLearned && !healing;

            // Re-create the remembered action only when the settings callback changed.
            final boolean settingsChanged = (57344 & dirty) == 16384;
            // The first remembered slot of this group. It is rebuilt when the onOpenSettings slot
            // (mask 57344) holds exactly the changed value 16384, or on first composition when the
            // slot still holds the EMPTY sentinel.
            Object settingsAction = composer.rememberedValue();
            if (settingsChanged || settingsAction == ComposerCompanion.EMPTY) {
                settingsAction = new IndexedAction(15, onOpenSettings);
                composer.updateRememberedValue(settingsAction);
            }

            // RefreshContainer receives the refreshing flag, the remembered settings action as its
            // callback, and the content lambda built by ComposableFactory.lambda. That lambda
            // captures onAddLocal, healing, state, both item callbacks and the collected queue
            // state.
            RefreshContainer.compose(
                    refreshing,
                    (Callback) settingsAction,
                    fillWidth,
                    null,
                    null,
                    null,
                    ComposableFactory.lambda(
                            1543375482,
                            new LibraryContent(onAddLocal, healing, state, onItemClick, onImportClick, learned),
                            composer
                    ),
                    composer,
                    1573248,
                    56
            );
        } else {
            // All inputs are unchanged and the composer may skip, so the previously emitted
            // content is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the stored block re-invokes LibraryPanel with the same arguments and the caller's
        // original changed, not dirty, so the slots are worked out again on the rerun.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LibraryPanelUpdate(
                    state,
                    onAddLocal,
                    onItemClick,
                    onImportClick,
                    onOpenSettings,
                    changed,
                    1
            );
        }
    }

    /**
     * Draws a column whose content is chosen by four cases, checked in order. Syncing shows a
     * spacer and skeleton rows. An empty list while state.loading shows nothing. Content shows the
     * on-device section and, if pending, the synchronised header. Otherwise the empty-library
     * illustration is shown. Slots: state in bits 1-3, pending in 4-6, syncing in 7-9, onItemClick
     * in 10-12 and onImportClick in 13-15, all queried unconditionally.
     */
    public static void LibraryItemList(
            LibraryState state,
            boolean pending,
            boolean syncing,
            Function1 onItemClick,
            Function1 onImportClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(950075071);

        int dirty = changed | (composer.changedInstance(state) ? 4 : 2)
                | (composer.changed(pending) ? 32 : 16)
                | (composer.changed(syncing) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onImportClick) ? 16384 : 8192);
        // The same skip rule as LibraryPanel: 9362 sums the unchanged values 2, 16, 128, 1024 and
        // 8192 of the five slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            final List<TrackItem> dataItems = state.items;
            // Pending synced content counts as content. Items empty with pending true gives false,
            // so the list branch runs and shows only the synchronised header.
            final boolean isEmptyList = dataItems.isEmpty() && !pending;
            // The steps up to the modifier set build the column node: a top-arranged,
            // start-aligned measure policy, then the node itself, then the policy, composition
            // locals, key hash and modifier written into it in that order.
            final ColumnPolicy columnMeasurePolicy = BoxMeasurePolicies.columnPolicy(
                    Arrangements.TOP,
                    ComposeNodeKeys.START,
                    composer,
                    0
            );
            final int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals currentComposedCompositionLocals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier materialized = LayoutModifiers.materialize(composer, modifier);
            NodeFactory nodeFactory = LayoutNode.X;
            // startReusableNode opens the node that the final endReplaceableGroup(true) closes.
            // The inserting check chooses between creating a new LayoutNode on first composition
            // and reusing the current one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, currentComposedCompositionLocals);
            ComposerUpdater.set(
                    ComposeNodeKeys.SET_KEY_HASH,
                    composer,
                    compoundKeyHash
            );
            ComposerUpdater.finish(composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);

            // Each case opens its own replaceable group with a distinct key, even when it emits
            // nothing. This lets the runtime tell the cases apart and swap the content as a whole
            // when the case changes.
            if (syncing) {
                composer.startReplaceableGroup(779719181);
                Spacer.height(24.0f, composer, 6);
                SkeletonRows(0, composer, 0);
                composer.endReplaceableGroup(false);
            } else if (isEmptyList && state.loading) {
                composer.startReplaceableGroup(779922107);
                composer.endReplaceableGroup(false);
            } else if (!isEmptyList) {
                composer.startReplaceableGroup(780444643);
                // With three items this emits a 14 spacer, the on-device header, a 15 spacer, and
                // three rows each followed by an 8 spacer. With no items it emits an empty group
                // of its own.
                if (!dataItems.isEmpty()) {
                    composer.startReplaceableGroup(780486586);
                    Spacer.height(14.0f, composer, 6);
                    // Locale.ROOT makes the uppercasing independent of the device locale.
                    final String upperCase = StringResources.stringResource(R.string.on_device, composer).toUpperCase(Locale.ROOT);
                    final AppTypography sectionStyle = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
                    TextComposables.text(upperCase, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, sectionStyle.sectionLabel, composer, 0, 0, 131070);
                    Spacer.height(15.0f, composer, 6);

                    for (TrackItem track : dataItems) {
                        // Shifting dirty right by 6 moves onItemClick's slot (bits 10-12) to bits
                        // 4-6 and onImportClick's slot (bits 13-15) to bits 7-9. The mask 1008
                        // keeps exactly those bits, so they land in TrackRow's onSelect and
                        // onImport slots. The track slot is left at zero, so TrackRow queries it
                        // itself.
                        TrackRow(track, onItemClick, onImportClick, composer, (dirty >> 6) & 1008, 0);
                        Spacer.height(8.0f, composer, 6);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(781089133);
                    composer.endReplaceableGroup(false);
                }
                // The gap after the on-device section is 20 when items exist. Without items only a
                // 12 gap comes before the synchronised header.
                if (!dataItems.isEmpty()) {
                    composer.startReplaceableGroup(1549219402);
                    Spacer.height(20.0f, composer, 6);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1549221162);
                    Spacer.height(12.0f, composer, 6);
                    composer.endReplaceableGroup(false);
                }
                // The synchronised header is drawn only when pending content exists; no rows are
                // drawn for it here.
                if (pending) {
                    composer.startReplaceableGroup(781281364);
                    final String upperCase2 = StringResources.stringResource(R.string.synchronised, composer).toUpperCase(Locale.ROOT);
                    final AppTypography sectionStyle = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
                    TextComposables.text(upperCase2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, sectionStyle.sectionLabel, composer, 0, 0, 131070);
                    Spacer.height(9.0f, composer, 6);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(781489901);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                // Reached only when there are no items, nothing pending, no syncing and no
                // loading. It shows a 96 spacer above the empty-state illustration and its two
                // strings.
                composer.startReplaceableGroup(780064459);
                Spacer.height(96.0f, composer, 6);
                final Modifier fillFillModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                final String emptyLibraryTitle = StringResources.stringResource(R.string.empty_library_title, composer);
                final String emptyLibraryHint = StringResources.stringResource(R.string.empty_library, composer);
                EmptyStates.emptyState(fillFillModifier, R.drawable.empty_library_empty, emptyLibraryHint, emptyLibraryTitle, composer, 6, 0);
                composer.endReplaceableGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in LibraryPanel, the original changed is stored, so the slots are recomputed when
            // the runtime reruns this scope.
            endRestartGroup.block = new LibraryListUpdate(
                    state,
                    pending,
                    syncing,
                    onItemClick,
                    onImportClick,
                    changed,
                    2
            );
        }
    }

    /**
     * Entry composable for the route. It gets the ConversationUiState, reads the LibraryState from
     * the route's state holder, builds or reuses three callbacks, and calls LibraryPanel. The
     * route sits in bits 1-3. When the caller left bits 1-2 unset, bit 3 (value 8) picks an
     * instance comparison over changed().
     */
    public static void LibraryRoute(
            LibraryRouteState route,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1969870253);
        int routeMask;
        if ((changed & 6) == 0) {
            routeMask = (((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2) | changed;
        } else {
            routeMask = changed;
        }
        // False only when the route slot says unchanged (value 2) and bit 0 is clear.
        if (composer.shouldExecute(routeMask & 1, (routeMask & 3) != 2)) {
            composer.startDefaults();
            // The defaults block has no default expressions. When bit 0 of changed is set and the
            // defaults are still valid, it jumps to the end of that block.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            final ViewModelOwner libraryViewModel = HiltHelper.currentOwner(composer);
            // The owner is compared together with a null key, so a different ViewModelOwner yields
            // a newly created ConversationUiState. Otherwise the remembered one is reused.
            final boolean ownerChanged = composer.changed(null) | composer.changed(libraryViewModel);
            // The four rememberedValue reads in this group are positional. Adding, removing or
            // reordering one would hand each later read the object stored for another.
            final Object rememberedCreator = composer.rememberedValue();
            final EmptyValue empty = ComposerCompanion.EMPTY;
            Object creatorValue = rememberedCreator;
            if (ownerChanged || rememberedCreator == empty) {
                creatorValue = ObjectCreator.create(ConversationUiState.class, libraryViewModel, null, null, composer);
                composer.updateRememberedValue(creatorValue);
            }
            final ConversationUiState libraryCreator = (ConversationUiState) creatorValue;
            final LibraryState libraryState = (LibraryState) StateHolderOf.collectAsState(route.stateHolder, composer).getValue();
            final ChangeListener libraryCallback = route.onChange;

            // The ConversationProvider wrapping the creator becomes LibraryPanel's onItemClick. It
            // is rebuilt only when libraryCreator is a different instance.
            final boolean creatorChanged = composer.changedInstance(libraryCreator);
            Object deleteTrackValue = composer.rememberedValue();
            if (creatorChanged || deleteTrackValue == empty) {
                deleteTrackValue = new ConversationProvider(libraryCreator, 3);
                composer.updateRememberedValue(deleteTrackValue);
            }
            final Function1 deleteTrack = (Function1) deleteTrackValue;

            Object manageMediaValue = composer.rememberedValue();
            // SelectionLambda captures nothing, so it is created on first composition and reused
            // afterwards. It becomes onImportClick.
            if (manageMediaValue == empty) {
                manageMediaValue = new SelectionLambda(19);
                composer.updateRememberedValue(manageMediaValue);
            }
            final Function1 manageMedia = (Function1) manageMediaValue;

            // Yields 1 in two cases: when bits 1-2 of the route slot equal 4, or when the slot
            // passes the XOR test and changedInstance sees a different route. Otherwise the
            // remembered LibraryRouteCallback is kept.
            final int useRowCallback = ((((routeMask & 14) ^ 6) <= 4 || !composer.changedInstance(route)) && (routeMask & 6) != 4) ? 0 : 1;
            Object rowCallback = composer.rememberedValue();
            if (useRowCallback != 0 || rowCallback == empty) {
                // LibraryRouteCallback captures the route and becomes LibraryPanel's
                // onOpenSettings.
                rowCallback = new LibraryRouteCallback(route, 0);
                composer.updateRememberedValue(rowCallback);
            }
            // 3080 is 8+1024+2048. The onImportClick slot of LibraryPanel therefore arrives with
            // its unchanged value 1024 set, which LibraryPanel's 9362 test requires before the
            // panel can ever skip.
            LibraryPanel(libraryState, libraryCallback, deleteTrack, manageMedia, (Callback) rowCallback, composer, 3080);
        } else {
            composer.skipToGroupEnd();
        }

        final ScopeUpdate libraryRoute = composer.endRestartGroup();
        if (libraryRoute != null) {
            libraryRoute.block = new LibraryRouteUpdate(route, changed, 7);
        }
    }

    /**
     * Draws a placeholder column: a header bar, a 15 spacer, then five SkeletonRow cards with 9
     * spacers between them. That makes four gaps, none after the last card. After ORing with 6,
     * dirty & 3 is 2 or 3, so the skip test depends on bit 0 of changed alone. The incoming
     * rowCount is ignored and set to 5 after drawing; that value is what the update block
     * receives.
     */
    public static void SkeletonRows(
            int rowCount,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(594533636);
        final int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final ColumnPolicy skeletonColumn = BoxMeasurePolicies.columnPolicy(Arrangements.TOP, ComposeNodeKeys.START, composer, 0);
            final int skeletonHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals skeletonLocals = composer.currentLocals();
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            final Modifier skeletonModifier = LayoutModifiers.materialize(composer, empty);
            final NodeFactory skeletonFactory = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(skeletonFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, skeletonColumn);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, skeletonLocals);
            ComposerUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, skeletonHash);
            ComposerUpdater.finish(composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, skeletonModifier);
            Surfaces.divider(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.p(empty, 110.0f), 18.0f),
                    null, composer, 6, 2);
            Spacer.height(15.0f, composer, 6);
            composer.startReplaceableGroup(1471088871);
            // Each iteration opens a group with one of two keys, depending on whether a spacer
            // follows. The last card's group therefore differs from the first four.
            for (int index = 0; index < 5; index++) {
                SkeletonRow(0, composer);
                if (index < 4) {
                    composer.startReplaceableGroup(-1994558222);
                    Spacer.height(9.0f, composer, 6);
                } else {
                    composer.startReplaceableGroup(-1701743516);
                }
                composer.endReplaceableGroup(false);
            }
            // Closes the loop's group, then the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // Records the number of rows drawn, which is stored in the update block below.
            rowCount = 5;
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate skeletonRows = composer.endRestartGroup();
        if (skeletonRows != null) {
            skeletonRows.block = new SkeletonRowsUpdate(rowCount, changed, 1);
        }
    }

    /**
     * Draws one track card. A bordered row calls onSelect when clicked. An audio icon runs
     * onImport unless the track is already selected. A weighted column holds the title, an
     * optional duration and a label from labelRes. Slots: track in bits 1-3, onSelect in 4-6,
     * onImport in 7-9. Bit value 2 of changed1 marks onSelect as defaulted; its slot is then
     * filled with 48 and the card gets no click.
     */
    public static void TrackRow(
            TrackItem track,
            Function1 onSelect,
            Function1 onImport,
            Composer composer,
            int changed,
            int changed1
    ) {
        final TrackItem row = track;
        final Function1 selectClick;
        Function1 boundSelect;
        final int seconds = track.durationSeconds;
        composer.startRestartGroup(702541201);
        int dirty;

        if ((changed & 6) == 0) {
            // When the caller left bits 1-2 unset, bit 3 chooses an instance comparison of the
            // track over changed().
            dirty = (((changed & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int selectDefaulted = changed1 & 2;
        if (selectDefaulted != 0) {
            // Sets both low bits of the onSelect slot without asking the composer, because a
            // defaulted argument is not compared.
            dirty |= 48;
            selectClick = onSelect;
        } else if ((changed & 48) == 0) {
            selectClick = onSelect;
            dirty |= (composer.changedInstance(onSelect) ? 32 : 16);
        } else {
            selectClick = onSelect;
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.changedInstance(onImport) ? 256 : 128);
        }

        // 146 is 2+16+128, the unchanged values of the three slots, so the body is skipped only
        // when all three are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            final Function1 selectClick2 = selectDefaulted != 0 ? null : selectClick;
            final Modifier empty = Modifier.EMPTY;
            final Modifier fillModifier = androidx.compose.foundation.layout.b.c(empty, 1.0f);
            // The card modifier adds a 1-wide border in the theme outline colour with a 16 rounded
            // shape, then a background brush with the same shape.
            final Modifier importBrush = LayoutUtilsKt.withBackgroundBrush(CardModifiers.withBorder(fillModifier, 1.0f, ((AppColors) composer.consume(ThemeLocals.COLORS)).outline, RoundedShapes.of(16.0f)), RoundedShapes.of(16.0f));
            final EmptyValue emptyValue = ComposerCompanion.EMPTY;
            Modifier importClickModifier;
            if (selectClick2 != null) {
                composer.startReplaceableGroup(832246520);
                // The select callback is rebuilt when the onSelect slot holds exactly the changed
                // value 32, or when the track slot holds 4. It is also rebuilt when bit 3 is set
                // and changedInstance sees a different row.
                final int nextKey = (dirty & 112) == 32 ? 1 : 0;

                final int invalid = nextKey | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object omitted = composer.rememberedValue();
                // A valid remembered callback is reused. In both branches boundSelect ends up as
                // the select callback that is passed on to the update block.
                if (invalid == 0 && omitted != emptyValue) {
                    boundSelect = selectClick2;
                } else {
                    omitted = new ItemClickCallback(boundSelect = selectClick2, row, 0);
                    composer.updateRememberedValue(omitted);
                }
                // Attaches the remembered ItemClickCallback to the card modifier through
                // androidx.compose.foundation.b.c. When onSelect is defaulted, the branch below
                // leaves the card modifier plain.
                importClickModifier = androidx.compose.foundation.b.c(empty, false, null, null, (Callback) omitted, 15);
                composer.endReplaceableGroup(false);
            } else {
                boundSelect = selectClick2;
                composer.startReplaceableGroup(832250073);
                composer.endReplaceableGroup(false);
                importClickModifier = empty;
            }
            // The click part is chained after the bordered background, then padding of 15, 15, 20
            // and 15 is applied.
            final Modifier rowModifier = PaddingModifiers.padding(importBrush.then(importClickModifier), 15.0f, 15.0f, 20.0f, 15.0f);
            final VerticalAlignment centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
            final HorizontalArrangement start = Arrangements.START;
            // The card row centres its children vertically and starts from the start edge.
            final RowPolicy columnMeasure = ColumnMeasure.rowPolicy(start, centerVertically, composer, 48);
            final int columnHash1 = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals columnLocals1 = composer.currentLocals();
            Modifier rowModifier2 = LayoutModifiers.materialize(composer, rowModifier);
            NodeFactory layoutFactory = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnMeasure);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, columnLocals1);
            ComposerUpdater.set(
                    ComposeNodeKeys.SET_KEY_HASH,
                    composer,
                    columnHash1
            );
            ComposerUpdater.finish(composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, rowModifier2);

            final Modifier iconModifier = PaddingModifiers.paddingAll(BorderModifiers.border(androidx.compose.foundation.layout.b.l(empty, 52.0f), ((AppColors) composer.consume(ThemeLocals.COLORS)).surfaceVariant, RoundedShapes.of(8.0f)), 14.0f);
            Modifier iconClickModifier;
            // A selected track gets no click on its icon. Otherwise the icon runs onImport for
            // this row. The callback is rebuilt when the onImport slot holds 256 or the track
            // changed.
            if (!track.selected) {
                composer.startReplaceableGroup(2129308333);
                final int invalid3 = (dirty & 896) == 256 ? 1 : 0;

                final int invalid4 = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1) | invalid3;
                Object omitted3 = composer.rememberedValue();
                if (invalid4 != 0 || omitted3 == emptyValue) {
                    omitted3 = new ItemClickCallback(onImport, row, 1);
                    composer.updateRememberedValue(omitted3);
                }
                iconClickModifier = androidx.compose.foundation.b.c(empty, false, null, null, (Callback) omitted3, 15);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2129310933);
                composer.endReplaceableGroup(false);
                iconClickModifier = empty;
            }
            final Modifier iconWithClick = iconModifier.then(iconClickModifier);
            IconComposables.icon(PainterResources.painterResource(R.drawable.icn_audio, composer, 0), null, iconWithClick, ColorOps.DEFAULT, composer, 3128, 0);
            Spacer.width(14.0f, composer, 6);
            final WeightModifier fillWidth = new WeightModifier(1.0f, true);

            final ColumnPolicy centerBox = BoxMeasurePolicies.columnPolicy(Arrangements.TOP, ComposeNodeKeys.START, composer, 0);
            final int boxHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals boxLocals = composer.currentLocals();
            final Modifier leftModifier = LayoutModifiers.materialize(composer, fillWidth);
            NodeFactory layoutFactory2 = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory2);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, centerBox);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, boxLocals);
            NodeUpdates.setKeyHash(boxHash, composer, ComposeNodeKeys.SET_KEY_HASH, composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, leftModifier);

            final Modifier textFill = androidx.compose.foundation.layout.b.c(empty, 1.0f);
            final String title = row.title;
            final AppTypography titleStyle = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
            TextComposables.text(title, textFill, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle.itemTitle, composer, 48, 0, 131068);
            // Durations of zero or below show no label, but their empty group is still emitted to
            // keep the group structure stable.
            if (seconds > 0) {
                composer.startReplaceableGroup(-1501339213);
                final Modifier durationFill = androidx.compose.foundation.layout.b.c(empty, 1.0f);
                final DateTimeFormatter formattedDuration = DurationFormats.FORMATTER;
                // Integer division truncates the minutes: 45 gives "45 s", 60 gives "1 min", 119
                // gives "1 min" and 150 gives "2 min".
                final String secondsLabel = seconds < 60 ? seconds + " s" : seconds / 60 + " min";
                final AppTypography durationLabelStyle = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
                TextComposables.text(secondsLabel, durationFill, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, durationLabelStyle.itemDetail, composer, 48, 0, 131068);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1501117749);
                composer.endReplaceableGroup(false);
            }
            // A top-aligned row nested inside the text column, holding the caption text that takes
            // the remaining weight.
            final RowPolicy rightTextMeasure = ColumnMeasure.rowPolicy(start, ComposeNodeKeys.TOP_ALIGNED, composer, 0);
            final int rightHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals rightLocals = composer.currentLocals();
            final Modifier rightModifier = LayoutModifiers.materialize(composer, empty);
            NodeFactory layoutFactory3 = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory3);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rightTextMeasure);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, rightLocals);
            NodeUpdates.setKeyHash(rightHash, composer, ComposeNodeKeys.SET_KEY_HASH, composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, rightModifier);

            final WeightModifier labelFillWidth = new WeightModifier(1.0f, true);
            final String labelResText = StringResources.stringResource(row.labelRes, composer);
            final AppTypography labelStyle = (AppTypography) composer.consume(ThemeLocals.TYPOGRAPHY);
            TextComposables.text(labelResText, labelFillWidth, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle.itemCaption, composer, 0, 0, 131068);
            // Closes, innermost first, the caption row, the text column and the card row.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip boundSelect takes the incoming onSelect, so the update block still
            // re-invokes the row with the caller's callback.
            boundSelect = selectClick;
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TrackRowUpdate(
                    row,
                    boundSelect,
                    onImport,
                    changed,
                    changed1
            );
        }
    }

    /**
     * Draws one placeholder card with TrackRow's padding of 15, 15, 20 and 15 and its 16 rounded
     * border, with the outline colour at half alpha. It holds a 52-sized placeholder where the
     * icon sits, a 14 spacer, and a weighted column with two bars built with factors 0.7 and 0.35.
     * Its only input is changed, so the test passes whenever changed is nonzero, with bit 0 passed
     * as the other argument.
     */
    public static void SkeletonRow(
            int changed,
            Composer composer
    ) {
        composer.startRestartGroup(804615676);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            final Modifier skeletonCard = PaddingModifiers.padding(CardModifiers.withBorder(androidx.compose.foundation.layout.b.c(empty, 1.0f), 1.0f, ColorOps.withAlpha(((AppColors) composer.consume(ThemeLocals.COLORS)).outline, 0.5f), RoundedShapes.of(16.0f)), 15.0f, 15.0f, 20.0f, 15.0f);
            final RowPolicy rowMeasure = ColumnMeasure.rowPolicy(
                    Arrangements.START,
                    ComposeNodeKeys.CENTER_VERTICALLY,
                    composer,
                    48
            );
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals rowLocals = composer.currentLocals();
            final Modifier rowModifier = LayoutModifiers.materialize(composer, skeletonCard);
            NodeFactory skeletonFactory = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(skeletonFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, rowLocals);
            ComposerUpdater.set(
                    ComposeNodeKeys.SET_KEY_HASH,
                    composer,
                    rowHash
            );
            ComposerUpdater.finish(composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, rowModifier);
            Surfaces.divider(androidx.compose.foundation.layout.b.l(empty, 52.0f), RoundedShapes.of(8.0f), composer, 6, 0);
            Spacer.width(14.0f, composer, 6);

            final WeightModifier textWidth = new WeightModifier(1.0f, true);
            final ColumnPolicy textMeasure = BoxMeasurePolicies.columnPolicy(Arrangements.TOP, ComposeNodeKeys.START, composer, 0);
            final int textHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals textLocals = composer.currentLocals();
            final Modifier textModifier = LayoutModifiers.materialize(composer, textWidth);
            final NodeFactory textFactory = LayoutNode.X;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(textFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, textMeasure);
            ComposerUpdater.set(ComposeNodeKeys.SET_LOCALS, composer, textLocals);
            NodeUpdates.setKeyHash(textHash, composer, ComposeNodeKeys.SET_KEY_HASH, composer);
            ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, textModifier);
            Surfaces.divider(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.c(empty, 0.7f), 16.0f), null, composer, 6, 2);
            Spacer.height(8.0f, composer, 6);
            Surfaces.divider(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.c(empty, 0.35f), 12.0f), null, composer, 6, 2);
            // Closes the bar column, then the card row.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate skeletonRow = composer.endRestartGroup();
        if (skeletonRow != null) {
            skeletonRow.block = new SkeletonRowUpdate(changed);
        }
    }

    /**
     * With no cause, the channel is flushed and closed by starting flushAndClose as a coroutine. A
     * non-null cause closes the channel at once with that cause and skips the flush.
     */
    public static void closeWithFlush(CloseableChannel sendChannel, Throwable cause) {
        if (cause == null) {
            // A function reference to CloseableChannel.flushAndClose bound to sendChannel.
            // SuspendWrapper wraps it so it can be started as a continuation.
            FlushAndCloseReference flushAndClose = new FlushAndCloseReference(1, sendChannel, CloseableChannel.class, "flushAndClose",
                    "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
            Logger errorLogger = LibraryScreens.logger;
            try {
                // Runs flushAndClose as a coroutine resumed directly with Unit.
                Coroutines.resume(ContinuationUtils.intercepted(new SuspendWrapper(flushAndClose)), Unit.INSTANCE);
                return;
            } catch (Throwable error) {
                // Anything thrown while starting the coroutine is passed to Failures.rethrow with
                // the shared logger.
                Failures.rethrow(errorLogger, error);
                throw null;
            }
        }
        sendChannel.close(cause);
    }

    /**
     * Launches body in scope and returns a LaunchResult that pairs a new Completion with the
     * launched Job.
     */
    public static LaunchResult launchInScope(
            int defaults,
            CoroutineContext launchContext,
            CoroutineScope scope,
            CoroutineDispatcherWrapper body
    ) {
        // Bit 0 of defaults replaces launchContext with DefaultFontFallback.DEFAULT, so a caller
        // that omits the context gets that default.
        CoroutineContext effectiveContext = (defaults & 1) != 0 ? DefaultFontFallback.DEFAULT : launchContext;
        Completion controller = new Completion();
        Job submittedJob = BuildersKt.launch(scope, effectiveContext, 0, new SessionCoroutine(body, controller, null, 2), 2);
        // Registered after launch, the handler ties the controller to the job's end, whether the
        // job completes, fails or is cancelled.
        submittedJob.invokeOnCompletion(new CompletionHandler(0, controller));
        return new LaunchResult(23, controller, submittedJob, false);
    }
}
