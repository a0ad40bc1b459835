/*
 * Suspend bodies of three shapes share this one state machine. Kind 2 runs a writer block on a
 * channel. Kind 7 produces a StyleTransform's events into the producer scope it is created with.
 * Every other kind is the request interceptor: it fetches the headers, which may suspend, copies
 * them onto the Request.Builder, stores the built request in requestRef and proceeds down the
 * OkHttp chain.
 */
package unnamed;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Suspend bodies run inside blocking calls. Kind 6 is RequestHandler's: it adds the headers that
 * ApiHeaderProvider builds to the request and sends it on down the chain.
 */
public final class SessionCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final Object owner;
    public final ValueHolder requestRef;
    public final Object builder;
    public final Object input;
    public final int kind;
    /**
     * 0 until the first step runs and 1 after it; on a resume at 1, result is that step's answer.
     */
    public int label;

    public SessionCoroutine(Object owner, ValueHolder requestRef, Object builder, Object input, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.requestRef = requestRef;
        this.builder = builder;
        this.input = input;
        this.kind = kind;
    }

    /** Kind 2: a writer coroutine that runs the writer's block on its channel. */
    public SessionCoroutine(Object block, Object channel, Continuation continuation, int kind) {
        // The block goes in owner and the channel in builder, where invokeWriter reads them.
        this(block, null, channel, null, continuation, kind);
    }

    /** Kind 7: an Oudmon StyleTransform's (kind 5) events, produced into the channel it is given. */
    public SessionCoroutine(Object owner, Continuation continuation) {
        this(owner, null, null, null, continuation, 7);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // For kind 7 the value given to create, the producer scope, takes builder's place; other
        // kinds keep their builder.
        return new SessionCoroutine(this.owner, this.requestRef, this.kind == 7 ? value : this.builder, this.input, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 2) {
            return invokeWriter(result);
        }
        if (this.kind == 7) {
            ResultKt.throwOnFailure(result);
            if (this.label != 0) {
                return kotlin.Unit.INSTANCE;
            }
            // Set before producing, so a resume after a suspension returns Unit instead of
            // producing again.
            this.label = 1;
            Object done = OudmonEvents.produce((StyleTransform) this.owner, (ProducerScope) this.builder, this);
            return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : kotlin.Unit.INSTANCE;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RequestHandler handler = (RequestHandler) this.owner;
        Object headers;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // When this suspends, the header map comes back later as result with label 1.
                headers = handler.apiHeaderProvider.buildHeaders(this);
                if (headers == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                headers = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Request.Builder requestBuilder = (Request.Builder) this.builder;
        // Each entry replaces any header of the same name; keys and values must be Strings or the
        // casts throw.
        for (Object entry : ((Map) headers).entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            requestBuilder.header((String) header.getKey(), (String) header.getValue());
        }
        // Stored before proceeding, so requestRef holds the built request even when proceed
        // throws.
        this.requestRef.value = requestBuilder.build();
        try {
            return ((Interceptor.Chain) this.input).proceed((Request) this.requestRef.value);
        } catch (java.io.IOException e) {
            // Passed on unchanged, so the HTTP client sees its own I/O failure.
            throw SessionCoroutine.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unwrapped; the erased type lets a checked IOException leave a
     * method with no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    private Object invokeWriter(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // Set before the block runs, so a resume after it suspended ends with Unit.
        this.label = 1;
        Object done = ((kotlin.jvm.functions.Function2) this.owner).invoke(this.builder, this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : kotlin.Unit.INSTANCE;
    }
}
