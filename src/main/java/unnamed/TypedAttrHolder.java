/*
 * Holder with several roles; kind fixes how the three untyped slots (source, attributes and
 * result) are cast and used. With kind 1 it wraps a Context and a TypedArray to resolve colors,
 * drawables and fonts, and recycleAttributes must be called afterwards. Kinds 8 and 9 collect
 * name=value pairs in a linked list, with the head sentinel in attributes and the tail in result,
 * which toString prints. Kinds 0 and 6 keep a shared flow in result. get, fetchModel and
 * createInstallation cast the slots directly, so the instance must have been built with matching
 * objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;

public final class TypedAttrHolder implements FlowSupplier, InstanceProvider, AdapterFactory, AsyncStep, BooleanTask {

    // Selects which role this instance plays; the three slots below are interpreted per kind.
    public final int kind;
    public Object source;
    public Object attributes;
    public Object result;

    /**
     * General form: stores the three slots as given, so the caller must pass objects that match
     * what the chosen kind's methods cast them to.
     */
    public TypedAttrHolder(Object source, Object attributes, Object result, int kind) {
        this.kind = kind;

        this.source = source;
        this.attributes = attributes;
        this.result = result;
    }

    /**
     * Both branches do the same thing. One empty BlockAssembler serves as the head sentinel in
     * attributes and as the current tail in result, and the string becomes the name that toString
     * prints before the braces.
     */
    public TypedAttrHolder(String str, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 9: {
                BlockAssembler head = new BlockAssembler(0);
                this.result = head;
                this.attributes = head;
                this.source = str;
                return;
            }
            default: {
                BlockAssembler head = new BlockAssembler(0);
                this.result = head;
                this.attributes = head;
                this.source = str;
                return;
            }
        }
    }

    /**
     * With a null scope, result stays null and flow() builds a fresh, unshared StatusHolder on
     * each call. With a scope, the flow is shared once, using Limits2(5000, Long.MAX_VALUE).
     */
    public TypedAttrHolder(DeviceLink deviceLink, CoroutineScope listenableFuture2, ZoneInfo clock2) {
        this.kind = 0;
        this.source = deviceLink;
        this.attributes = clock2;
        this.result = null;
        if (listenableFuture2 != null) {
            ProcessLoop processLoop = new ProcessLoop(this, null, 8);
            StatusHolder statusHolder = new StatusHolder(6, processLoop);
            Limits2 limits2 = new Limits2(5000L, Long.MAX_VALUE);
            this.result = FlowUtilsKt.share(statusHolder, listenableFuture2, limits2);
        }
    }

    public TypedAttrHolder(ZoneInfo clock2, EventSink eventSink) {
        this.kind = 5;
        this.attributes = clock2;
        this.source = eventSink;
    }

    public TypedAttrHolder(int i) {
        this.kind = i;
    }

    /**
     * Three separate WeakHashMaps, so keys placed in them do not keep their objects alive.
     */
    public TypedAttrHolder() {
        this.kind = 4;
        this.source = new WeakHashMap<>();
        this.attributes = new WeakHashMap<>();
        this.result = new WeakHashMap<>();
    }

    public TypedAttrHolder(Context context, TypedArray typedArray) {
        this.kind = 1;
        this.source = context;
        this.attributes = typedArray;
    }

    /**
     * The channel goes into attributes before the launch, so it already exists when the launched
     * loop, which is handed this holder, starts. The second loop is shared eagerly in the given
     * scope and kept in result for flow().
     */
    public TypedAttrHolder(DeviceSession messageSource, CoroutineScope listenableFuture2) {
        this.kind = 6;
        this.source = messageSource;
        this.attributes = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
        CoroutineLauncher.launch(listenableFuture2, null, 0, new ProcessLoop(this, null, 26), 3);
        ProcessLoop processLoop = new ProcessLoop(this, null, 27);
        this.result = FlowUtilsKt.share(new StatusHolder(6, processLoop), listenableFuture2, SharingModes.EAGER);
    }

    /**
     * The argument order differs from obtainStyledAttributes, which takes set, attrs,
     * defStyleAttr, defStyleRes. The returned kind 1 holder owns the TypedArray, which must be
     * released with recycleAttributes.
     */
    public static TypedAttrHolder obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return new TypedAttrHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    // Joins all chunks into one array and splits it into 40-byte blocks.
    public static ChunkRecord assemble(ChunkBuffer buffer) {
        int size = buffer.size;
        byte[] bytes = new byte[size];
        ArrayList chunks = buffer.chunks;
        int offset = 0;
        for (byte[] chunk : (ArrayList<byte[]>) chunks) {
            ByteUtils.copyInto(chunk, bytes, offset, 0, 0, 12);
            // offset advances by each chunk's full length, so the chunks land back to back in
            // arrival order; their total length must not exceed size.
            offset += chunk.length;
        }
        // Only full blocks are cut, because size / 40 rounds down. With size 100 the blocks are
        // bytes 0–39 and 40–79, and the last 20 bytes appear in no block, though they stay in the
        // chunk list that is passed along.
        IntSpan span = Ranges.until(0, size / 40);
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(span, 10));
        Iterator iterator = span.iterator();
        while (((IntSpanIterator) iterator).hasNext) {
            int index = ((IntCursor) iterator).nextInt();
            list.add(ByteUtils.copyOfRange(bytes, index * 40, (index + 1) * 40));
        }
        return new ChunkRecord(buffer.id, 1, new BlockList(list), CollectionsExt.toList(chunks));
    }

    /**
     * Kind 0 falls back to an unshared StatusHolder when no scope was given. Every other kind
     * returns result unchanged, which must hold a HotFlow or null.
     */
    @Override
    public DataFlow flow() {
        switch (this.kind) {
            case 0: {
                DataFlow flow = (HotFlow) this.result;
                if (flow == null) {
                    ProcessLoop processLoop = new ProcessLoop(this, null, 8);
                    flow = new StatusHolder(6, processLoop);
                }
                return flow;
            }
            default:
                return (HotFlow) this.result;
        }
    }

    /** The source under the name the Xsx state-control command reads: the session's link for kind 6. */
    public Object getValue() {
        return this.source;
    }

    /**
     * Looks the color up through ColorResources with the context when the attribute holds a
     * non-zero resource id. It falls back to the TypedArray's own value if the attribute is
     * absent, holds no reference, or that lookup returns null.
     */
    public ColorStateList getColorStateList(int id) {
        TypedArray typedArray = (TypedArray) this.attributes;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorResources.getColorStateList((Context) this.source, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(id);
    }

    /**
     * Uses the same resource-id path as getColorStateList, but returns a resolved drawable
     * directly, with no fallback for null.
     */
    public Drawable getDrawable(int id) {
        TypedArray typedArray = (TypedArray) this.attributes;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                Context context = (Context) this.source;
                return DrawableResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(id);
    }

    /**
     * Unlike getDrawable, gives null when the attribute is absent or has no resource reference.
     * Otherwise the drawable is loaded through the process-wide DrawableCache while holding its
     * lock.
     */
    public Drawable getDrawableIfPresent(int id) {
        if (((TypedArray) this.attributes).hasValue(id)) {
            int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.getInstance();
                Context context = (Context) this.source;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.loader.loadDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The result
     * slot is filled lazily with a TypedValue that is reused as scratch space on later calls.
     */
    public Typeface getFont(int id, final int style, FontLoadListener listener) {
        int resourceId = ((TypedArray) this.attributes).getResourceId(id, 0);
        if (resourceId != 0) {
            TypedValue typedValue = (TypedValue) this.result;
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.result = typedValue;
            }
            Context context = (Context) this.source;
            ThreadLocal typedValues = FontResources.typedValueCache;
            if (context.isRestricted()) {
                return null;
            }
            return FontResources.loadFont(context, resourceId, typedValue, style, listener, true, false);
        }
        return null;
    }

    /**
     * A TypedArray must not be used after recycle, so this call has to come after every attribute
     * lookup on this holder.
     */
    public void recycleAttributes() {
        ((TypedArray) this.attributes).recycle();
    }

    /**
     * Each slot must be an InstanceProvider. They are asked in the order source, attributes,
     * result, and their values become the last three EventScheduler arguments.
     */
    @Override
    public Object get() {
        ComponentKeys composeNodeKeys = new ComponentKeys(26);
        IndexedSpec indexedSpec = new IndexedSpec(25);
        Object taskUtils = ((InstanceProvider) this.source).get();
        Object dispatchSettings = ((InstanceProvider) this.attributes).get();
        Object storedModel = ((InstanceProvider) this.result).get();
        return new EventScheduler(composeNodeKeys, indexedSpec, taskUtils, dispatchSettings, storedModel);
    }

    /**
     * Appends at the tail: links the current tail to the new node, then moves result onto it.
     * Entries therefore print in insertion order, and attributes keeps pointing at the head
     * sentinel.
     */
    public void addEntry(String str, Object obj) {
        BlockAssembler entry = new BlockAssembler(0);
        ((BlockAssembler) this.result).next = entry;
        this.result = entry;
        entry.value = obj;
        entry.name = str;
    }

    /**
     * Only the first call for a model creates the load task. It schedules the start after
     * delaySeconds * 1000 ms (1.5 s gives 1500, with any fraction cut by the long cast), chains
     * Listener2 and ModelUpdateStep, and stores the task on the model. Later calls reuse that
     * stored task, and every call adds its own DelegatingAdapter continuation. The handler-thread
     * check runs before loadTask is read or written.
     */
    @Override
    public Object fetchModel(Optional2 previous) {
        Source2 source2 = (Source2) this.source;
        Attributes2 attributes2 = (Attributes2) this.attributes;
        Result2 result2 = (Result2) this.result;
        ModelLoader model = source2.registry.lookup(attributes2, true);
        ThreadChecks.checkHandlerThread((WorkerHandler) TaskExecutorHolder.getInstance().handler);
        Optional2 loadTask = model.loadTask;
        Op2 op2 = Op2.INSTANCE;
        if (loadTask == null) {
            ModelLoader.LOG.info("Initial loading, check for model updates.");
            CancellationSource limits = model.cancellation = new CancellationSource(8);
            TaskSource taskSource = new TaskSource((DelegatingAdapter) limits.token);
            double d = model.options.delaySeconds * 1000.0;
            TaskExecutorHolder storageHolder2 = TaskExecutorHolder.getInstance();
            Runnable3 runnable3 = new Runnable3(taskSource, 1);
            ((WorkerHandler) storageHolder2.handler).postDelayed(runnable3, (long) d);
            Listener2 listener2 = new Listener2(27, model, result2, false);
            loadTask = taskSource.task.continueWithTask(op2, listener2).continueWith(op2, new ModelUpdateStep(24, model));
            model.loadTask = loadTask;
        }
        return loadTask.continueWith(op2, new DelegatingAdapter(model));
    }

    /**
     * Kind 3 prints the two class names and the adapter. Kinds 8 and 9 print the name and then the
     * entries in braces; for example, name Foo with (a, 1) and (null, x) gives Foo{a=1, x}. Other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        String str = "";
        switch (kind) {
            case 3:
                return "Factory[type=" + ((Class) attributes).getName() + "+" + ((Class) source).getName() + ",adapter=" + (StyledViewBase) result + "]";
            case 8:
            case 9:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.source);
                sb.append('{');
                for (BlockAssembler entry = (BlockAssembler) ((BlockAssembler) this.attributes).next; entry != null; entry = (BlockAssembler) entry.next) {
                    Object obj = entry.value;
                    sb.append(str);
                    String str2 = (String) entry.name;
                    if (str2 != null) {
                        sb.append(str2);
                        sb.append('=');
                    }
                    if (obj == null || !obj.getClass().isArray()) {
                        sb.append(obj);
                    } else {
                        // An array value is wrapped in a one-element array so that deepToString
                        // shows nested contents, then the outer brackets are cut off: int[]{1, 2}
                        // renders as [[1, 2]], and [1, 2] is appended.
                        Object[] objArr = new Object[1];
                        objArr[0] = obj;
                        String deepToString = Arrays.deepToString(objArr);
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    // The separator is empty before the first entry and ", " after it.
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Posts a JSON body carrying the request's fid to the installations endpoint with the
     * configured API key header, and times the call with its own attempt object. Returns true only
     * if the response parses and every expected field is present. A null body returns false with
     * no failure status recorded.
     */
    @Override
    public boolean createInstallation() {
        boolean created = false;
        Client2 client2 = (Client2) this.source;
        Request2 request2 = (Request2) this.attributes;
        Response2 response2 = (Response2) this.result;
        Timer2 timer2 = response2.timer;
        DelegatingAdapter events = client2.events;
        Config2 config2 = client2.config;
        HashMap eventStore = new HashMap(1);
        eventStore.put("x-goog-api-key", config2.apiKey);
        Map headers = Collections.unmodifiableMap(eventStore);
        String body = StringConcat.wrap("{fid: '", request2.fid,
                "', appId: 'APP_ID', authVersion: 'FIS_v2', sdkVersion: 'o:a:mlkit:1.0.0'}");
        // Taken before the request, so the token expiry is measured from when the call started.
        long currentTimeMillis = System.currentTimeMillis();
        Response2 attempt = new Response2();
        attempt.start();
        String responseBody = client2.post(headers, "https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations", body, response2, attempt);
        attempt.stop();
        try {
            if (responseBody != null) {
                Json2 json;
                try {
                    json = JsonReaderUtil.parse(responseBody).asObject();
                } catch (IllegalStateException | NullPointerException | Exception2 e2) {
                    Log.e("MLKitFbInstsRestClient", "Error parsing JSON object returned from <https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations>", e2);
                    // A parse failure marks both the attempt and the timer as malformed and
                    // returns false; the finally block still logs the event.
                    Status2 status2 = Status2.RPC_RETURNED_MALFORMED_RESULT;
                    attempt.fail(status2);
                    timer2.report(status2);
                    return created;
                }
                try {
                    json.get("name").asString();
                    Request2 installationRequest = new Request2(json.get("fid").asString());
                    String refreshToken = json.get("refreshToken").asString();
                    Json2 authToken = (Json2) json.members.get("authToken");
                    String token = authToken.get("token").asString();
                    // expiresIn arrives as seconds with a trailing s, which is stripped: "3600s"
                    // adds 3600 * 1000 ms to the start time.
                    long expiresAt = Long.parseLong(authToken.get("expiresIn").asString().replaceFirst("s$", "")) * 1000L
                            + currentTimeMillis;
                    String.valueOf(authToken);
                    client2.installation = new Token2(installationRequest, refreshToken, token, expiresAt);
                    created = true;
                } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                    Log.e("MLKitFbInstsRestClient", "Error traversing JSON object returned from url <https://firebaseinstallations.googleapis.com/v1/projects/PROJECT_NUMBER/installations>", e);
                    // Missing or mistyped fields, including an absent authToken, count as an
                    // invalid result, not a malformed one.
                    Status2 status2 = Status2.RPC_RETURNED_INVALID_RESULT;
                    attempt.fail(status2);
                    timer2.report(status2);
                }
            }
        } finally {
            // Runs on every exit, including the early return after a parse failure, so each
            // attempt is logged exactly once.
            events.logEvent(Kind2.INSTALLATION_ID_FIS_CREATE_INSTALLATION, attempt);
        }
        return created;
    }
}
