/*
 * Suspend collectors that fold each emitted value into the translator view model's uiState,
 * picking the fields to change by kind. create builds a fresh collector carrying the owner, the
 * kind and the emitted value; invoke runs it at once, and invokeSuspend swaps in the updated
 * state. Several collectors write the same uiState, so each update is retried until it lands on
 * the state it was computed from.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collectors of the live translator's view model, by kind: 0 the session's status, 1 its turns,
 * 2 the chosen languages, 3 the result of checking what those languages miss.
 */
public final class StreamCollector extends SuspendLambdaBase implements SuspendFunction {
    public final TranslatorViewModel owner;
    public final int kind;
    public Object value;

    public StreamCollector(TranslatorViewModel owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StreamCollector collector = new StreamCollector(owner, completion, kind);
        // The emitted value rides on the new instance, so each emission gets its own collector and
        // no emission overwrites another's value.
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StreamCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow state = owner.uiState;
        Object current;
        TranslatorState next;
        // Compare-and-set loop: if another collector replaced the state between the read and the
        // write, compareAndSet fails and the update is recomputed from the newer state, so neither
        // change is lost.
        do {
            current = state.getValue();
            next = update((TranslatorState) current);
        } while (!state.compareAndSet(current, next));
        return Unit.INSTANCE;
    }

    private TranslatorState update(TranslatorState current) {
        switch (kind) {
            case 0: {
                TranslatorStatus status = (TranslatorStatus) value;
                // IDLE maps to the hold-to-talk text and RECORDING to release-to-translate; every
                // other status, including transcribing and processing, maps to the preparing text.
                int text = status == TranslatorStatus.IDLE ? R.string.translator_hold_to_talk
                        : status == TranslatorStatus.RECORDING ? R.string.translator_release_to_translate
                        : R.string.translator_preparing;
                return TranslatorState.copy(current, text, status == TranslatorStatus.RECORDING, status == TranslatorStatus.TRANSCRIBING,
                        status == TranslatorStatus.PROCESSING, null, null, null, null, null, null, 0, null, false, 8176);
            }
            case 1:
                return TranslatorState.copy(current, 0, false, false, false, null, null, null, null, (java.util.List) value, null, 0, null, false, 7935);
            case 2: {
                TranslationRequest request = (TranslationRequest) value;
                return TranslatorState.copy(current, 0, false, false, false, null, null, request.getFrom(), request.target(), null, null, 0,
                        request.getTargets(), false, 5951);
            }
            default: {
                // A complete check clears what was missing; an unsupported language is named.
                PackCheck check = (PackCheck) value;
                java.util.Map missing = check instanceof PackCheckMissing ? ((PackCheckMissing) check).getMissing() : java.util.Collections.emptyMap();
                // A check that is neither missing nor unsupported yields an empty map and null,
                // clearing both.
                String unsupported = check instanceof PackCheckUnsupported ? ((PackCheckUnsupported) check).getLanguage() : null;
                return TranslatorState.copy(current, 0, false, false, false, missing, unsupported, null, null, null, null, 0, null, false, 8143);
            }
        }
    }
}
