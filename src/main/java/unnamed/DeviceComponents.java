/*
 * Builds a device detail screen and its parts with Compose-style composables. DeviceDetailScreen
 * resolves a DeviceDetailViewModel for the given string, collects its filter and device state,
 * builds callbacks bound to the view model, and hands everything to DeviceScreenContent, which
 * picks a title from the device kind and passes header and body lambdas to ConversationDialog.
 * DeviceSettingsContent stacks a DeviceDetails card, the device's Content items, caller content
 * and an erase link; DeviceDetails places SettingTile cells in a row, and TranslatorCard
 * summarises translator languages above a TranslatorStatusBadge. Every composable except
 * EraseDeviceSection packs its argument changes into a dirty bitmask, skips the body when nothing
 * changed, and stores a restart block holding its arguments. The class also declares drag-callback
 * hooks that subclasses implement.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds no fields: the composables are static, and the instance methods at the end are hooks for
 * subclasses.
 */
public abstract class DeviceComponents {
    /**
     * Shows the devices screen. Only the title and the two lambdas passed to ConversationDialog
     * are computed here; the dialog receives the two incoming state arguments unchanged.
     */
    public static final void DeviceScreenContent(ConversationUiState conversationUiState, ConversationFilter conversationFilter, DevicesState uiStateValue, NoArgCallback onItemAction, NoArgCallback onHeaderAction, NoArgCallback onNavigate, AppComposer composer, int changed, int changedSecond) {
        composer.startRestartGroup(-1496642125);
        // Each argument owns a three-bit slot, starting at bit 1. 4, 32 and 256 set the
        // "different" bit of slots 0 to 2, and 2, 16 and 128 set their "same" bit. The caller's
        // own bits in changed are kept by the OR.
        int dirty = changed | (composer.changedInstance(conversationUiState) ? 4 : 2) | (composer.changedInstance(conversationFilter) ? 32 : 16) | (composer.changedInstance(uiStateValue) ? 256 : 128);
        // Bit 8 of changedSecond marks the item callback as defaulted. Its slot then gets 0xc00,
        // both low bits set, so it never counts as changed, and the body swaps in a remembered
        // default.
        int itemActionDefault = changedSecond & 8;
        int dirtyWithItem;
        NoArgCallback itemAction;
        if (itemActionDefault != 0) {
            dirtyWithItem = dirty | 0xc00;
            itemAction = onItemAction;
        } else {
            itemAction = onItemAction;
            dirtyWithItem = dirty | (composer.changedInstance(onItemAction) ? 2048 : 1024);
        }
        // Same scheme for the header callback, flagged by bit 0x10 of changedSecond, with slot
        // bits 0x6000.
        int headerActionDefault = changedSecond & 0x10;
        int dirtyWithHeader;
        NoArgCallback headerAction;
        if (headerActionDefault != 0) {
            dirtyWithHeader = dirtyWithItem | 0x6000;
            headerAction = onHeaderAction;
        } else {
            headerAction = onHeaderAction;
            dirtyWithHeader = dirtyWithItem | (composer.changedInstance(onHeaderAction) ? 16384 : 8192);
        }
        // Same scheme for the navigate callback, flagged by bit 0x20 of changedSecond, with slot
        // bits 0x30000.
        int navigateDefault = changedSecond & 0x20;
        int dirtyAll;
        NoArgCallback navigate;
        if (navigateDefault != 0) {
            dirtyAll = dirtyWithHeader | 0x30000;
            navigate = onNavigate;
        } else {
            navigate = onNavigate;
            dirtyAll = dirtyWithHeader | (composer.changedInstance(onNavigate) ? 131072 : 65536);
        }
        // 74898 is 0x12492, the "same" bit of all six slots. The second argument is true unless
        // every slot carries that bit. For example, if only conversationUiState is a new instance,
        // slot 0 holds 4, bit 1 is clear, and the body runs. dirtyAll & 1 passes the caller's
        // force bit.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // rememberedValue yields this sentinel the first time a slot is reached. Each default
            // callback is therefore built once and reused on later passes.
            EmptyValue empty = ComposerEmpties.empty;
            if (itemActionDefault != 0) {
                // Remembered slots are read by position, so these three blocks must keep this
                // order on every pass with the same default flags.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new rz0(19);
                    composer.updateRememberedValue(remembered);
                }
                itemAction = (NoArgCallback) remembered;
            }
            if (headerActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new rz0(17);
                    composer.updateRememberedValue(remembered);
                }
                headerAction = (NoArgCallback) remembered;
            }
            if (navigateDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new rz0(18);
                    composer.updateRememberedValue(remembered);
                }
                navigate = (NoArgCallback) remembered;
            }
            // The device may be null, for example before any device is known. That case falls
            // through to the generic title.
            DeviceDetails item = uiStateValue.device;
            // Title depends on the kind of the connected device
            int titleRes;
            if (item != null) {
                int kind = item.kind;
                // Worked mapping: kind 0 gives "devices". Otherwise toIndex 0 gives the recorder
                // title, 1 or 2 the glasses title, and 3 the earbuds title.
                if (kind != 0) {
                    int index = ManagerConverter.toIndex(kind);
                    if (index != 0) {
                        titleRes = R.string.my_glasses;
                        if (index != 1 && index != 2) {
                            if (index != 3) {
                                // Any other index ends in noWhenBranchMatched, and the method
                                // returns before endRestartGroup and the restart block.
                                WhenErrors.noWhenBranchMatched();
                                return;
                            }
                            titleRes = R.string.my_earbuds;
                        }
                    } else {
                        titleRes = R.string.my_recorder;
                    }
                } else {
                    titleRes = R.string.devices;
                }
            } else {
                titleRes = R.string.devices;
            }
            // The header lambda closes over the device and the header callback. The body lambda
            // closes over the device, item callback, full state and navigate callback. The fixed
            // keys keep each lambda's slot identity across passes. dirtyAll & 0xe and dirtyAll &
            // 0x70 forward the first two argument slots, and 0x48 is OR'd in.
            ConversationDialog.render(conversationUiState, conversationFilter, StringResources.get(titleRes, composer), null, null, null, null, false, false, null,
                    LoadStateKt.rememberLambda(-610682594, new r80(item, headerAction, 8), composer), null, null, false, null, null, false, null, 0, null,
                    ComposableLambdas.remember(2107533442, new ComposableScreenLambda(item, itemAction, uiStateValue, navigate, 5), composer), composer, dirtyAll & 0xe | 0x48 | dirtyAll & 0x70, 196608,
                    196608, 33521656);
        } else {
            // On skip the callbacks stay as passed, so the restart block below gets the raw
            // arguments.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be rerun on its own. The block captures the
        // resolved callbacks, including any remembered defaults, plus both original flag words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ek0(conversationUiState, conversationFilter, uiStateValue, itemAction, headerAction, navigate, changed, changedSecond);
        }
    }

    /**
     * Lays out a centered column: device card, each Content item of the device, the caller's
     * extraContent, flexible space, then a clickable "erase device" text at the bottom.
     */
    public static final void DeviceSettingsContent(DeviceDetails itemHolder, LayoutSizeSource layoutSizeSource, NoArgCallback onErase, SuspendFunction extraContent, AppComposer composer, int changed) {
        composer.startRestartGroup(-973987497);
        int dirty;
        // (changed & 6) == 0 means the caller supplied no state for the details slot. Bit 8 then
        // chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemHolder) : composer.changedInstance(itemHolder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The later slots are only compared when the caller left them blank. Bits the caller
        // already set are taken as given.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(layoutSizeSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onErase) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(extraContent) ? 2048 : 1024;
        }
        int unchanged = 0;
        // 0x493 covers the force bit and the four slots' "same" bits. 1170 (0x492) means all four
        // are the same, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Extra side and bottom padding (21, 0, 21, 23) is layered on the padding that
            // layoutSizeSource provides.
            Modifier2 modifier = PaddingModifiers.paddingSides(PaddingModifiers.paddingValues(androidx.compose.foundation.layout.b.c, layoutSizeSource), 21.0F, 0.0F, 21.0F, 23.0F, 2);
            HorizontalAlign alignment = ComposeNodeKeys.horizontalCenter;
            ColumnMeasurePolicy measurePolicy = ColumnMeasure.policy(Arrangements.top, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materialized = LayoutModifiers.materialize(composer, modifier);
            SurfaceSettings.instance.getClass();
            // Node setup order: open a reusable node, create it on first insertion or reuse the
            // existing one, then set measure policy, locals, key hash and modifier. The matching
            // endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(ComposeNodeKeys.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeNodeKeys.setKeyHash, composer, keyHashValue);
            ComposerUpdater.applyKeyHash(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            // Forwards the details slot bits and sets bit 8. DeviceDetails uses instance
            // comparison when the forwarded slot is empty.
            DeviceDetails(itemHolder, composer, dirty & 0xe | 8);
            // The item list has a variable length, so it sits in its own replace group. That keeps
            // slots after it aligned when the count changes.
            composer.startReplaceGroup(1707459031);
            Iterable items = itemHolder.items;
            ArrayList contents = new ArrayList<>();
            // Only Content entries become rows. Every other item type in the list is skipped here.
            for (Object item : items) {
                if (item instanceof Content) {
                    contents.add(item);
                }
            }
            Iterator iterator = contents.iterator();
            int index = 0;
            ModifierFactory modifierFactory;
            while (true) {
                boolean hasNext = iterator.hasNext();
                modifierFactory = ModifierFactory.base;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE elements. The
                // helper throws, and the throw null only satisfies the compiler's flow check.
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                Content content = (Content) item;
                // Each Content row gets a 13dp gap above it and fills the full width.
                Spacers.vertical(13.0F, composer, 6);
                ComposeWrapper.render(androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F), content, composer, 6);
                index = nextIndex;
            }
            composer.endGroup(false);
            // Shifting by 9 moves extraContent's slot, bits 10 to 12, down to the slot-0 position
            // that the invoked lambda reads.
            extraContent.invoke(composer, dirty >> 9 & 0xe);
            // The weighted spacer takes the remaining height, pushing the erase text to the bottom
            // of the column.
            Spacers.weighted(1.0F, composer, 54);
            // 0x380 is the onErase slot, and 256 is its "different" bit. A new callback instance
            // rebuilds the click handler; otherwise the remembered one is reused.
            int eraseChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object onEraseClick = composer.rememberedValue();
            if (eraseChanged != 0 || onEraseClick == ComposerEmpties.empty) {
                onEraseClick = new wa0(11, onErase);
                composer.updateRememberedValue(onEraseClick);
            }
            // The remembered handler is the only action wired into the erase text's modifier.
            Modifier2 eraseModifier = androidx.compose.foundation.b.c(modifierFactory, false, null, null, (NoArgCallback) onEraseClick, 15);
            TextComposables.text(StringResources.get(R.string.erase_device, composer), eraseModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(ThemeLocals.typography)).action, composer,
                    0, 0, 131068);
            // Closes the column node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new va(itemHolder, layoutSizeSource, onErase, extraContent, changed);
        }
    }

    /**
     * Entry point: resolves the view model, collects its flows, and binds callbacks to it before
     * delegating to DeviceScreenContent.
     */
    public static final void DeviceDetailScreen(String str, DeviceDetailViewModel deviceDetailViewModel, AppComposer composer, int changed) {
        composer.startRestartGroup(133216303);
        // 0x10 marks the view-model slot as "same" up front. With mask 0x13, only the string's
        // slot and the force bit decide. Example: an unchanged string gives 2 | 0x10 = 18, and the
        // body is skipped.
        int dirty = (composer.changed(str) ? 4 : 2) | changed | 0x10;
        DeviceDetailViewModel viewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Default evaluation is bracketed by startDefaults and endDefaults, so its slots can
            // be skipped as a unit.
            composer.startDefaults();
            EmptyValue empty = ComposerEmpties.empty;
            // With bit 0 set and defaults still valid, the passed view model is kept and the
            // default-resolution slots are skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = deviceDetailViewModel;
            } else {
                // 4 in the string's slot means a new value. The parameter callback wrapping the
                // string is then rebuilt, so a new id reaches view-model resolution.
                int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object parameters = composer.rememberedValue();
                if (idChanged != 0 || parameters == empty) {
                    parameters = new mh(str, 2);
                    composer.updateRememberedValue(parameters);
                }
                NoArgCallback parametersCallback = (NoArgCallback) parameters;
                StoreOwner owner = LocalStoreProvider.current(composer);
                // Without a store owner no view model can be resolved. The method reports an
                // illegal state and returns early.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ViewModelStoreOwnerExt.defaultExtras(owner);
                DependencyScope parameterScope = ScopeProvider.current(composer);
                // Resolves by class from the owner's store, using the default extras, the current
                // injection scope and the parameter callback.
                viewModel = (DeviceDetailViewModel) ViewModelProviderHelper.resolve(ClassReference.of(DeviceDetailViewModel.class), owner.store(), extras, parameterScope, parametersCallback);
            }
            composer.endDefaults();
            DependencyScope injectionScope = ScopeProvider.current(composer);
            // The remembered ConversationUiState is rebuilt only when the injection scope instance
            // changes. Otherwise the same object survives recomposition.
            boolean scopeChanged = composer.changed(null) | composer.changed(injectionScope);
            Object remembered = composer.rememberedValue();
            if (scopeChanged || remembered == empty) {
                remembered = ObjectCreator.get(ConversationUiState.class, injectionScope, null, null, composer);
                composer.updateRememberedValue(remembered);
            }
            ConversationUiState conversationUiState = (ConversationUiState) remembered;
            // Reading these states with getValue below ties this scope to both flows, so new
            // emissions rerun the body.
            SnapshotMutableState filterState = StateHolderOf.collectAsState(viewModel.filterFlow, composer);
            SnapshotMutableState uiState = StateHolderOf.collectAsState(viewModel.uiState, composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new qp1(viewModel, 0);
                composer.updateRememberedValue(onEvent);
            }
            // The lifecycle observer gets a callback remembered per view-model instance, so a new
            // view model rebinds it.
            LifecycleEffects.observe(viewModel, null, (Function1) onEvent, composer, 8);
            ConversationFilter conversationFilter = (ConversationFilter) filterState.getValue();
            DevicesState uiStateValue = (DevicesState) uiState.getValue();
            // The item and header callbacks are cached the same way, each rebuilt when the
            // view-model instance differs.
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object itemAction = composer.rememberedValue();
            if (viewModelChanged2 || itemAction == empty) {
                itemAction = new rp1(viewModel, 0);
                composer.updateRememberedValue(itemAction);
            }
            NoArgCallback onItemAction = (NoArgCallback) itemAction;
            boolean viewModelChanged3 = composer.changedInstance(viewModel);
            Object headerAction = composer.rememberedValue();
            if (viewModelChanged3 || headerAction == empty) {
                headerAction = new rp1(viewModel, 1);
                composer.updateRememberedValue(headerAction);
            }
            NoArgCallback onHeaderAction = (NoArgCallback) headerAction;
            boolean stateChanged = composer.changedInstance(conversationUiState);
            Object navigate = composer.rememberedValue();
            // The navigate callback is tied to the ConversationUiState instance rather than the
            // view model.
            if (stateChanged || navigate == empty) {
                navigate = new km0(conversationUiState, 6);
                composer.updateRememberedValue(navigate);
            }
            // changedSecond 0 sets none of the default bits, so the three callbacks built here are
            // used as given. 584 is 0x248, setting bits 3, 6 and 9, the top bit of the first three
            // slots.
            DeviceScreenContent(conversationUiState, conversationFilter, uiStateValue, onItemAction, onHeaderAction, (NoArgCallback) navigate, composer, 584, 0);
        } else {
            composer.skipToGroupEnd();
            // On skip the passed view model is kept, so the restart block still holds one.
            viewModel = deviceDetailViewModel;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the view model resolved in this pass.
            scopeUpdate.block = new be(str, viewModel, changed, 20);
        }
    }

    /**
     * Draws a bordered card with a row for icon, name, model and BLE tag. When the device has
     * items, a second row of setting tiles follows.
     */
    public static final void DeviceDetails(DeviceDetails device, AppComposer composer, int changed) {
        composer.startRestartGroup(-601794181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 checks the force bit and slot 0's "same" bit. 2 alone means an unchanged device,
        // so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory modifierFactory = ModifierFactory.base;
            // Full width, 1dp outline-colored border with 16dp rounded corners, then 15dp inner
            // padding.
            Modifier2 cardModifier = PaddingModifiers.paddingAll(CardModifiers.border(androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F), 1.0F, ((AppColors) composer.consume(ThemeLocals.colors)).outline,
                    Shapes.rounded(16.0F)), 15.0F);
            HorizontalAlign start = ComposeNodeKeys.horizontalStart;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materialized = LayoutModifiers.materialize(composer, cardModifier);
            SurfaceSettings.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory composeUiNodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.applyKeyHash(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier2 rowModifier = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            VerticalAlign centerVertically = ComposeNodeKeys.verticalCenter;
            HorizontalArrangement startArrangement = Arrangements.start;
            // Row children are vertically centered and packed from the start.
            RowMeasurePolicy rowPolicy = RowMeasure.policy(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = LayoutModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            int kind = device.kind;
            boolean bleSupported = device.bleSupported;
            List items = device.items;
            // The device icon is chosen from the kind and BLE flag.
            DeviceBadges.icon(0.0F, kind, bleSupported, composer, 0);
            Spacers.horizontal(16.0F, composer, 6);
            // Weight 1 with fill lets the text column take all width left between the icon and the
            // BLE tag.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy textPolicy = ColumnMeasure.policy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals textLocals = composer.currentLocals();
            Modifier2 textMaterialized = LayoutModifiers.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, textPolicy);
            ComposerUpdater.set(setLocals, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, textMaterialized);
            // name() returns a string resource id, which is resolved here. model is shown as
            // given.
            String name = StringResources.get(device.name(), composer);
            LocalKey typography = ThemeLocals.typography;
            TextComposables.text(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).title, composer, 0, 0, 131070);
            TextComposables.text(device.model, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).title, composer, 0, 0, 131070);
            composer.endGroup(true);
            Spacers.horizontal(16.0F, composer, 6);
            // The tag always gets the BLE label, but an icon only when BLE is supported. Otherwise
            // null is passed.
            DeviceBadges.tag(bleSupported, bleSupported ? Integer.valueOf(R.drawable.icn_tag_ble) : null, StringResources.get(R.string.ble, composer), composer, 0);
            // Closes the header row. The settings row below is a sibling inside the card column.
            composer.endGroup(true);
            // Each branch opens a replace group with a different key. The slot table then stays
            // consistent when the item list switches between empty and non-empty.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(347906188);
                Spacers.vertical(16.0F, composer, 6);
                // The label providers need an Android Context to resolve their texts.
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                Modifier2 settingsModifier = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
                RowMeasurePolicy settingsPolicy = RowMeasure.policy(startArrangement, ComposeNodeKeys.verticalTop, composer, 0);
                int settingsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals settingsLocals = composer.currentLocals();
                Modifier2 settingsMaterialized = LayoutModifiers.materialize(composer, settingsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeUiNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, settingsPolicy);
                ComposerUpdater.set(setLocals, composer, settingsLocals);
                ComposeHelpers.setKeyHash(settingsKeyHash, composer, setKeyHash, composer);
                ComposerUpdater.set(setModifier, composer, settingsMaterialized);
                composer.startReplaceGroup(803563928);
                ArrayList labelProviders = new ArrayList<>();
                // Only LabelProvider items become tiles. Content items are rendered by
                // DeviceSettingsContent instead.
                for (Object item : items) {
                    if (item instanceof LabelProvider) {
                        labelProviders.add(item);
                    }
                }
                int index = 0;
                for (Object labelProvider : labelProviders) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    LabelProvider settingItem = (LabelProvider) labelProvider;
                    // A 12dp gap precedes every tile but the first, so three providers give two
                    // gaps. Each branch uses its own group key.
                    if (index > 0) {
                        composer.startReplaceGroup(-1652183207);
                        Spacers.horizontal(12.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(321950240);
                    }
                    composer.endGroup(false);
                    // Flags 6 and 1 are passed for the null modifier slot. Each tile's weight
                    // gives tiles in this row equal width.
                    SettingTile(null, settingItem.getTitle(context), settingItem.getSubtitle(context), settingItem.getIconRes(), settingItem.isActive(), composer, 6, 1);
                    index = nextIndex;
                }
                // Closes, in order, the loop's replace group, the settings row node and the
                // non-empty branch group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(348568317);
                composer.endGroup(false);
            }
            // Closes the card column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ie(device, changed, 3);
        }
    }

    /**
     * Bordered tile with an optional tinted icon and bold title in one row, and a description
     * below. The active flag switches the icon, title and description colors between active or
     * accent and outline.
     */
    public static final void SettingTile(Modifier2 modifier, String title, String description, Integer num, boolean z, AppComposer composer, int changed, int i) {
        composer.startRestartGroup(696528929);
        // The 0x30 bits are OR'd in unconditionally, so they never count as changed.
        int dirty = changed | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        // Description's slot is 0xc00 and is compared only when the caller left it blank. num is
        // always compared by equality, into the 0x6000 slot.
        int dirtyWithText = ((changed & 0xc00) == 0 ? dirty | (composer.changed(description) ? 2048 : 1024) : dirty) | (composer.changed(num) ? 16384 : 8192);
        // Bit 0x10 of i marks the active flag as defaulted. Its slot is set to static here, and
        // the body forces it to false.
        int activeDefault = i & 0x10;
        int dirtyAll;
        if (activeDefault != 0) {
            dirtyAll = dirtyWithText | 0x30000;
        } else {
            dirtyAll = dirtyWithText | (composer.changedBoolean(z) ? 131072 : 65536);
        }
        Modifier2 resolvedModifier;
        // Same six-slot "all same" test as in DeviceScreenContent.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (activeDefault != 0) {
                z = false;
            }
            // Weight 1 with fill makes sibling tiles share the parent row's width. The tile has a
            // 1dp outline border with 16dp corners and symmetric padding of 10 and 12.
            Modifier2 tileModifier = PaddingModifiers.paddingSymmetric(CardModifiers.border(new WeightModifier(1.0F, true), 1.0F, AppTheme.colors(composer).outline, Shapes.rounded(16.0F)), 10.0F, 12.0F);
            HorizontalAlign center = ComposeNodeKeys.horizontalCenter;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(Arrangements.center, center, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materialized = LayoutModifiers.materialize(composer, tileModifier);
            SurfaceSettings.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory composeUiNodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.applyKeyHash(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = ComposeNodeKeys.verticalCenter;
            RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            // The inner row gets the empty modifier and sizes to its content.
            Modifier modifierFactory = Modifier.EMPTY;
            Modifier2 rowMaterialized = LayoutModifiers.materialize(composer, modifierFactory);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // An empty replace group stands in for the missing icon. Later slots keep their
            // position whether or not an icon is shown.
            if (num == null) {
                composer.startReplaceGroup(253903070);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(253903071);
                Modifier2 iconModifier = androidx.compose.foundation.layout.b.l(modifierFactory, 28.0F);
                // dirtyAll >> 12 & 0xe forwards num's slot bits to the painter loader. The icon is
                // drawn at 28dp.
                IconPainter painter = PainterResources.load(num, composer, dirtyAll >> 12 & 0xe);
                long iconTint;
                if (z) {
                    composer.startReplaceGroup(1396968297);
                    iconTint = AppTheme.colors(composer).active;
                } else {
                    composer.startReplaceGroup(1396969040);
                    iconTint = AppTheme.colors(composer).outline;
                }
                composer.endGroup(false);
                IconView.draw(painter, null, iconModifier, iconTint, composer, 440, 0);
                composer.endGroup(false);
            }
            // Weight without fill lets the title shrink within the row, next to the fixed-size
            // icon.
            WeightModifier titleWeight = new WeightModifier(1.0F, false);
            TextStyleBuilder titleStyle = AppTheme.typography(composer).heading;
            // The heading style is copied with 28sp size, bold weight and the active or outline
            // color.
            long titleSize = FontWeights.sp(28);
            TextOverflowSpec titleFontWeight = TextOverflowSpec.bold;
            long titleColor;
            if (z) {
                composer.startReplaceGroup(1532234303);
                titleColor = AppTheme.colors(composer).active;
            } else {
                composer.startReplaceGroup(1532235046);
                titleColor = AppTheme.colors(composer).outline;
            }
            composer.endGroup(false);
            // dirtyAll >> 6 & 0xe forwards the title's slot bits to the text call.
            TextComposables.text(title, titleWeight, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyleBuilder.copy(titleStyle, titleColor, titleSize, titleFontWeight, null, 0L, 0L, null, 16777208), composer,
                    dirtyAll >> 6 & 0xe, 24960, 110588);
            // Closes the icon and title row. The description follows in the outer column.
            composer.endGroup(true);
            TextStyleBuilder descriptionStyle = AppTheme.typography(composer).body;
            long descriptionSize = FontWeights.sp(12);
            long descriptionColor;
            if (z) {
                composer.startReplaceGroup(-1590467040);
                descriptionColor = AppTheme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-1590466142);
                descriptionColor = AppTheme.colors(composer).outline;
            }
            composer.endGroup(false);
            // 12sp body text. dirtyAll >> 9 & 0xe forwards the description's slot bits.
            TextComposables.text(description, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyleBuilder.copy(descriptionStyle, descriptionColor, descriptionSize, null, null, 0L, 0L, null, 16777212),
                    composer, dirtyAll >> 9 & 0xe, 0, 131070);
            // Closes the tile's column node.
            composer.endGroup(true);
            // After the body runs, the restart block receives Modifier.EMPTY whatever was passed.
            // A skip keeps the argument.
            resolvedModifier = modifierFactory;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new pp1(resolvedModifier, title, description, num, z, changed, i);
        }
    }

    /**
     * Pill badge whose background, label and text color all follow the ready flag.
     */
    public static final void TranslatorStatusBadge(boolean z, AppComposer composer, int i) {
        composer.startRestartGroup(-1730101293);
        int dirty = i | (composer.changedBoolean(z) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long background;
            // Ready uses the success color at 41% alpha. Not ready uses the neutral color.
            if (z) {
                composer.startReplaceGroup(-474993914);
                background = ColorOps.withAlpha(AppTheme.colors(composer).success, 0.41F);
            } else {
                composer.startReplaceGroup(-474992703);
                background = AppTheme.colors(composer).neutral;
            }
            composer.endGroup(false);
            RoundedShape shape = CornerShapes.rounded(7.0F);
            // The rounded background sits under symmetric padding of 8 and 4 around the label.
            Modifier2 badgeModifier = PaddingModifiers.paddingSymmetric(BorderModifiers.background(ModifierFactory.base, background, shape), 8.0F, 4.0F);
            String label = StringResources.get(z ? R.string.translator_ready_offline : R.string.translator_needs_setup, composer);
            TextStyleBuilder badgeStyle = AppTheme.typography(composer).badge;
            long textColor;
            // Text color is onSuccess when ready and accent otherwise. Each branch has its own
            // group key.
            if (z) {
                composer.startReplaceGroup(-474982336);
                textColor = AppTheme.colors(composer).onSuccess;
            } else {
                composer.startReplaceGroup(-474981316);
                textColor = AppTheme.colors(composer).accent;
            }
            composer.endGroup(false);
            TextComposables.text(label, badgeModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyleBuilder.copy(badgeStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214), composer,
                    0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new op1(z, i, 0);
        }
    }

    /**
     * Clickable card listing the translator languages with a readiness badge. onOpen runs on
     * click.
     */
    public static final void TranslatorCard(List translatorUnits, NoArgCallback onOpen, AppComposer composer, int changed) {
        composer.startRestartGroup(-353604034);
        int dirty = changed | (composer.changed(translatorUnits) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Ready only when there are languages and none of them needs setup or misses models
            boolean z;
            // Trace: an empty list skips to false. For [en ready, de needsSetup], the loop reaches
            // de and breaks out of notReady, so the flag is false. Only a non-empty list where
            // every language has needsSetup false and no missing models reaches true.
            readiness: {
                notReady: {
                    if (!translatorUnits.isEmpty()) {
                        if (!translatorUnits.isEmpty()) {
                            for (TranslatorLanguage language : (List<TranslatorLanguage>) translatorUnits) {
                                if (!language.needsSetup && language.missingModels.isEmpty()) {
                                    continue;
                                }
                                break notReady;
                            }
                        }
                        z = true;
                        break readiness;
                    }
                }
                z = false;
            }
            ModifierFactory modifierFactory = ModifierFactory.base;
            Modifier2 fillWidth = androidx.compose.foundation.layout.b.c(modifierFactory, 1.0F);
            LocalKey colors = ThemeLocals.colors;
            Modifier2 bordered = CardModifiers.border(fillWidth, 1.0F, ((AppColors) composer.consume(colors)).outline, Shapes.rounded(16.0F));
            // 0x70 is onOpen's slot, and 32 is its "different" bit. A new callback rebuilds the
            // click handler; otherwise it is reused.
            int openChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (openChanged != 0 || onClick == ComposerEmpties.empty) {
                onClick = new wa0(12, onOpen);
                composer.updateRememberedValue(onClick);
            }
            // The clickable sits on the bordered box before the padding. The whole card, including
            // the 15dp padding, responds to taps.
            Modifier2 cardModifier = PaddingModifiers.paddingAll(PaddingWrapper.clickable(0, (NoArgCallback) onClick, composer, bordered), 15.0F);
            VerticalAlign centerVertically = ComposeNodeKeys.verticalCenter;
            RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 materialized = LayoutModifiers.materialize(composer, cardModifier);
            SurfaceSettings.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeUiNodeFactory composeUiNodeFactory = LayoutNode.X;
            if (inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeKey setLocals = ComposeNodeKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.applyKeyHash(composer);
            ComposeKey setModifier = ComposeNodeKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The translate icon sits in a 52dp accent square with 8dp corners and 14dp inner
            // padding, tinted white.
            Modifier2 iconModifier = PaddingModifiers.paddingAll(BorderModifiers.background(androidx.compose.foundation.layout.b.l(modifierFactory, 52.0F), ((AppColors) composer.consume(colors)).accent, Shapes.rounded(8.0F)),
                    14.0F);
            IconPainter translateIcon = PainterResources.load(R.drawable.icn_translate, composer, 0);
            ((AppColors) composer.consume(colors)).getClass();
            IconView.draw(translateIcon, null, iconModifier, ColorOps.white, composer, 56, 0);
            Spacers.horizontal(16.0F, composer, 6);
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(Arrangements.top, ComposeNodeKeys.horizontalStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = LayoutModifiers.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            TextComposables.text(StringResources.get(R.string.translator_offline_title, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(ThemeLocals.typography)).title, composer, 0, 0, 131070);
            Spacers.vertical(2.0F, composer, 6);
            // The code list is presized from the input's size, with 10 as the fallback.
            ArrayList codes = new ArrayList<>(CollectionHelpers.sizeOrDefault(translatorUnits, 10));
            Iterator iterator = translatorUnits.iterator();
            while (iterator.hasNext()) {
                // Locale.ROOT keeps the uppercase conversion independent of the device language.
                // In Turkish, for instance, "i" would otherwise not become "I".
                codes.add(((TranslatorLanguage) iterator.next()).code.toUpperCase(Locale.ROOT));
            }
            // The first code goes before the arrow and the remaining codes after it, joined by " ·
            // ". For en, de, fr this reads "EN  ⇄  DE · FR".
            String summary = ComposeHelpers.concat(Collections2.joinToString(Collections2.take(1, codes), null, null, null, null, 63), "  ⇄  ",
                    Collections2.joinToString(Collections2.dropFirst(codes), " · ", null, null, null, 62));
            TextStyleBuilder bodyStyle = ((AppTypography) composer.consume(ThemeLocals.typography)).body;
            LocalKey themeColors = ThemeLocals.colors;
            TextComposables.text(summary, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleBuilder.copy(bodyStyle, ((AppColors) composer.consume(themeColors)).subtle, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
            Spacers.vertical(8.0F, composer, 6);
            // The badge takes the readiness flag computed at the top.
            TranslatorStatusBadge(z, composer, 0);
            composer.endGroup(true);
            Spacers.horizontal(12.0F, composer, 6);
            // A trailing accent chevron sits after a 12dp gap.
            IconView.draw(PainterResources.load(R.drawable.icn_chevron_next, composer, 0), null, null, ((AppColors) composer.consume(themeColors)).accent, composer, 56, 4);
            // Closes the card row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the language list and callback with the original flags.
            scopeUpdate.block = new be(translatorUnits, onOpen, changed, 19);
        }
    }

    /**
     * DeviceSettingsContent under the name the device screen's body calls, with its actions row as
     * the extra content.
     */
    public static final void EraseDeviceSection(DeviceDetails details, LayoutSizeSource padding, Function0 onErase, ComposableHolder actions,
            Composer composer, int changed) {
        // Casts onErase to NoArgCallback and composer to AppComposer; a Function0 of another kind
        // fails the cast. The holder is wrapped so it is invoked with null first, then the
        // composer and flags.
        DeviceSettingsContent(details, padding, (NoArgCallback) onErase, (c, flags) -> actions.invoke(null, c, flags), (AppComposer) composer, changed);
    }

    /**
     * Subclasses map a proposed horizontal position for the given view to the one to use.
     */
    public abstract int clampHorizontalPosition(int i, View view);

    public abstract int clampVerticalPosition(int i, View view);

    /**
     * Defaults to 0 for every view unless a subclass overrides it.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    /**
     * Takes no view, so an override gives one range for all children.
     */
    public int getViewVerticalDragRange() {
        return 0;
    }

    /**
     * Empty by default, so state changes are ignored unless overridden.
     */
    public void onViewDragStateChanged(int state, View capturedChild) {
    }

    public abstract void onEdgeTouched(int edgeFlags);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVel, float yVel);

    /**
     * Subclasses decide whether the given pointer may capture this child.
     */
    public abstract boolean tryCaptureView(int pointerId, View child);
}
