/*
 * Renders a device screen in Compose. deviceScreenWithViewModel obtains a DeviceViewModel,
 * collects its deviceState and deviceInfo flows into snapshot state, builds three callbacks bound
 * to that model, and hands all of them to deviceScreen. deviceScreen reads change bitmasks to
 * decide whether it can skip its body. It fills in remembered default callbacks for any flagged in
 * i2 and draws a scaffold whose content lambda carries the device info and callbacks. Both
 * functions register a restart lambda so the composer can rerun them with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DeviceScreenKt {
    /**
     * Static holder built once in the class initializer from a fixed key and an ArityLambda.
     */
    public static final ComposableHolder holder;

    /**
     * The int i packs three bits per parameter in argument order, starting at bit 1, and bit 0
     * means forced. i2 flags which of the last three parameters take defaults: 4 for function1, 8
     * for the first callback and 16 for the second.
     */
    public static final void deviceScreen(ConversationFilter conversationFilter, LoginState deviceInfo2, Function1 function1, NoArgCallback noArgCallback, NoArgCallback noArgCallback2, Composer composer, int i, int i2) {
        Function1 function2;
        NoArgCallback noArgCallback3;
        NoArgCallback noArgCallback4;
        int i3;
        Object obj;
        Object obj2;
        Object created;
        composer.startRestartGroup(-671233975);
        // When both bits under mask 6 are zero, the caller gave no change information, so the
        // composer is asked and the slot gets 4 for changed or 2 for same. Bit 8 switches that
        // check to the identity comparison changedInstance.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(conversationFilter) : composer.changedInstance(conversationFilter)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer.changed(deviceInfo2) : composer.changedInstance(deviceInfo2)) ? 32 : 16;
        }
        // A defaulted parameter is marked 384, which includes its same bit 128, so it counts as
        // unchanged in the skip test below. Its passed value is replaced by a remembered default.
        if ((i2 & 4) != 0) {
            i3 |= 384;
            function2 = function1;
        } else if ((i & 384) == 0) {
            function2 = function1;
            i3 |= composer.changedInstance(function2) ? 256 : 128;
        } else {
            function2 = function1;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            noArgCallback3 = noArgCallback;
        } else if ((i & 3072) == 0) {
            noArgCallback3 = noArgCallback;
            i3 |= composer.changedInstance(noArgCallback3) ? 2048 : 1024;
        } else {
            noArgCallback3 = noArgCallback;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
            noArgCallback4 = noArgCallback2;
        } else if ((i & 24576) == 0) {
            noArgCallback4 = noArgCallback2;
            i3 |= composer.changedInstance(noArgCallback4) ? 16384 : 8192;
        } else {
            noArgCallback4 = noArgCallback2;
        }
        // 9362 is the same bit of each of the five slots (2, 16, 128, 1024, 8192). The second
        // argument is false only when all five are set and bit 0 is clear, so any changed or
        // unknown parameter makes the body run.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Object composerSentinels = Composer.Empty;
            // Each defaulted callback is created once and stored in the composer's next remembered
            // slot. Later passes read the same instance back, so its identity stays stable for
            // children that compare it.
            if ((i2 & 4) != 0) {
                obj = composer.rememberedValue();
                if (obj == composerSentinels) {
                    created = new DispatchFunction(29);
                    composer.updateRememberedValue(created);
                    obj = created;
                }
                function2 = (Function1) obj;
            }
            if ((i2 & 8) != 0) {
                obj = composer.rememberedValue();
                if (obj == composerSentinels) {
                    created = new CallbackLambda(5);
                    composer.updateRememberedValue(created);
                    obj = created;
                }
                noArgCallback3 = (NoArgCallback) obj;
            }
            if ((i2 & 16) != 0) {
                obj2 = composer.rememberedValue();
                if (obj2 == composerSentinels) {
                    created = new CallbackLambda(6);
                    composer.updateRememberedValue(created);
                    obj2 = created;
                }
                noArgCallback4 = (NoArgCallback) obj2;
            }
            // The content lambda is remembered under its own key together with the device info and
            // the resolved callbacks. (i3 & 14) | 8 forwards conversationFilter's change bits and
            // requests an identity comparison. 1022 sets bits 1 to 9, one for each of the nine
            // placeholder arguments between the filter and the content.
            ScaffoldUi.scaffold(conversationFilter, null, null, null, null, null, 0, 0L, 0L, null, LoadStateKt.rememberState(-1753191242, new ComposableScreenLambda(deviceInfo2, function2, noArgCallback3, noArgCallback4, 7), composer), composer, (i3 & 14) | 8, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its restart lambda reruns deviceScreen with the resolved
        // callbacks and the original masks. Slots still flagged in i2 are therefore read back from
        // their remembered values again.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda(conversationFilter, deviceInfo2, function2, noArgCallback3, noArgCallback4, i, i2);
        }
    }

    /**
     * The viewModel argument acts as a default. On a fresh default pass it is replaced by the
     * instance obtained through the current ViewModelStoreOwner.
     */
    public static final void deviceScreenWithViewModel(DeviceViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-1213453623);
        // Bit 1 is always set here, so the skip test depends only on bit 0 of i.
        int i1 = i | 2;
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the passed viewModel is kept. Otherwise the
            // model comes from the local owner's ViewModelStore, using its creation extras and the
            // scoped factory.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner localOwnersProvider = LocalStoreProvider.current(composer);
                // Without an owner in the composition there is no store to hold the model, so
                // composition fails here.
                if (localOwnersProvider == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelStoreOwnerExt.getCreationExtras(localOwnersProvider);
                ViewModelFactory viewModelFactory = ScopeProvider.get(composer);
                viewModel = (DeviceViewModel) ViewModelProviderHelper.createViewModel(ClassReference.of(DeviceViewModel.class), localOwnersProvider.getViewModelStore(), creationExtras, viewModelFactory, null);
            }
            composer.endDefaults();
            // Reading getValue during composition subscribes this scope, so a new emission from
            // either flow recomposes it with the latest filter and device info.
            SnapshotMutableState collectAsStateWithLifecycle = StateCollector.collect(viewModel.deviceState, composer);
            SnapshotMutableState collectAsStateWithLifecycle2 = StateCollector.collect(viewModel.deviceInfo, composer);
            ConversationFilter conversationFilter = (ConversationFilter) collectAsStateWithLifecycle.getValue();
            LoginState deviceInfo2 = (LoginState) collectAsStateWithLifecycle2.getValue();
            // Each callback is rebuilt only when the viewModel instance changes. The three
            // rememberedValue calls take consecutive slots, so their order must stay fixed.
            boolean f = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object composerSentinels = Composer.Empty;
            if (f || rememberedValue == composerSentinels) {
                rememberedValue = new ClosureLambda(27, viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            boolean f2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (f2 || rememberedValue2 == composerSentinels) {
                rememberedValue2 = new ScopedLambda(viewModel, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            NoArgCallback noArgCallback = (NoArgCallback) rememberedValue2;
            boolean f3 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (f3 || rememberedValue3 == composerSentinels) {
                rememberedValue3 = new ScopedLambda(viewModel, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Mask 8 asks deviceScreen to compare conversationFilter by identity and leaves the
            // other slots for it to check. i2 of 0 means all three callbacks are supplied, so no
            // defaults are created.
            deviceScreen(conversationFilter, deviceInfo2, function1, noArgCallback, (NoArgCallback) rememberedValue3, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the viewModel as resolved above, together with the
            // caller's original mask.
            endRestartGroup.block = new ConversationRecomposeLambda(viewModel, i, 26);
        }
    }

    static {
        ArityLambda arityLambda = new ArityLambda(27);
        holder = new ComposableHolder(-803094967, arityLambda, false);
    }
}
