/*
 * Compose functions for a settings label, the translator content list and the translator settings
 * screen, plus two helpers that clamp constraint bounds before packing them. Each composable
 * builds a dirty mask from its parameters, takes the body path or the Q path based on that mask,
 * and then attaches a restart lambda that captures its arguments. Values kept through K and g0 are
 * rebuilt only when an input they capture shows a change, or when the stored value is
 * ComposerEmpties.EMPTY.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

public abstract class TranslatorUi {
    public static final void SettingsLabel(int titleRes, Integer subtitleRes, Composer composer, int changed) {
        composer.Y(-1303718316);
        // titleRes always adds 4 when d returns true and 2 otherwise; subtitleRes adds 32 or 16
        // only if the caller left bits 0x30 of changed empty.
        int dirty = changed | (composer.d(titleRes) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitleRes) ? 32 : 16;
        }
        // With both slots at their lower values and bit 0 clear, dirty & 0x13 is 2 | 16 = 18, so N
        // gets false as its second argument and the else branch calls Q.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Arrangements.c, ComposeNodeKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocals locals = composer.l();
            Modifier2 modifier = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
            composer.a0();
            // Depending on composer.S, either k is called with LayoutNode.X or j0 runs; the
            // properties below are set in both cases.
            if (composer.S) {
                composer.k(LayoutNode.X);
            } else {
                composer.j0();
            }
            // Measure policy, composition locals and key hash are set, then ComposerUpdater.flush
            // runs before the modifier is set.
            ComposerUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(ComposeNodeKeys.setCompositionLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposerUpdater.set(ComposeNodeKeys.setCompositeKeyHash, composer, keyHash);
            ComposerUpdater.flush(composer);
            ComposerUpdater.set(ComposeNodeKeys.setModifier, composer, modifier);
            String title = StringResources.get(titleRes, composer);
            CompositionLocal typographyLocal = LocalTextStyle.typography;
            TextComposables.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.j(typographyLocal)).heading, composer, 0, 0, 131070);
            // The two branches pass different keys to W, 37290100 without a subtitle and 37290101
            // with one, so each branch keeps its own key.
            if (subtitleRes == null) {
                composer.W(37290100);
                composer.p(false);
            } else {
                composer.W(37290101);
                int subtitle = subtitleRes.intValue();
                // A vertical spacer of 4.0 separates title and subtitle, and the subtitle uses the
                // caption style recoloured with colorScheme.c.
                Spacer.vertical(4.0F, composer, 6);
                TextComposables.Text(StringResources.get(subtitle, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(((AppTypography) composer.j(typographyLocal)).caption,
                                ((ColorScheme) composer.j(LocalTextStyle.colorScheme)).c, 0L, null, null, 0L, 0L, null,
                                16777214),
                        composer, 0, 0, 131070);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdate scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The restart lambda gets the original changed value, not dirty, so a re-run
            // recomputes the parameter bits.
            scopeUpdate.block = new SettingsLabelRestart(titleRes, subtitleRes, changed);
        }
    }

    public static final void TranslatorContent(TranslationState translationState, ModelStore modelStore, Function0 noArgCallback, Function1 function1, Function1 function12, Modifier modifier2, Composer composer, int i) {
        composer.Y(1930541167);
        // Each parameter gets its own slot of bits, 4/2, 32/16, 256/128, 2048/1024, 16384/8192
        // and, for modifier2, 131072/65536, taking the higher value when h or f returns true.
        int dirty = i | (composer.h(translationState) ? 4 : 2) | (composer.f(modelStore) ? 32 : 16)
                | (composer.h(noArgCallback) ? 256 : 128) | (composer.h(function1) ? 2048 : 1024)
                | (composer.h(function12) ? 16384 : 8192);
        int finalDirty = (composer.f(modifier2) ? 131072 : 65536) | dirty;
        boolean changedFlag = true;
        // 74898 is the sum of the six lower values (2+16+128+1024+8192+65536), so N's second
        // argument is false only when every masked slot holds its lower value and bit 0 is clear.
        if (composer.N(finalDirty & 1, (0x12493 & finalDirty) != 74898)) {
            TranslationRequest request = translationState.request;
            // The padding values 21, 12, 21, 32 and the 12.0 item spacing are built anew on every
            // pass through this branch.
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(21.0F, 12.0F, 21.0F, 32.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new ArrangementLambda(21));
            // The items lambda is rebuilt when the slots of translationState, noArgCallback,
            // modelStore, function1 or function12 hold their higher value, when h returns true for
            // translationState or request, or when the stored value is EMPTY. modifier2 is not
            // among these inputs.
            boolean invalid = ((finalDirty & 0xe) == 4 || composer.h(translationState)) | (finalDirty & 0x380) == 256
                    | (finalDirty & 0x70) == 32 | (finalDirty & 0x1c00) == 2048 | composer.h(request)
                    | ((0xe000 & finalDirty) != 16384 ? false : changedFlag);
            Object remembered = composer.K();
            if (invalid || remembered == ComposerEmpties.EMPTY) {
                TranslatorItemsLambda content = new TranslatorItemsLambda(translationState, noArgCallback, modelStore, function1, request, function12, 1);
                composer.g0(content);
                remembered = content;
            }
            // finalDirty >> 15 & 0xe moves modifier2's slot into the lowest slot: 131072 becomes 4
            // and 65536 becomes 2, which matches modifier2 being LazyColumn's first argument.
            LazyColumns.LazyColumn(modifier2, null, paddingValuesImpl, false, arrangement, null, null, false, null,
                    (Function1) remembered, composer, finalDirty >> 15 & 0xe | 0x6000, 490);
        } else {
            composer.Q();
        }
        ScopeUpdate scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TranslatorContentRestart(translationState, modelStore, noArgCallback, function1, function12, modifier2, i);
        }
    }

    public static final void TranslatorSettingsScreen(Modifier2 modifier2, TranslatorSettingsViewModel translatorSettingsViewModel, Composer composer, int i) {
        composer.Y(334702736);
        // OR-ing 0x16 fixes the slot bits, so dirty & 0x13 is 18 or 19, and N's second argument is
        // true only when bit 0 of i is set.
        int dirty = i | 0x16;
        Modifier2 finalModifier2;
        TranslatorSettingsViewModel localTranslatorSettingsViewModel;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            composer.S();
            // If bit 0 of i is set and x() is false, the given modifier and view model are kept.
            // Otherwise the view model is resolved from the current ViewModelStoreOwner and DI
            // scope, and modifier2 is replaced by ModifierCompanion.INSTANCE.
            if ((i & 1) != 0 && !composer.x()) {
                composer.Q();
                finalModifier2 = modifier2;
                localTranslatorSettingsViewModel = translatorSettingsViewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalStoreOwner.current(composer);
                // Without a store owner, an illegal-state error is raised, and if that call
                // returns, the function ends before any restart lambda is attached.
                if (storeOwner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasFactory.defaultExtras(storeOwner);
                DiScope ownerScope = ScopeProvider.current(composer);
                localTranslatorSettingsViewModel = (TranslatorSettingsViewModel) ViewModelResolver.resolve(
                        KClasses.of(TranslatorSettingsViewModel.class), storeOwner.f(), extras, ownerScope, null);
                finalModifier2 = ModifierCompanion.INSTANCE;
            }
            composer.q();
            DiScope scope = ScopeProvider.current(composer);
            // The ScreenHost is injected from the current scope and kept until f reports a
            // different scope.
            boolean scopeChanged = composer.f(null) | composer.f(scope);
            Object remembered = composer.K();
            EmptySentinel empty = ComposerEmpties.EMPTY;
            if (scopeChanged || remembered == empty) {
                remembered = Injector.get(ScreenHost.class, scope, null, null, composer);
                composer.g0(remembered);
            }
            ScreenHost host = (ScreenHost) remembered;
            StateValue uiState = StateCollector.collect(localTranslatorSettingsViewModel.uiState, composer);
            StateValue contentState = StateCollector.collect(localTranslatorSettingsViewModel.contentState, composer);
            Context context = (Context) composer.j(AndroidLocals.localContext);
            boolean observerChanged = composer.h(localTranslatorSettingsViewModel);
            Object observer = composer.K();
            // Each kept function is rebuilt only when its captured value changes. The observer and
            // the download, delete and removeTravel references follow the view model; the settings
            // opener follows the context.
            if (observerChanged || observer == empty) {
                observer = new ViewModelLambda(8, localTranslatorSettingsViewModel);
                composer.g0(observer);
            }
            LifecycleEffects.observe(localTranslatorSettingsViewModel, null, (Function1) observer, composer, 8);
            boolean downloadChanged = composer.h(localTranslatorSettingsViewModel);
            Object download = composer.K();
            if (downloadChanged || download == empty) {
                download = new MethodReference(1, localTranslatorSettingsViewModel, TranslatorSettingsViewModel.class, "download",
                        "download-5F9NatI(Ljava/lang/String;)V", 0, 16);
                composer.g0(download);
            }
            Function1 onDownload = (Function1) (CallableReference) download;
            boolean deleteChanged = composer.h(localTranslatorSettingsViewModel);
            Object delete = composer.K();
            if (deleteChanged || delete == empty) {
                MethodReference deleteReference = new MethodReference(1, localTranslatorSettingsViewModel, TranslatorSettingsViewModel.class,
                        "delete", "delete-5F9NatI(Ljava/lang/String;)V", 0, 17);
                composer.g0(deleteReference);
                delete = deleteReference;
            }
            Function1 onDelete = (Function1) (CallableReference) delete;
            boolean removeChanged = composer.h(localTranslatorSettingsViewModel);
            Object remove = composer.K();
            if (removeChanged || remove == empty) {
                remove = new MethodReference(1, localTranslatorSettingsViewModel, TranslatorSettingsViewModel.class, "removeTravel",
                        "removeTravel-5F9NatI(Ljava/lang/String;)V", 0, 18);
                composer.g0(remove);
            }
            Function1 onRemoveTravel = (Function1) (CallableReference) remove;
            boolean contextChanged = composer.h(context);
            Object openSettings = composer.K();
            if (contextChanged || openSettings == empty) {
                openSettings = new ContextLambda(context, 8);
                composer.g0(openSettings);
            }
            NoArgCallback onOpenSettings = (NoArgCallback) openSettings;
            // ModelStore bundles the four callbacks for the language settings content that forms
            // the screen body.
            ModelStore modelStore = new ModelStore(onDownload, onDelete, onRemoveTravel, onOpenSettings);
            // The screen gets the collected uiState value and the translator_settings string as
            // its title; the body lambda receives the collected contentState.
            ScreenScaffold.Screen(host, (ScreenState) uiState.getValue(),
                    StringResources.get(R.string.translator_settings, composer), null, finalModifier2, null, null, false,
                    false, null, null, null, null, false, null, null, false, null, 0, null,
                    ComposableFactory.lambda(754452577,
                            new LanguageSettingsContent(modelStore, localTranslatorSettingsViewModel, contentState, 5), composer),
                    composer, 24648, 0, 196608, 33554408);
        } else {
            composer.Q();
            finalModifier2 = modifier2;
            localTranslatorSettingsViewModel = translatorSettingsViewModel;
        }
        ScopeUpdate scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // Captures finalModifier2 and the view model, which on the default path are the
            // resolved ones, together with the original i.
            scopeUpdate.block = new RestartLambda(finalModifier2, localTranslatorSettingsViewModel, i, 13);
        }
    }

    // Packs constraints, keeping as much precision as possible for the height.
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Heights are clamped to 262142. The width limit shrinks as the height grows: below 8191
        // it stays 262142, below 32767 it is 65534, below 65535 it is 32766, and up to 262142 it
        // is 8190.
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightBits;
        // An unbounded maximum height is measured by its clamped minimum instead.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            heightBits = clampedMinHeight;
        } else {
            heightBits = clampedMaxHeight;
        }
        if (heightBits >= 8191) {
            if (heightBits < 32767) {
                widthLimit = 65534;
            } else if (heightBits < 65535) {
                widthLimit = 32766;
            } else {
                if (heightBits >= 262143) {
                    ConstraintsFactory.invalidSize(heightBits);
                    ErrorHelpers.unreachable();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // Example: with maxHeight 20000, widthLimit is 65534, so minWidth 70000 and maxWidth
        // 100000 both become 65534. A maxWidth of Integer.MAX_VALUE stays unbounded.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
        return ConstraintsFactory.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    // Packs constraints, keeping as much precision as possible for the width.
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // This mirrors fitPrioritizingHeight with width and height swapped. Widths are clamped to
        // 262142, and the height limit follows the same thresholds.
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthBits;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            widthBits = clampedMinWidth;
        } else {
            widthBits = clampedMaxWidth;
        }
        if (widthBits >= 8191) {
            if (widthBits < 32767) {
                heightLimit = 65534;
            } else if (widthBits < 65535) {
                heightLimit = 32766;
            } else {
                if (widthBits >= 262143) {
                    ConstraintsFactory.invalidSize(widthBits);
                    ErrorHelpers.unreachable();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        // Example: maxWidth 50000 falls below 65535, so heightLimit is 32766 and a maxHeight of
        // 40000 becomes 32766.
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
    }
}
