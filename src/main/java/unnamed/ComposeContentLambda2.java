/*
 * Implements a three-argument function whose classId picks one of twenty-one switch branches. Most
 * branches are composable UI pieces that take a scope, value or ToggleState, a ComposerHandle and
 * an int bit mask. They derive change bits, ask shouldExecute whether to run, and call
 * skipToGroupEnd when it says no. Two branches are HTTP retry predicates returning a Boolean. All
 * working variables are locals reset on each call, so an instance holds no state beyond classId.
 */
package unnamed;

import com.quararo.main.DefaultTopbarIconState;
import com.vekoby.app.R;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.utils.ExceptionUtilsJvmKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ComposeContentLambda2 implements Function3 {

    /**
     * Set once in the constructor; selects the branch of invoke, and any value outside 0–19 falls
     * to the default branch.
     */
    public final int classId;

    public ComposeContentLambda2(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int mask;
        int id = this.classId;
        // Default bit value 2 is what an unchanged argument contributes to the mask, while 4 marks
        // a changed one; mask, flags, flag and proceed are shared scratch values across branches.
        int flags = 2;
        Unit unit = Unit.INSTANCE;
        // Starts false: the retry predicates return it as is unless their test sets it, and the
        // boolean-tab branches use it as the execute hint.
        boolean flag = false;
        // Starts true and is cleared only when the ToggleState change bits show nothing to redo.
        boolean proceed = true;
        // Each classId selects one of the merged lambda bodies.
        switch (id) {
            case 0:
                ComposeScopeImpl composeScopeImpl = (ComposeScopeImpl) arg1;
                ComposerHandle composer = (ComposerHandle) arg2;
                int intValue = ((Integer) arg3).intValue();
                // Renders nothing. Bit 1 of the incoming mask, and whether (mask & 17) differs
                // from 16, go to shouldExecute; a false answer makes the composer skip the rest of
                // the group.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) arg1).booleanValue();
                ComposerHandle composer2 = (ComposerHandle) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                // When bits 2 and 4 (value 6) are clear, the caller has not reported on the
                // boolean, so it is compared here: changed gives 4, unchanged keeps 2, and either
                // is ORed into the incoming bits. Example: incoming 0 with a changed value gives
                // mask 4.
                if ((intValue2 & 6) == 0) {
                    if (composer2.changedBoolean(booleanValue)) {
                        flags = 4;
                    }
                    mask = flags | intValue2;
                } else {
                    mask = intValue2;
                }
                // flag stays false only when mask & 19 is exactly 18 (bits 16 and 2 set, bit 1
                // clear). Example: incoming 16 with an unchanged boolean gives mask 18, letting
                // the composer skip.
                if ((mask & 19) != 18) {
                    flag = true;
                }
                if (composer2.shouldExecute(mask & 1, flag)) {
                    // (mask << 9) & 7168 moves the change bits 2, 4 and 8 up to 1024, 2048 and
                    // 4096 before passing them to navigationTab; for example, mask 4 becomes 2048.
                    IconButtonGroup.navigationTab(R.drawable.icn_library_selected, R.drawable.icn_library, StringResources.stringResource(R.string.library, composer2), booleanValue, composer2, (mask << 9) & 7168);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                ComposeScopeImpl composeScopeImpl2 = (ComposeScopeImpl) arg1;
                ComposerHandle composer3 = (ComposerHandle) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ViewModelOwner owner = ViewModelOwners.current(composer3);
                    // Uses | rather than || so both changed calls always run and the composer
                    // records both comparisons, even when the first already reports a change.
                    boolean ownerChanged = composer3.changed(null) | composer3.changed(owner);
                    Object remembered = composer3.rememberedValue();
                    Sentinel empty = ComposerSentinels.EMPTY;
                    // The AppNavigator is rebuilt only when the owner changed or nothing has been
                    // remembered yet (the EMPTY sentinel), and it is stored back so later passes
                    // reuse it.
                    if (ownerChanged || remembered == empty) {
                        remembered = ObjectCreator.create(AppNavigator.class, owner, null, null, composer3);
                        composer3.updateRememberedValue(remembered);
                    }
                    AppNavigator main2UiState = (AppNavigator) remembered;
                    Painter painter = PainterResources.painterResource(R.drawable.icn_user_topbar, composer3, 0);
                    String label = StringResources.stringResource(R.string.user, composer3);
                    boolean stateChanged = composer3.changedInstance(main2UiState);
                    Object callback = composer3.rememberedValue();
                    // The click callback is cached the same way but keyed on the navigator
                    // instance, so a new navigator always gets a new MainActionCallback.
                    if (stateChanged || callback == empty) {
                        callback = new MainActionCallback(main2UiState, 4);
                        composer3.updateRememberedValue(callback);
                    }
                    Callback onClick = (Callback) callback;
                    IconButtonGroup.topbarIcons(Collections.singletonList(new DefaultTopbarIconState(painter, label, onClick)), null, composer3, 8);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) arg1).booleanValue();
                ComposerHandle composer4 = (ComposerHandle) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                // Same change-bit derivation and skip rule as case 1; only the drawables and label
                // passed to navigationTab differ.
                if ((intValue4 & 6) == 0) {
                    if (composer4.changedBoolean(booleanValue2)) {
                        flags = 4;
                    }
                    mask = flags | intValue4;
                } else {
                    mask = intValue4;
                }
                if ((mask & 19) != 18) {
                    flag = true;
                }
                if (composer4.shouldExecute(mask & 1, flag)) {
                    IconButtonGroup.navigationTab(R.drawable.icn_capture_selected, R.drawable.icn_capture, StringResources.stringResource(R.string.capture, composer4), booleanValue2, composer4, (mask << 9) & 7168);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                if (arg1 == null) {
                    ComposerHandle composer5 = (ComposerHandle) arg2;
                    ((Integer) arg3).getClass();
                    throw null;
                }
                throw new ClassCastException();
            case 5:
                ((Integer) arg1).intValue();
                ComposerHandle composer6 = (ComposerHandle) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ToggleState toggleState = (ToggleState) arg1;
                ComposerHandle composer7 = (ComposerHandle) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                // For the ToggleState, bit 8 of the incoming mask selects the comparison. When it
                // is clear, changed yields 4 or 2; when it is set, changedInstance yields 4 or
                // leaves the default 2 for the same instance.
                if ((intValue7 & 6) == 0) {
                    if ((intValue7 & 8) == 0) {
                        flags = composer7.changed(toggleState) ? 4 : 2;
                    } else if (composer7.changedInstance(toggleState)) {
                        flags = 4;
                    }
                    flags |= intValue7;
                } else {
                    flags = intValue7;
                }
                // proceed is cleared when flags & 19 equals 18, mirroring the boolean-tab rule;
                // e.g. incoming 16 with an unchanged state gives 18.
                if ((flags & 19) == 18) {
                    proceed = false;
                }
                if (composer7.shouldExecute(flags & 1, proceed)) {
                    // The circular indicator appears only while the state is active and count
                    // exceeds 1; active with count 1 takes the empty branch. Each branch pairs its
                    // own startReplaceGroup, with a distinct key, with endReplaceGroup, so nesting
                    // stays balanced whichever branch runs.
                    if (!toggleState.active || toggleState.count <= 1) {
                        composer7.startReplaceGroup(-1216534056);
                        composer7.endReplaceGroup(false);
                    } else {
                        composer7.startReplaceGroup(-1216572496);
                        ProgressIndicators.circular(null, 0L, 0L, 0.0f, null, 0L, composer7, 0);
                        composer7.endReplaceGroup(false);
                    }
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                // Same logic as case 6; only the replace-group keys differ.
                ToggleState toggleState2 = (ToggleState) arg1;
                ComposerHandle composer8 = (ComposerHandle) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                if ((intValue8 & 6) == 0) {
                    if ((intValue8 & 8) == 0) {
                        flags = composer8.changed(toggleState2) ? 4 : 2;
                    } else if (composer8.changedInstance(toggleState2)) {
                        flags = 4;
                    }
                    flags |= intValue8;
                } else {
                    flags = intValue8;
                }
                if ((flags & 19) == 18) {
                    proceed = false;
                }
                if (composer8.shouldExecute(flags & 1, proceed)) {
                    if (!toggleState2.active || toggleState2.count <= 1) {
                        composer8.startReplaceGroup(-2084500821);
                        composer8.endReplaceGroup(false);
                    } else {
                        composer8.startReplaceGroup(-2084539261);
                        ProgressIndicators.circular(null, 0L, 0L, 0.0f, null, 0L, composer8, 0);
                        composer8.endReplaceGroup(false);
                    }
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                ColumnContentScope columnScope = (ColumnContentScope) arg1;
                ComposerHandle composer9 = (ComposerHandle) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The body style is read from the typography local through the composer, so it
                    // follows whatever typography the surrounding composition provides.
                    TextRenderer.text(StringResources.stringResource(R.string.pairing_description, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer9.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body, composer9, 0, 0, 131070);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                ColumnContentScope columnScope2 = (ColumnContentScope) arg1;
                ComposerHandle composer10 = (ComposerHandle) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    SectionHeader.render(null, composer10, 0);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                ColumnContentScope columnScope3 = (ColumnContentScope) arg1;
                ComposerHandle composer11 = (ComposerHandle) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // toUpperCase(Locale.ROOT) keeps the heading's casing independent of the
                    // device locale, then an 8-unit spacer separates it from the following
                    // content.
                    TextRenderer.text(StringResources.stringResource(R.string.speakers, composer11).toUpperCase(Locale.ROOT), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer11.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).overline, composer11, 0, 0, 131070);
                    Spacers.vertical(8.0f, composer11, 6);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                ColumnContentScope columnScope4 = (ColumnContentScope) arg1;
                ComposerHandle composer12 = (ComposerHandle) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Spacers.vertical(8.0f, composer12, 6);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                ColumnContentScope columnScope5 = (ColumnContentScope) arg1;
                ComposerHandle composer13 = (ComposerHandle) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextRenderer.text(StringResources.stringResource(R.string.transcription, composer13).toUpperCase(Locale.ROOT), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer13.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).overline, composer13, 0, 0, 131070);
                    // Same heading pattern as case 10, but with an 11-unit spacer after the text.
                    Spacers.vertical(11.0f, composer13, 6);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 13:
                RowContentScope rowScope = (RowContentScope) arg1;
                ComposerHandle composer14 = (ComposerHandle) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                // Like case 0, this branch renders nothing and only honours the skip decision.
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowContentScope rowScope2 = (RowContentScope) arg1;
                ComposerHandle composer15 = (ComposerHandle) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ColumnContentScope columnScope6 = (ColumnContentScope) arg1;
                ComposerHandle composer16 = (ComposerHandle) arg2;
                int intValue16 = ((Integer) arg3).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Spacers.vertical(8.0f, composer16, 6);
                    // Here the spacer comes before the label, the reverse of the heading branches.
                    TranslatorUiKt.LanguageLabel(R.string.translator_your_language, R.string.translator_your_language_hint, composer16, 0);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                ColumnContentScope columnScope7 = (ColumnContentScope) arg1;
                ComposerHandle composer17 = (ComposerHandle) arg2;
                int intValue17 = ((Integer) arg3).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Spacers.vertical(8.0f, composer17, 6);
                    TranslatorUiKt.LanguageLabel(R.string.translator_travel_languages, R.string.translator_travel_languages_hint, composer17, 0);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            case 17:
                HttpRetryShouldRetryContext requestScope = (HttpRetryShouldRetryContext) arg1;
                HttpRequestBuilder responseScope = (HttpRequestBuilder) arg2;
                Throwable error = (Throwable) arg3;
                CoroutineDispatcher protocolConfig = DispatcherProvider.DEFAULT;
                // Timeouts are tested on the unwrapped cause, while cancellation is tested on the
                // original error; any other throwable makes the predicate return true. Example: a
                // ConnectTimeoutException gives false, and an IOException gives true.
                Throwable cause = ExceptionUtilsJvmKt.unwrapCancellationException(error);
                if (!(cause instanceof HttpRequestTimeoutException) && !(cause instanceof ConnectTimeoutException) && !(cause instanceof SocketTimeoutException) && !(error instanceof CancellationException)) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            case 18:
                HttpRetryShouldRetryContext requestScope2 = (HttpRetryShouldRetryContext) arg1;
                HttpRequest responseHandler = (HttpRequest) arg2;
                // Returns true only for status codes 500 through 599; for example, 503 gives true,
                // while 404 and 600 give false.
                int statusCode = ((HttpResponse) arg3).getStatus().getValue();
                if (500 <= statusCode && statusCode < 600) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            case 19:
                // Same ToggleState change-bit derivation and skip rule as case 6.
                ToggleState toggleState3 = (ToggleState) arg1;
                ComposerHandle composer18 = (ComposerHandle) arg2;
                int intValue18 = ((Integer) arg3).intValue();
                if ((intValue18 & 6) == 0) {
                    if ((intValue18 & 8) == 0) {
                        flags = composer18.changed(toggleState3) ? 4 : 2;
                    } else if (composer18.changedInstance(toggleState3)) {
                        flags = 4;
                    }
                    flags |= intValue18;
                } else {
                    flags = intValue18;
                }
                if ((flags & 19) == 18) {
                    proceed = false;
                }
                if (composer18.shouldExecute(flags & 1, proceed)) {
                    composer18.startReplaceGroup(-1237782425);
                    // flags & 14 forwards only the ToggleState change bits (2, 4, 8) to the
                    // content function, dropping bits 1 and 16, which served the skip decision.
                    ToggleIcon.secondaryContent.invoke(toggleState3, composer18, flags & 14);
                    composer18.endReplaceGroup(false);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            default:
                // Reached for classId 20 and any other unlisted value; mirrors case 19 but invokes
                // primaryContent.
                ToggleState toggleState4 = (ToggleState) arg1;
                ComposerHandle composer19 = (ComposerHandle) arg2;
                int intValue19 = ((Integer) arg3).intValue();
                if ((intValue19 & 6) == 0) {
                    if ((intValue19 & 8) == 0) {
                        flags = composer19.changed(toggleState4) ? 4 : 2;
                    } else if (composer19.changedInstance(toggleState4)) {
                        flags = 4;
                    }
                    flags |= intValue19;
                } else {
                    flags = intValue19;
                }
                if ((flags & 19) == 18) {
                    proceed = false;
                }
                if (composer19.shouldExecute(flags & 1, proceed)) {
                    composer19.startReplaceGroup(-319312070);
                    ToggleIcon.primaryContent.invoke(toggleState4, composer19, flags & 14);
                    composer19.endReplaceGroup(false);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
        }
    }
}
