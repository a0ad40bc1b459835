/*
 * Builds a push-to-talk translator screen with Jetpack Compose, and separately parses media-type
 * header strings. TranslatorScreen resolves the view model and navigator, collects the status and
 * UI-state flows, and installs activity-result, view and lifecycle effects. When pickerMode is
 * nonzero it also shows a language picker sheet, then hands a TranslatorCallbacks bundle of
 * remembered callbacks to TranslatorScaffold. The other composables draw parts of that screen from
 * the same TranslatorUiState and callbacks, and they share one restart-group protocol: build a
 * dirty mask from the inputs, skip the body when the mask allows it, and register a block that
 * re-invokes them with the same arguments. parseContentType is independent of the UI: it splits a
 * header value into entries and parameters and builds a ContentType from the first entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

public abstract class TranslatorScreenKt {
    /**
     * Draws a round microphone button with a label and a hint below it; presses go to a remembered
     * pointer-input handler that reads the latest active flag and callbacks through State holders.
     */
    public static final void TalkButton(TranslatorUiState state, TranslatorCallbacks actions, Composer composer, int changed) {
        composer.startRestartGroup(334915858);
        // Each parameter gets a bit slot: 4 marks state as changed and 2 as unchanged, and 32 and
        // 16 do the same for actions. With both unchanged and no forcing bit, dirty & 0x13 equals
        // 18 (2 + 16), so the body may be skipped.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean generating = state.isGeneratingResponse;
            boolean recording = state.isRecording;
            boolean active;
            // active is true while either recording or generating a response; for example,
            // recording false and generating true gives active true, which later selects the
            // primary background and the onPrimary icon tint.
            if (!generating && !recording) {
                active = false;
            } else {
                active = true;
            }
            // rememberUpdatedState keeps one State holder whose value is refreshed on each
            // composition, so the remembered press handler can read the current active flag and
            // actions without being rebuilt.
            MutableState activeState = SnapshotStateKt.rememberUpdatedState(active, composer);
            MutableState actionsState = SnapshotStateKt.rememberUpdatedState(actions, composer);
            // The button scale animates to 1.1 while recording and back to 1.0 otherwise.
            State scale = AnimateAsStateKt.animateFloatAsState(recording ? 1.1F : 1.0F, null, composer, 3072, 22);
            long background;
            // Background priority is recording first (error color), then active (primary), else
            // outline; each branch opens its own replace-group key so the composer can tell which
            // branch produced the slots.
            if (recording) {
                composer.startReplaceGroup(-268393600);
                background = UiKitTheme.colors(composer).error;
                composer.endGroup(false);
            } else if (active) {
                composer.startReplaceGroup(-268391973);
                background = UiKitTheme.colors(composer).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-268390592);
                background = UiKitTheme.colors(composer).outline;
                composer.endGroup(false);
            }
            ModifierFactory modifierCompanion = ModifierFactory.companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.c(modifierCompanion, 1.0F);
            HorizontalAlignment centerHorizontally = ComposeDefaults.centerHorizontally;
            // The outer column stacks its children from the top and centers them horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created on first insertion and the existing one is reused on
            // recomposition; the setters below then push the measure policy, composition locals,
            // key hash and modifier into it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.X;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeDefaults.setCompositionLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeDefaults.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            Modifier sized = androidx.compose.foundation.layout.b.l(modifierCompanion, 104.0F);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The graphics layer is added only when the animated scale differs from 1, so at rest
            // the circle is drawn without an extra layer.
            Modifier circle = BackgroundKt.background(scaleValue != 1.0F || scaleValue != 1.0F
                    ? GraphicsLayerModifierKt.graphicsLayer(sized, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572) : sized, background,
                    Shapes.circle);
            // The handler is rebuilt only on first composition or when either State holder itself
            // differs; changes in the values reach it through the holders instead.
            boolean handlerChanged = composer.changed(activeState) | composer.changed(actionsState);
            Object remembered = composer.rememberedValue();
            if (handlerChanged || remembered == ComposerKt.Empty) {
                remembered = new TalkPressHandler(activeState, actionsState, 1);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            // The key is the constant Unit, so it never restarts input handling by itself; the
            // handler sees new values through its State holders.
            Modifier pressable = PointerInputKt.pointerInput(circle, UnitValue.INSTANCE, handler);
            // The inner box centers the icon and carries the scaled circle and the press handling.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, pressable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, boxLocalMap);
            NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxModifier);
            Modifier iconSize = androidx.compose.foundation.layout.b.l(modifierCompanion, 34.0F);
            Painter micIcon = PainterResources_androidKt.painterResource(R.drawable.icn_mic, composer, 0);
            long iconTint;
            // The icon tint follows active, not recording: onPrimary while active, onSurface
            // otherwise. The shared endGroup after the branch closes whichever replace group was
            // opened.
            if (active) {
                composer.startReplaceGroup(-57472101);
                UiKitTheme.colors(composer).getClass();
                iconTint = ThemeColors.onPrimary;
            } else {
                composer.startReplaceGroup(-57471327);
                iconTint = UiKitTheme.colors(composer).onSurface;
            }
            composer.endGroup(false);
            ImageKt.Icon(micIcon, null, iconSize, iconTint, composer, 440, 0);
            // Closes the box node; the column node stays open for the label and the hint.
            composer.endGroup(true);
            Spacers.verticalSpace(8.0F, composer, 6);
            // The label switches to the release text while recording and shows the hold text
            // otherwise.
            String label = StringResources_androidKt.stringResource(recording ? R.string.translator_release_to_translate : R.string.translator_hold_to_talk, composer);
            TextStyle titleStyle = UiKitTheme.typography(composer).titleMedium;
            long labelColor;
            if (active) {
                composer.startReplaceGroup(-1707112219);
                labelColor = UiKitTheme.colors(composer).primary;
            } else {
                composer.startReplaceGroup(-1707111321);
                labelColor = UiKitTheme.colors(composer).onSurface;
            }
            composer.endGroup(false);
            TextStyle labelStyle = TextStyle.copy(titleStyle, labelColor, 0L, null, null, 0L, 0L, null, 16777214);
            TextKt.Text(label, null, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130046);
            Spacers.verticalSpace(4.0F, composer, 6);
            // While recording, the hint is drawn with alpha 0, so it becomes invisible but keeps
            // its space and the layout around it does not shift.
            Modifier hintModifier = AlphaKt.alpha(modifierCompanion, recording ? 0.0F : 1.0F);
            String hint = StringResources_androidKt.stringResource(R.string.translator_your_turn_hint, composer);
            TextStyle hintStyle = TextStyle.copy(UiKitTheme.typography(composer).bodySmall, UiKitTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, 0L, null, 16777214);
            TextKt.Text(hint, hintModifier, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130044);
            // Closes the outer column node opened before the button.
            composer.endGroup(true);
        } else {
            // A skipped composition leaves the previously emitted slots untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the stored
        // block re-invokes the composable with the original arguments and changed mask.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionsRestart(state, actions, changed, 1);
        }
    }

    /**
     * Installs a DisposableEffect keyed on the current Android View; the effect function is
     * remembered and rebuilt only when the View instance changes, and a new View also restarts the
     * effect because it is the key.
     */
    public static final void BindViewEffect(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-309307981);
        // Apart from the changed mask there are no parameters, so the skip decision depends on
        // that mask alone.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // LocalView supplies the View that hosts this composition.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            boolean viewChanged = composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            if (viewChanged || remembered == ComposerKt.Empty) {
                remembered = new FunctionUtils(11, view);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.DisposableEffect(view, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(changed, 13);
        }
    }

    /**
     * Wraps a content lambda that captures onClick in a section card, followed by a vertical gap
     * of 12.
     */
    public static final void ContentSection(Callback onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1492297837);
        // There is a single parameter slot: dirty & 3 equals 2 when onClick is unchanged and no
        // forcing bit is set.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // rememberComposableLambda with a fixed key keeps the same lambda instance across
            // recompositions while updating what it captures, so the card does not receive a new
            // content parameter each time.
            CardComposables.SectionCard(ComposableLambdaKt.rememberComposableLambda(2052895890, new SectionContent(5, onClick), composer), composer, 6);
            Spacers.verticalSpace(12.0F, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackRestart(onClick, changed, 1);
        }
    }

    /**
     * Same card-plus-gap layout as ContentSection, but the card content receives both state and
     * actions.
     */
    public static final void ControlsSection(TranslatorUiState state, TranslatorCallbacks actions, Composer composer, int changed) {
        composer.startRestartGroup(-766570134);
        // Two slots, 4/2 for state and 32/16 for actions; both unchanged with no forcing bit gives
        // dirty & 0x13 == 18 and allows skipping.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CardComposables.SectionCard(ComposableLambdaKt.rememberComposableLambda(-1187801563, new StateActionsContent(state, actions, 1), composer), composer, 6);
            Spacers.verticalSpace(12.0F, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionsRestart(state, actions, changed, 0);
        }
    }

    /**
     * Keeps a remembered effect built from the lifecycle owner, the context and three callback
     * holders, and runs it as a DisposableEffect.
     */
    public static final void LifecycleEffects(Callback onForeground, Callback onBackground, Callback onMemoryWarning, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-77760429);
        // Three slots, 4/2, 32/16 and 256/128; with all three callbacks unchanged and no forcing
        // bit, dirty & 0x93 equals 146 (2 + 16 + 128) and the body may be skipped.
        int dirty = (composer.changedInstance(onForeground) ? 4 : 2) | changed | (composer.changedInstance(onBackground) ? 32 : 16)
                | (composer.changedInstance(onMemoryWarning) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The callbacks are wrapped in updated-state holders so the effect can call the latest
            // ones; a new callback instance alone does not rebuild the effect.
            MutableState foregroundState = SnapshotStateKt.rememberUpdatedState(onForeground, composer);
            MutableState backgroundState = SnapshotStateKt.rememberUpdatedState(onBackground, composer);
            MutableState memoryWarningState = SnapshotStateKt.rememberUpdatedState(onMemoryWarning, composer);
            boolean effectChanged = composer.changed(foregroundState) | composer.changed(backgroundState) | composer.changed(memoryWarningState)
                    | composer.changedInstance(lifecycleOwner) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (effectChanged || remembered == ComposerKt.Empty) {
                remembered = new LifecycleObserverEffect(lifecycleOwner, context, foregroundState, backgroundState, memoryWarningState);
                composer.updateRememberedValue(remembered);
            }
            // The effect is keyed on lifecycle owner and context, so it is disposed and run again
            // only when one of those two changes.
            EffectsKt.DisposableEffect(lifecycleOwner, context, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LifecycleRestart(onForeground, onBackground, onMemoryWarning, changed);
        }
    }

    /**
     * Shows the turns in a lazy column whose scroll effect is relaunched when the number of turns
     * changes; an empty list instead gives an empty box that can hold the empty-content
     * placeholder.
     */
    public static final void CardList(List turns, boolean showEmpty, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-509427113);
        int dirty = changed | (composer.changed(turns) ? 4 : 2) | (composer.changed(showEmpty) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int trueFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Empty path: emits a box with the given modifier, closes the inner branch group, the
            // box node and the outer replace group in that order, registers its restart block and
            // returns early, so the lazy-list path and the final restart registration do not also
            // run.
            if (turns.isEmpty()) {
                composer.startReplaceGroup(2071451901);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(ComposeDefaults.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.X);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeDefaults.setMeasurePolicy, composer, boxPolicy);
                Updater.set(ComposeDefaults.setCompositionLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                Updater.set(ComposeDefaults.setCompositeKeyHash, composer, keyHashValue);
                Updater.applyKeyHash(composer);
                Updater.set(ComposeDefaults.setModifier, composer, boxModifier);
                // Even with showEmpty false, a separate replace group is opened so that the single
                // endGroup below always has a group to close.
                if (showEmpty) {
                    composer.startReplaceGroup(2116290563);
                    CardComposables.ContentEmpty(0, composer);
                } else {
                    composer.startReplaceGroup(1180508586);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CardListRestart(turns, showEmpty, modifier, changed, 0);
                    return;
                }
                return;
            }
            // The non-empty branch opens and immediately closes its own replace group, which gives
            // it a key distinct from the empty branch.
            composer.startReplaceGroup(2071588363);
            composer.endGroup(false);
            ScrollPositionState listState = LazyListStateKt.rememberLazyListState(0, composer, 3);
            Integer turnCount = turns.size();
            boolean stateChanged = composer.changed(listState);
            // turnsFlags == 4 means the caller's turns argument differed from the last
            // composition.
            int turnsFlags = dirty & 0xe;
            boolean scrollChanged = stateChanged | turnsFlags == 4;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (scrollChanged || remembered == empty) {
                remembered = new ListScrollEffect(listState, turns, null, 16);
                composer.updateRememberedValue(remembered);
            }
            // The effect is keyed on the turn count, so it restarts when the size changes, for
            // example from 3 to 4 after a new turn, but not when a turn changes and the size stays
            // the same.
            EffectsKt.LaunchedEffect((SuspendBlock) remembered, composer, turnCount);
            // Items are spaced 10 apart.
            SpacedAligned spacing = new SpacedAligned(10.0F, true, new SharedLambdas(21));
            // The item-content function captures turns, so it is rebuilt only when the turns
            // argument changed or on first composition.
            int turnsChanged = turnsFlags != 4 ? 0 : trueFlag;
            Object rememberedContent = composer.rememberedValue();
            if (turnsChanged != 0 || rememberedContent == empty) {
                rememberedContent = new FunctionUtils(13, turns);
                composer.updateRememberedValue(rememberedContent);
            }
            // dirty >> 6 & 0xe moves the modifier's slot (bits 7 and 8) down into the first slot,
            // which matches modifier being LazyColumn's first argument.
            LazyDslKt.LazyColumn(modifier, listState, null, false, spacing, null, null, false, null, (Function1) rememberedContent, composer, dirty >> 6 & 0xe | 0x6000, 492);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardListRestart(turns, showEmpty, modifier, changed, 1);
        }
    }

    /**
     * Renders the screen scaffold with the translator title, an actions slot built from actions,
     * and a content slot built from state and actions.
     */
    public static final void TranslatorScaffold(AppNavigator navigator, ScreenStatus status, TranslatorUiState state, Modifier modifier, TranslatorCallbacks actions,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1931980070);
        // The fixed 0xc00 fills the modifier's slot with a value that always counts as unchanged,
        // so only navigator, status, state and actions can force the body; all four unchanged
        // gives dirty & 0x2493 == 9362.
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changedInstance(status) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | 0xc00
                | (composer.changed(actions) ? 16384 : 8192);
        Modifier scaffoldModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are not enforced, the defaults group is
            // skipped and the given modifier is kept; on every other executing path the modifier
            // becomes the companion value, whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsEnforced()) {
                composer.skipToGroupEnd();
                scaffoldModifier = modifier;
            } else {
                scaffoldModifier = ModifierFactory.companion;
            }
            composer.endDefaults();
            ScreenScaffolds.ScreenScaffold(navigator, status, StringResources_androidKt.stringResource(R.string.translator, composer), null, scaffoldModifier, null, null, false, false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1046020539, new ActionsContent(9, actions), composer), null, null, false, null, null, false, null, 0, null,
                    ComposableLambdaKt.rememberComposableLambda(1672195497, new StateActionsContent(state, actions, 0), composer), composer, dirty & 0x70 | (dirty & 0xe | 0x48) | 0x6000, 196608,
                    196608, 33521640);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed modifier is the one handed to the restart block.
            scaffoldModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda((ConversationUiState) navigator, (ConversationFilter) status, (TranslatorState) state, scaffoldModifier, actions, changed);
        }
    }

    /**
     * Entry composable: it resolves or reuses the view model, injects the navigator, collects
     * state, installs effects, builds the callbacks and delegates rendering to TranslatorScaffold.
     */
    public static final void TranslatorScreen(TranslatorViewModel viewModel, ComposerImpl composer, int changed) {
        composer.startRestartGroup(457519775);
        // OR-ing in 2 marks the viewModel slot as unchanged, so (dirty & 3) != 2 holds exactly
        // when bit 0 of changed is set.
        int dirty = changed | 2;
        TranslatorViewModel currentViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsEnforced()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                // The view model is resolved through the Koin scope of the current composition and
                // stored in the ViewModelStore of the nearest owner; with no owner, the method
                // returns right after the illegalState call and registers no restart block.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtras.defaultExtras(owner);
                KoinScope viewModelScope = KoinScopes.currentScope(composer);
                currentViewModel = (TranslatorViewModel) KoinViewModels.resolveViewModel(KClasses.kotlinClass(TranslatorViewModel.class), owner.getViewModelStore(), extras,
                        viewModelScope, null);
            }
            composer.endDefaults();
            KoinScope koinScope = KoinScopes.currentScope(composer);
            // The navigator is injected once and kept until the Koin scope changes.
            boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
            Object rememberedNavigator = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (scopeChanged || rememberedNavigator == empty) {
                rememberedNavigator = KoinInjection.inject(AppNavigator.class, koinScope, null, null, composer);
                composer.updateRememberedValue(rememberedNavigator);
            }
            AppNavigator navigator = (AppNavigator) rememberedNavigator;
            // Both flows are collected as State, so reading getValue below subscribes this
            // composable and each new emission recomposes it.
            State statusState = FlowStates.collectAsState(currentViewModel.status, composer);
            State uiState = FlowStates.collectAsState(currentViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The result callback of the activity-result launcher captures the view model; the
            // launch effect, keyed on Unit, runs once when the screen enters composition and uses
            // that launcher.
            ResultContract contract = new ResultContract(2);
            boolean resultChanged = composer.changedInstance(currentViewModel);
            Object rememberedResult = composer.rememberedValue();
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new FunctionUtils(12, currentViewModel);
                composer.updateRememberedValue(rememberedResult);
            }
            ResultLauncher launcher = ActivityResults.rememberLauncher(contract, (Function1) rememberedResult, composer);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object rememberedLaunch = composer.rememberedValue();
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LauncherEffect(launcher, null, 16);
                composer.updateRememberedValue(rememberedLaunch);
            }
            EffectsKt.LaunchedEffect((SuspendBlock) rememberedLaunch, composer, UnitValue.INSTANCE);
            // BindViewEffect and LifecycleEffects run on every executing composition, independent
            // of the picker branch below.
            BindViewEffect(0, composer);
            boolean foregroundChanged = composer.changedInstance(context) | composer.changedInstance(currentViewModel);
            Object rememberedForeground = composer.rememberedValue();
            if (foregroundChanged || rememberedForeground == empty) {
                // onForeground captures both context and view model, so it is rebuilt when either
                // instance changes; onBackground and onMemoryWarning are method references on the
                // view model and are rebuilt only when the view model changes.
                rememberedForeground = new ContextActions(context, currentViewModel, 21);
                composer.updateRememberedValue(rememberedForeground);
            }
            Callback onForeground = (Callback) rememberedForeground;
            boolean backgroundChanged = composer.changedInstance(currentViewModel);
            Object rememberedBackground = composer.rememberedValue();
            if (backgroundChanged || rememberedBackground == empty) {
                NoArgMethodReference reference = new NoArgMethodReference(0, currentViewModel, TranslatorViewModel.class, "onBackground", "onBackground()V", 0, 12);
                composer.updateRememberedValue(reference);
                rememberedBackground = reference;
            }
            Callback onBackground = (Callback) (CallableReference) rememberedBackground;
            boolean memoryWarningChanged = composer.changedInstance(currentViewModel);
            Object rememberedMemoryWarning = composer.rememberedValue();
            if (memoryWarningChanged || rememberedMemoryWarning == empty) {
                NoArgMethodReference reference = new NoArgMethodReference(0, currentViewModel, TranslatorViewModel.class, "onMemoryWarning", "onMemoryWarning()V", 0, 13);
                composer.updateRememberedValue(reference);
                rememberedMemoryWarning = reference;
            }
            LifecycleEffects(onForeground, onBackground, (Callback) (CallableReference) rememberedMemoryWarning, composer, 0);
            // pickerMode 0 draws no sheet; any other value is mapped through EnumOrdinals.ordinal,
            // where ordinal 0 lists languages other than the target, ordinal 1 lists
            // targetLanguages, and any other ordinal ends in throwNoWhenBranch.
            int pickerMode = ((TranslatorUiState) uiState.getValue()).pickerMode;
            if (pickerMode == 0) {
                // Both branches open replace groups with distinct keys, so the sheet's slots are
                // added or removed when the mode switches between zero and nonzero.
                composer.startReplaceGroup(2041392396);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2041392397);
                int modeOrdinal = EnumOrdinals.ordinal(pickerMode);
                List options;
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        SharedLambdas.throwNoWhenBranch();
                        return;
                    }
                    options = ((TranslatorUiState) uiState.getValue()).targetLanguages;
                } else {
                    // Offer every language except the one currently chosen as target.
                    Iterable languages = ((TranslatorUiState) uiState.getValue()).languages;
                    ArrayList filtered = new ArrayList<>();
                    // For languages with codes en, de and fr and target code de, the options
                    // become en and fr, in their original order.
                    for (Object language : languages) {
                        if (!Equality.areEqual(((Language) language).code, ((TranslatorUiState) uiState.getValue()).targetLanguageCode)) {
                            filtered.add(language);
                        }
                    }
                    options = filtered;
                }
                // onPick is a method reference on the view model taking a String; the sheet
                // receives it together with the dismiss callback.
                boolean pickChanged = composer.changedInstance(currentViewModel);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new StringMethodReference(1, currentViewModel, TranslatorViewModel.class, "pick", "pick-5F9NatI(Ljava/lang/String;)V", 0, 19);
                    composer.updateRememberedValue(rememberedPick);
                }
                Function1 onPick = (Function1) (CallableReference) rememberedPick;
                boolean dismissChanged = composer.changedInstance(currentViewModel);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new TranslatorViewModelActions(currentViewModel, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                LanguagePickers.LanguagePickerSheet(options, onPick, (Callback) rememberedDismiss, composer, 0);
                composer.endGroup(false);
            }
            // Reads the current values of both collected States; these reads drive recomposition
            // when the flows emit.
            ScreenStatus statusValue = (ScreenStatus) statusState.getValue();
            TranslatorUiState stateValue = (TranslatorUiState) uiState.getValue();
            // Each callback is remembered separately and keyed only on the instances it captures,
            // so its identity stays the same as long as the view model, navigator and context do.
            boolean pressChanged = composer.changedInstance(currentViewModel);
            Object rememberedPress = composer.rememberedValue();
            if (pressChanged || rememberedPress == empty) {
                rememberedPress = new NoArgMethodReference(0, currentViewModel, TranslatorViewModel.class, "pressTalk", "pressTalk()V", 0, 14);
                composer.updateRememberedValue(rememberedPress);
            }
            Callback pressTalk = (Callback) (CallableReference) rememberedPress;
            boolean releaseChanged = composer.changedInstance(currentViewModel);
            Object rememberedRelease = composer.rememberedValue();
            if (releaseChanged || rememberedRelease == empty) {
                rememberedRelease = new NoArgMethodReference(0, currentViewModel, TranslatorViewModel.class, "releaseTalk", "releaseTalk()V", 0, 15);
                composer.updateRememberedValue(rememberedRelease);
            }
            Callback releaseTalk = (Callback) (CallableReference) rememberedRelease;
            boolean swapChanged = composer.changedInstance(currentViewModel);
            Object rememberedSwap = composer.rememberedValue();
            if (swapChanged || rememberedSwap == empty) {
                rememberedSwap = new NoArgMethodReference(0, currentViewModel, TranslatorViewModel.class, "swapLanguages", "swapLanguages()V", 0, 16);
                composer.updateRememberedValue(rememberedSwap);
            }
            Callback swapLanguages = (Callback) (CallableReference) rememberedSwap;
            boolean viewModelCallbackChanged = composer.changedInstance(currentViewModel);
            Object rememberedViewModelCallback = composer.rememberedValue();
            if (viewModelCallbackChanged || rememberedViewModelCallback == empty) {
                rememberedViewModelCallback = new TranslatorViewModelActions(currentViewModel, 1);
                composer.updateRememberedValue(rememberedViewModelCallback);
            }
            Callback viewModelCallback = (Callback) rememberedViewModelCallback;
            // Unlike the others, this callback also depends on the uiState holder itself, besides
            // the navigator and the view model.
            boolean navigationChanged = composer.changed(uiState) | composer.changedInstance(navigator) | composer.changedInstance(currentViewModel);
            Object rememberedNavigation = composer.rememberedValue();
            if (navigationChanged || rememberedNavigation == empty) {
                rememberedNavigation = new NavigatorStateActions(navigator, currentViewModel, uiState, 16);
                composer.updateRememberedValue(rememberedNavigation);
            }
            Callback stateNavigationCallback = (Callback) rememberedNavigation;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedNavigatorCallback = composer.rememberedValue();
            if (navigatorChanged || rememberedNavigatorCallback == empty) {
                rememberedNavigatorCallback = new NavigatorActions(navigator, 8);
                composer.updateRememberedValue(rememberedNavigatorCallback);
            }
            Callback navigatorCallback = (Callback) rememberedNavigatorCallback;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextCallback = composer.rememberedValue();
            if (contextChanged || rememberedContextCallback == empty) {
                rememberedContextCallback = new ContextCallbacks(context, 9);
                composer.updateRememberedValue(rememberedContextCallback);
            }
            Callback contextCallback = (Callback) rememberedContextCallback;
            boolean extraContextChanged = composer.changedInstance(context);
            Object rememberedExtraContextCallback = composer.rememberedValue();
            if (extraContextChanged || rememberedExtraContextCallback == empty) {
                rememberedExtraContextCallback = new ContextCallbacks(context, 10);
                composer.updateRememberedValue(rememberedExtraContextCallback);
            }
            Callback extraContextCallback = (Callback) rememberedExtraContextCallback;
            // The eight callbacks are passed by position: press, release, swap, the view-model
            // callback, state navigation, navigator, and the two context callbacks; reordering
            // them here changes which action each UI element triggers.
            TranslatorCallbacks actions = new TranslatorCallbacks(pressTalk, releaseTalk, swapLanguages, viewModelCallback, stateNavigationCallback, navigatorCallback,
                    contextCallback, extraContextCallback);
            Set languageCodes = TranslatorUiState.languageCodes;
            // The scaffold gets a null modifier; because 72 leaves bit 0 clear, TranslatorScaffold
            // replaces it with the companion value whenever its body runs.
            TranslatorScaffold(navigator, statusValue, stateValue, null, actions, composer, 72);
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On a skip, the previously passed viewModel is the one handed to the restart block.
            restartScope.block = new ViewModelRestart(currentViewModel, changed, 28);
        }
    }

    /**
     * Splits the area into two equally weighted panes fed with at most one turn per speaker; the
     * first pane is rotated by 180 degrees and the second carries a history lambda.
     */
    public static final void TwoPanes(TranslatorUiState state, boolean historyVisible, Modifier modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1172403357);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(historyVisible) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Latest turn of each speaker, searched from the end of the conversation.
            List turns = state.turns;
            ListIterator iterator = turns.listIterator(turns.size());
            Object lastFirstSpeaker;
            Object candidate;
            // The do-while walks backward until it finds speaker 2, and candidate becomes null
            // when the list runs out; lastFirstSpeaker is cleared on each pass, so it starts as
            // null for the second search.
            do {
                boolean hasPrevious = iterator.hasPrevious();
                lastFirstSpeaker = null;
                if (!hasPrevious) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((Turn) candidate).speaker != 2);
            Turn lastSecondSpeaker = (Turn) candidate;
            List allTurns = state.turns;
            ListIterator reverseIterator = allTurns.listIterator(allTurns.size());
            // The second backward scan stops at the most recent turn with speaker 1, or leaves
            // null when there is none.
            while (reverseIterator.hasPrevious()) {
                Object previous = reverseIterator.previous();
                if (((Turn) previous).speaker == 1) {
                    lastFirstSpeaker = previous;
                    break;
                }
            }
            // For speakers 1, 2, 1, 2, 2 the picks are the turns at indices 4 and 2; with no
            // speaker-1 turn only one turn remains because listOfNotNull drops the null, and the
            // result is ordered by the SortByRole comparator.
            List paneTurns = CollectionsKt.sortedWith(NullFilters.listOfNotNull(new Turn[]{lastSecondSpeaker, (Turn) lastFirstSpeaker}), new SortByRole(24));
            // The panes are stacked in a column, spaced 12 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAligned(12.0F, true, new SharedLambdas(21)), ComposeDefaults.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.X);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeDefaults.setMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeDefaults.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeDefaults.setCompositeKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(ComposeDefaults.setModifier, composer, columnModifier);
            // The first speaker's pane is turned upside down for the person facing the device.
            Modifier firstPaneModifier = ResultContract.rotate(androidx.compose.foundation.layout.b.c(ColumnWeights.weight(1.0F), 1.0F), 180.0F);
            // The first pane receives !isRecording and the second receives isRecording, so exactly
            // one of the two flags is true at any time.
            CardComposables.TurnPane(paneTurns, 1, !state.isRecording, firstPaneModifier, null, composer, 48, 16);
            Modifier secondPaneModifier = androidx.compose.foundation.layout.b.c(ColumnWeights.weight(1.0F), 1.0F);
            CardComposables.TurnPane(paneTurns, 2, state.isRecording, secondPaneModifier,
                    ComposableLambdaKt.rememberComposableLambda(-701889838, new HistoryContent(historyVisible), composer), composer, 24624, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaneRestart(state, historyVisible, modifier, changed, 3);
        }
    }

    /**
     * Circular icon button that calls onToggle when clicked; both the icon and its content
     * description switch on historyVisible.
     */
    public static final void HistoryToggleButton(boolean historyVisible, Callback onToggle, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1207736900);
        int dirty = (composer.changed(historyVisible) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16);
        int trueFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier sized = androidx.compose.foundation.layout.b.l(ModifierFactory.companion, 40.0F);
            CompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            Modifier withBackground = BackgroundKt.background(sized, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant, Shapes.circle);
            // (dirty & 0x70) == 32 means onToggle is a different instance this time, so the click
            // wrapper is rebuilt only then or on first composition.
            int toggleChanged = (dirty & 0x70) != 32 ? 0 : trueFlag;
            Object remembered = composer.rememberedValue();
            if (toggleChanged != 0 || remembered == ComposerKt.Empty) {
                remembered = new CallbackWrappers(2, onToggle);
                composer.updateRememberedValue(remembered);
            }
            // Padding is applied after clickable, so the click area covers the whole background
            // circle while the icon is inset by 9.
            Modifier clickable = PaddingKt.padding(Clickables.clickable(0, (Callback) remembered, composer, withBackground), 9.0F);
            // historyVisible true shows the translate icon with the show-cards description; false
            // shows the conversation icon with the show-history description.
            ImageKt.Icon(PainterResources_androidKt.painterResource(historyVisible ? R.drawable.icn_translate : R.drawable.icn_conversation, composer, 0),
                    StringResources_androidKt.stringResource(historyVisible ? R.string.translator_show_cards : R.string.translator_show_history, composer), clickable,
                    ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(historyVisible, onToggle, changed, 4);
        }
    }

    /**
     * Outlined button that takes its label from a string resource id; both the id and onClick take
     * part in the skip decision.
     */
    public static final void LabeledButton(int labelRes, Callback onClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-759863345);
        int dirty = (composer.changed(labelRes) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 18 & 0x1c00000 forwards onClick's change bits (bits 4 to 6) into bits 22 to
            // 24 of the callee's mask.
            Buttons.LabeledOutlinedButton(androidx.compose.foundation.layout.b.c(ModifierFactory.companion, 1.0F), StringResources_androidKt.stringResource(labelRes, composer), null,
                    0.0F, false, onClick, composer, dirty << 18 & 0x1c00000 | 6, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(labelRes, onClick, changed, 1);
        }
    }

    // Splits the value into comma-separated entries with ';'-separated parameters,
    // then reads type and subtype from the first entry.
    public static ContentType parseContentType(String value) {
        // Blank or whitespace-only input returns ContentType.ANY without parsing.
        try {
            if (Strings.isBlank(value)) {
                return ContentType.ANY;
            }
            // headerValues is created lazily, when the first entry is added; for nonblank input
            // every scan of an entry ends by adding it, so at least one entry exists by the end.
            LazyValue headerValues = Lazies.lazy(3, new ObjectFactory(1));
            int start = 0;
            List defaultList;
            while (true) {
                int lastIndex = Strings.lastIndex(value);
                // defaultList is reset to the empty list on every outer pass, including the last
                // one before the break, so the fallback at the end is the empty list and never an
                // earlier entry's parameters.
                defaultList = EmptyLists.INSTANCE;
                // The outer loop runs once per comma-separated entry, with start at the entry's
                // first index.
                if (start > lastIndex) {
                    break;
                }
                // Each entry gets its own lazy parameter list; entries without parameters get
                // defaultList instead of allocating one.
                LazyValue parameters = Lazies.lazy(3, new ObjectFactory(2));
                // valueEnd remembers the entry's first ';', so the value stops there and the rest
                // belongs to parameters.
                Integer valueEnd = null;
                int position = start;
                values: while (true) {
                    // Reaching the end adds the final entry: for "text/html; charset=utf-8" the
                    // value is the trimmed substring up to the ';' at index 9, which is
                    // "text/html".
                    if (position > Strings.lastIndex(value)) {
                        ((ArrayList) headerValues.getValue())
                                .add(new HeaderValue(Strings.trim(value.substring(start, valueEnd != null ? valueEnd.intValue() : position)).toString(),
                                defaultList = parameters.isInitialized() ? (List) parameters.getValue() : defaultList));
                        break;
                    }
                    char current = value.charAt(position);
                    // A comma closes the current entry, and position moves past it so the next
                    // outer pass starts after the comma.
                    if (current == ',') {
                        ((ArrayList) headerValues.getValue())
                                .add(new HeaderValue(Strings.trim(value.substring(start, valueEnd != null ? valueEnd.intValue() : position)).toString(),
                                defaultList = parameters.isInitialized() ? (List) parameters.getValue() : defaultList));
                        position++;
                        break;
                    }
                    if (current != ';') {
                        position++;
                        continue;
                    }
                    // Only the first ';' sets valueEnd; later ones just start more parameters.
                    if (valueEnd == null) {
                        valueEnd = position;
                    }
                    position++;
                    // paramEnd scans the parameter name until '=', ',', ';' or the end of the
                    // input.
                    int paramEnd = position;
                    while (true) {
                        // A name that runs to the end, such as x in "a/b;x", is added with an
                        // empty value.
                        if (paramEnd > Strings.lastIndex(value)) {
                            HeaderParsing.addParameter(parameters, value, position, paramEnd, "");
                            break;
                        }
                        char paramChar = value.charAt(paramEnd);
                        if (paramChar != ',' && paramChar != ';') {
                            if (paramChar != '=') {
                                paramEnd++;
                                continue;
                            }
                            // In the charset example the name range is 10 to 18, the '=' is at 18,
                            // and the value starts at 19.
                            int valueStart = paramEnd + 1;
                            ValuePair parsed;
                            parse: {
                                // There are three value forms: nothing after '=' gives an empty
                                // value, an unquoted token runs to the next ',' or ';' and is
                                // trimmed, and a quoted string is collected character by character
                                // with escapes.
                                if (value.length() == valueStart) {
                                    Integer endIndex = valueStart;
                                    parsed = new ValuePair(endIndex, "");
                                } else if (value.charAt(valueStart) != '"') {
                                    int end;
                                    for (end = valueStart; end <= Strings.lastIndex(value); end++) {
                                        char tokenChar = value.charAt(end);
                                        if (tokenChar == ',' || tokenChar == ';') {
                                            Integer endIndex = end;
                                            String token = Strings.trim(value.substring(valueStart, end)).toString();
                                            parsed = new ValuePair(endIndex, token);
                                            break parse;
                                        }
                                    }
                                    // With no separator the token runs to the end: "utf-8" spans
                                    // 19 to 24, the input length, so parsing resumes past the end
                                    // and the entry is closed.
                                    Integer endIndex = end;
                                    String token = Strings.trim(value.substring(valueStart, end)).toString();
                                    parsed = new ValuePair(endIndex, token);
                                } else {
                                    // Collection starts just past the opening quote: in a/b;x="y
                                    // z" the quote is at 6 and collection starts at 7; the closing
                                    // quote at 10 is followed by the end, so the value is y z and
                                    // parsing resumes at 11.
                                    int quoted = paramEnd + 2;
                                    StringBuilder builder = new StringBuilder();
                                    while (quoted <= Strings.lastIndex(value)) {
                                        char quotedChar = value.charAt(quoted);
                                        if (quotedChar == '"') {
                                            int after;
                                            int next = after = quoted + 1;
                                            for (; after < value.length() && value.charAt(after) == ' '; after++) {}
                                            // A quote closes the string only when it is followed
                                            // by optional spaces and then the end, ';' or ','; any
                                            // other quote is kept as an ordinary character.
                                            if (after == value.length() || value.charAt(after) == ';' || value.charAt(after) == ',') {
                                                Integer endIndex = next;
                                                String token = builder.toString();
                                                parsed = new ValuePair(endIndex, token);
                                                break parse;
                                            }
                                        }
                                        // A backslash adds the next character literally and skips
                                        // both, but only while quoted is below lastIndex - 2;
                                        // nearer the end the backslash itself is kept.
                                        if (quotedChar == '\\' && quoted < Strings.lastIndex(value) - 2) {
                                            builder.append(value.charAt(quoted + 1));
                                            quoted += 2;
                                            continue;
                                        }
                                        builder.append(quotedChar);
                                        quoted++;
                                    }
                                    // An unterminated quoted string keeps a leading '"' before the
                                    // collected text, and parsing resumes at the end of the input.
                                    Integer endIndex = quoted;
                                    String token = "\"".concat(builder.toString());
                                    parsed = new ValuePair(endIndex, token);
                                }
                            }
                            // addParameter receives the raw name range, position to paramEnd, and
                            // the parsed value; resuming at parsed.first lands on the separator or
                            // the end, which the values loop handles next.
                            int nextPosition = ((Number) parsed.first).intValue();
                            HeaderParsing.addParameter(parameters, value, position, paramEnd, (String) parsed.second);
                            position = nextPosition;
                            continue values;
                        }
                        // A name ended by ',' or ';' gets an empty value, and position is set to
                        // that separator so the values loop handles it on its next pass.
                        HeaderParsing.addParameter(parameters, value, position, paramEnd, "");
                        break;
                    }
                    position = paramEnd;
                }
                start = position;
            }
            // Only the first entry matters: for "a/b, c/d" the result is built from a/b and c/d is
            // ignored.
            HeaderValue first = (HeaderValue) CollectionsKt.first(headerValues.isInitialized() ? (List) headerValues.getValue() : defaultList);
            String mediaType = first.value;
            List typeParameters = first.params;
            int slash = Strings.indexOf(mediaType, '/', 0, 6);
            // Without a slash only "*" (after trimming) is accepted and maps to ANY; for ",a/b"
            // the first entry is empty and the call throws BadContentTypeException.
            if (slash == -1) {
                if (!Equality.areEqual(Strings.trim(mediaType).toString(), "*")) {
                    throw new BadContentTypeException(value);
                }
                return ContentType.ANY;
            }
            // The type is the trimmed text before the first slash and must not be empty.
            String type = Strings.trim(Strings.prefix(slash, mediaType)).toString();
            if (type.length() == 0) {
                throw new BadContentTypeException(value);
            }
            slash++;
            String subtype = Strings.trim(mediaType.substring(slash)).toString();
            // Spaces are checked after trimming, so "text /html" passes, because the trailing
            // space of the type is trimmed, but "te xt/html" throws.
            if (Strings.contains(type, ' ') || Strings.contains(subtype, ' ')) {
                throw new BadContentTypeException(value);
            }
            if (subtype.length() == 0 || Strings.contains(subtype, '/')) {
                throw new BadContentTypeException(value);
            }
            return new ContentType(type, subtype, typeParameters);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked throwable escapes without a throws
     * clause; the RuntimeException return type only lets callers write throw, and no value is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
