/*
 * Packs twenty behaviors into one Kotlin function-reference class. invoke switches on caseIndex,
 * which is fixed at construction. It casts the inherited bound receiver and the single argument to
 * the types that case expects, then runs that case. The cases end tracked interactions when a node
 * deactivates, run or close a BlePeripheral, walk a listener registry, build an HTTP client from a
 * default one, turn hardware key events into text-editing commands, and update translator language
 * settings through state flows and shared preferences. Most cases return s07.a. The key case
 * returns whether the event was handled, and a few forward a computed result or a suspension
 * marker.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance runs exactly one switch case, so one class can back many different method
 * references. The receiver passed to the constructor must be the type that case casts to, or
 * invoke throws ClassCastException.
 */
public class SwitchLambda extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the branch of invoke: 0 through 18 pick the numbered cases, and any other value
     * falls to the default case, which handles TranslatorViewModel.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which stores the bound
     * receiver that invoke reads. Only the last argument is kept here.
     */
    public SwitchLambda(int i, Object o, Class c, String s1, String s2, int i1, int i2) {
        super(i, o, c, s1, s2, i1);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object o) {
        // Dispatch depends on caseIndex alone. The argument o is cast differently per case, and
        // cases 3, 4 and 9 ignore it.
        switch (caseIndex) {
            // The argument is a Boolean. True activates the node; false ends all of its tracked
            // interactions, empties the set and then deactivates the node.
            case 0: {
                boolean booleanValue = ((Boolean) o).booleanValue();
                InteractionNode node = (InteractionNode) this.receiver;
                InteractionSet interactions = node.activeInteractions;
                if (booleanValue) {
                    node.onActivated();
                } else {
                    // End tasks are launched only when an interaction source is present. Clearing
                    // the set, resetting the current interaction and deactivating still happen
                    // when it is null.
                    if (node.interactionSource != null) {
                        // Walk the set's control bytes and end every occupied slot's interaction
                        Object[] elements = interactions.elements;
                        long[] metadata = interactions.metadata;
                        // Index of the last control-word group to visit. An array shorter than two
                        // words gives a negative value, and the whole scan is skipped.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slot = metadata[group];
                                // In each byte this keeps the top bit only when that byte has its
                                // top bit set and its lowest bit clear. A group whose eight bytes
                                // all pass is skipped, so only groups holding some other byte are
                                // scanned slot by slot.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Every group has eight slots except the last. Before the last
                                    // group, group - lastIndex is negative, its complement is
                                    // non-negative and >>> 31 gives 0. At the last group ~0 is -1
                                    // and >>> 31 gives 1. For example, with lastIndex 2, groups 0
                                    // and 1 scan 8 slots and group 2 scans 7.
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int index = 0; index < slotCount; index++) {
                                        // The lowest remaining byte describes the current slot. A
                                        // value below 128 (top bit clear) marks it occupied, and
                                        // its element sits at group * 8 + index in the parallel
                                        // elements array.
                                        if ((slot & 0xffL) < 128L) {
                                            TrackedInteraction instance = (TrackedInteraction) elements[(group << 3) + index];
                                            // Each occupied entry gets its own InteractionEndTask,
                                            // built with last argument 0 and launched on the
                                            // node's coroutine scope.
                                            CoroutineBuildersKt.launch(node.getCoroutineScope(), null, 0, new InteractionEndTask(node, instance, null, 0), 3);
                                        }
                                        // Moves the next slot's byte into the low eight bits for
                                        // the following iteration.
                                        slot >>= 8;
                                    }
                                    // Only the last group yields a count other than 8, so the scan
                                    // ends after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // This check covers a last group that the full-group test skipped,
                                // since that group never reaches the break inside the scan.
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current interaction is ended separately, through an
                        // InteractionEndTask built with last argument 1 instead of 0.
                        TrackedInteraction current = node.currentInteraction;
                        if (current != null) {
                            CoroutineBuildersKt.launch(node.getCoroutineScope(), null, 0, new InteractionEndTask(node, current, null, 1), 3);
                        }
                    }
                    // Clearing comes after every launch. Each task was already given its own
                    // instance reference when it was built, so emptying the set does not take it
                    // away.
                    interactions.clear();
                    // Resetting the current interaction before onDeactivated means that callback
                    // already sees it as null.
                    node.currentInteraction = null;
                    node.onDeactivated();
                }
                return s07.a;
            }
            case 1: {
                // Casts the argument to l61, passes it to the loader and returns the loader's
                // result unchanged.
                return ((SuspendLoader) this.receiver).load((l61) o);
            }
            case 2: {
                l61 continuation = (l61) o;
                BlePeripheral f = (BlePeripheral) this.receiver;
                // A peripheral whose state is already ClosedState, which case 3 sets, skips the
                // background task and returns s07.a at once.
                if (!(f.config.state.getValue() instanceof ClosedState)) {
                    // The argument is handed to withContext as its last parameter, and
                    // PeripheralTask runs on AppDispatchers.background.
                    Object obj = CoroutineBuildersKt.withContext(AppDispatchers.background, new PeripheralTask(f, null, 1), continuation);
                    // The COROUTINE_SUSPENDED marker is passed back unchanged. Any other result of
                    // withContext is dropped in favour of s07.a.
                    if (obj == CoroutineSuspended.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                }
                return s07.a;
            }
            case 3: {
                // Closing order: log, close gatt, move the state flow to ClosedState, quit the
                // write queue's thread, log again.
                BlePeripheral f = (BlePeripheral) this.receiver;
                // The logger's sink and tag supply the adapter and the string that both log
                // messages are built with.
                PeripheralLogger i = f.logger;
                BtAdapter h1 = (BtAdapter) i.sink;
                String str = (String) i.tag;
                int level = h1.level;
                // Messages are published only when the adapter's level is 2 or 3. The level is
                // read again after closing, so a change in between is picked up for the second
                // message.
                if (level == 2 || level == 3) {
                    PeripheralLogMessage record = new PeripheralLogMessage(h1, str);
                    record.message = "Closing";
                    record.publish();
                }
                f.gatt.close();
                MutableStateFlow loadingState = f.config.state;
                // Compare-and-set loop: it retries whenever another writer changes the flow
                // between getValue and compareAndSet. An existing ClosedState is reused rather
                // than replaced, so closing twice keeps the same state object.
                while (true) {
                    Object f2 = loadingState.getValue();
                    ClosedState closed;
                    if (f2 instanceof ClosedState) {
                        closed = (ClosedState) f2;
                    } else {
                        closed = null;
                    }
                    if (closed == null) {
                        closed = new ClosedState(null);
                    }
                    if (loadingState.compareAndSet(f2, closed)) {
                        break;
                    }
                }
                // By now the state is ClosedState, so case 2 already declines new work before the
                // write queue's thread is told to quit.
                f.writeQueue.thread.quit();
                int closedLevel = h1.level;
                if (closedLevel == 2 || closedLevel == 3) {
                    PeripheralLogMessage record = new PeripheralLogMessage(h1, str);
                    record.message = "Closed";
                    record.publish();
                }
                return s07.a;
            }
            case 4: {
                ListenerRegistry registry = (ListenerRegistry) this.receiver;
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    // The registry's listeners are turned into a list while holding the lock. The
                    // walk below runs after unlocking, so the lock is not held while each entry is
                    // visited.
                    snapshot = MapsJVM.toList((Iterable) registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator it2 = snapshot.iterator();
                while (it2.hasNext()) {
                    ((RegisteredListener) it2.next()).getClass();
                    throw null;
                }
                return s07.a;
            }
            case 5: {
                ((ErrorReceiver) this.receiver).onError((Throwable) o);
                return s07.a;
            }
            case 6: {
                // The timeout options may be null. In that case the builder keeps whatever
                // timeouts were copied from the default client or set by clientConfig.
                TimeoutOptions lw = (TimeoutOptions) o;
                EngineConfig k = ((HttpEngine) this.receiver).config;
                // getClass() here only forces a NullPointerException when the config is null; the
                // same idiom recurs on later lines.
                k.getClass();
                HttpClient3 client = (HttpClient3) HttpEngine.defaultClient.getValue();
                client.getClass();
                // The builder starts with every setting of HttpEngine.defaultClient, so the new
                // client begins with the same settings before the overrides below.
                HttpClientBuilder bVar = new HttpClientBuilder();
                bVar.connectionPool = client.connectionPool;
                bVar.dispatcher = client.dispatcher;
                // The interceptor lists go through CollectionCopy.addAll into the builder's own
                // lists, while every other setting is assigned directly.
                CollectionCopy.addAll(bVar.interceptors, client.interceptors);
                CollectionCopy.addAll(bVar.networkInterceptors, client.networkInterceptors);
                bVar.eventListenerFactory = client.eventListenerFactory;
                bVar.retryOnConnectionFailure = client.retryOnConnectionFailure;
                bVar.followRedirects = client.followRedirects;
                bVar.authenticator = client.authenticator;
                bVar.followSslRedirects = client.followSslRedirects;
                bVar.cookieJar = client.cookieJar;
                bVar.connectionSpecsHolder = client.connectionSpecsHolder;
                bVar.cache = client.cache;
                bVar.dns = client.dns;
                bVar.proxySelector = client.proxySelector;
                bVar.proxyAuthenticator = client.proxyAuthenticator;
                bVar.socketFactory = client.socketFactory;
                bVar.sslSocketFactory = client.sslSocketFactory;
                bVar.trustManager = client.trustManager;
                bVar.connectionSpecs = client.connectionSpecs;
                bVar.protocols = client.protocols;
                bVar.hostnameVerifier = client.hostnameVerifier;
                bVar.certificatePinner = client.certificatePinner;
                bVar.certificateChainCleaner = client.certificateChainCleaner;
                bVar.connectTimeout = client.connectTimeout;
                bVar.readTimeout = client.readTimeout;
                bVar.writeTimeout = client.writeTimeout;
                bVar.pingInterval = client.pingInterval;
                bVar.maxBodyBytes = client.maxBodyBytes;
                bVar.callFactory = client.callFactory;
                bVar.routeRegistry = client.routeRegistry;
                // Replaces the connection pool copied earlier from the default client with a new
                // ConnectionPoolImpl, so this client gets its own pool object.
                bVar.connectionPool = new ConnectionPoolImpl(2);
                // The engine's clientConfig callback runs after the copy but before the timeouts
                // below, so non-null timeout options override any timeouts it set.
                k.clientConfig.invoke(bVar);
                if (lw != null) {
                    // The request timeout is applied as the connect timeout only.
                    Number number = lw.requestTimeoutMillis;
                    if (number != null) {
                        long longValue = number.longValue();
                        // Long.MAX_VALUE is passed to TimeSpans.of as 0. For example, a request
                        // timeout of 5000 gives a 5000 ms connect timeout, while Long.MAX_VALUE
                        // gives 0 ms.
                        if (longValue == Long.MAX_VALUE) {
                            longValue = 0;
                        }
                        bVar.connectTimeout = TimeSpans.of(longValue, TimeUnit.MILLISECONDS);
                    }
                    // The socket timeout sets both the read timeout and the write timeout, with
                    // the same Long.MAX_VALUE to 0 conversion.
                    Number number2 = lw.socketTimeoutMillis;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        if (longValue2 == Long.MAX_VALUE) {
                            longValue2 = 0;
                        }
                        bVar.readTimeout = TimeSpans.of(longValue2, TimeUnit.MILLISECONDS);
                        bVar.writeTimeout = TimeSpans.of(longValue2 != Long.MAX_VALUE ? longValue2 : 0L, TimeUnit.MILLISECONDS);
                    }
                }
                // Each call builds and returns a new client from the builder.
                return new HttpClient3(bVar);
            }
            case 7: {
                // Forwards the argument to the delegate's call and returns its result.
                return ((CallForwarder) this.receiver).delegate.call(o);
            }
            case 8: {
                // Returns whatever the filter's test yields for the argument.
                return ((ValueFilter) this.receiver).test(o);
            }
            case 9: {
                ((AcceptAllFilter) this.receiver).getClass();
                // Accepts every argument; the receiver is only checked for null.
                return Boolean.TRUE;
            }
            case 10: {
                // The argument's packedValue is read as a long and handed both to the callback and
                // to the launched job.
                long j = ((MathOps) o).packedValue;
                ViewStateHolder rh = (ViewStateHolder) this.receiver;
                rh.getClass();
                // Nothing is launched when NodeLocals gives no StateHost for this holder, and
                // s07.a is still returned.
                StateHost host = (StateHost) NodeLocals.currentValueOf(rh, StateHostKeys.LOCAL);
                if (host != null) {
                    ViewStateCallback callback = new ViewStateCallback(rh, j);
                    CoroutineBuildersKt.launch(rh.getCoroutineScope(), null, 0, new ViewStateJob(rh, j, host, callback, null), 3);
                }
                return s07.a;
            }
            case 11: {
                // Appends the argument, cast to Function1, to the owner's callbacks collection.
                Function1 function1 = (Function1) o;
                ((CallbackOwner) this.receiver).callbacks.add(function1);
                return s07.a;
            }
            case 12: {
                // Text-field key handling: a printable key-down becomes a text commit, and other
                // keys are mapped to a numeric editing command. The returned Boolean says whether
                // the event was consumed.
                KeyEvent keyEvent = ((KeyInput) o).nativeEvent;
                TextFieldKeyHandler handler = (TextFieldKeyHandler) this.receiver;
                SelectionCache selectionCache = handler.selectionCache;
                boolean editable = handler.editable;
                CommitTextCommand commit;
                // Only a key-down (action 0, KeyEvent.ACTION_DOWN) whose Unicode character is not
                // an ISO control character can produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // Android marks a dead key by setting KeyCharacterMap.COMBINING_ACCENT, the
                    // top bit, in the value getUnicodeChar returns.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: remember it for the next character
                        combiner.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                        // No code point means nothing is committed, and the event falls through to
                        // the command lookup below.
                        codePoint = null;
                    } else {
                        Integer pending = combiner.pendingDeadChar;
                        if (pending != null) {
                            combiner.pendingDeadChar = null;
                            // KeyCharacterMap.getDeadChar returns 0 when the accent and the
                            // character do not combine. In that case the plain character is
                            // committed and the accent is dropped; the pending accent was already
                            // cleared either way.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint builds the string from one code point, so a character
                        // above U+FFFF becomes two UTF-16 chars.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        commit = new CommitTextCommand(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                boolean handled = false;
                if (commit != null) {
                    // A typed character on a non-editable field is reported as unhandled and never
                    // reaches the command lookup.
                    if (editable) {
                        handler.apply(Collections.singletonList(commit));
                        // Typing resets the selection cache's cachedX to null.
                        selectionCache.cachedX = null;
                        handled = true;
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    // The lookup runs through up to four tables keyed by the modifier mask, each
                    // consulted only when the one before yields 0. The order is: masks 9 and 1,
                    // then Backspace and Enter, then the shortcut table, then the common table.
                    int modifiers = KeyModifiers.maskOf(keyEvent);
                    // 9 is also the result for mask 1 with Left, because that key skips every
                    // branch below and keeps this starting value.
                    int command = 9;
                    if (modifiers == 9) {
                        long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            command = 42;
                        } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                            command = 43;
                        } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                            command = 34;
                        } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                            command = 35;
                        } else {
                            command = 0;
                        }
                    } else if (modifiers == 1) {
                        long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                        // With mask 1, Left keeps the starting 9. Right, Up, Down and Backspace
                        // map to 10, 16, 17 and 25, and anything else becomes 0.
                        if (!Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                command = 10;
                            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                command = 16;
                            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                command = 17;
                            } else if (Keys.matches(key, Keys.BACKSPACE)) {
                                command = 25;
                            } else {
                                command = 0;
                            }
                        }
                    } else {
                        command = 0;
                    }
                    if (command == 0) {
                        int mask = KeyModifiers.maskOf(keyEvent);
                        long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                        // Backspace gives 21 for masks 0, 8 and 12 and gives 23 for masks 2 and
                        // 10. Enter or numpad Enter gives 45 for masks 0, 8, 2 and 10. Every other
                        // key or mask falls through as 0.
                        if (Keys.matches(key, Keys.BACKSPACE)) {
                            if (mask == 0 || mask == 8 || mask == 12) {
                                command = 21;
                            } else if (mask == 2 || mask == 10) {
                                command = 23;
                            } else {
                                command = 0;
                            }
                        } else if (!Keys.matches(key, Keys.ENTER) && !Keys.matches(key, Keys.NUMPAD_ENTER)) {
                            command = 0;
                        } else if (mask == 0 || mask == 8 || mask == 2 || mask == 10) {
                            command = 45;
                        } else {
                            command = 0;
                        }
                        if (command == 0) {
                            // 3 is the result for mask 2 with Right or numpad Right, because that
                            // key skips the inner branches and keeps this starting value.
                            int shortcut = 3;
                            int shortcutMask = KeyModifiers.maskOf(keyEvent);
                            if (shortcutMask == 10) {
                                long shortcutKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                if (Keys.matches(shortcutKey, Keys.DIRECTION_LEFT) || Keys.matches(shortcutKey, Keys.NUMPAD_LEFT)) {
                                    shortcut = 36;
                                } else if (Keys.matches(shortcutKey, Keys.DIRECTION_RIGHT) || Keys.matches(shortcutKey, Keys.NUMPAD_RIGHT)) {
                                    shortcut = 37;
                                } else if (Keys.matches(shortcutKey, Keys.DIRECTION_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_UP)) {
                                    shortcut = 39;
                                } else if (Keys.matches(shortcutKey, Keys.DIRECTION_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_DOWN)) {
                                    shortcut = 38;
                                } else {
                                    shortcut = 0;
                                }
                            } else if (shortcutMask == 2) {
                                long shortcutKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                if (Keys.matches(shortcutKey, Keys.DIRECTION_LEFT) || Keys.matches(shortcutKey, Keys.NUMPAD_LEFT)) {
                                    shortcut = 4;
                                } else if (!Keys.matches(shortcutKey, Keys.DIRECTION_RIGHT) && !Keys.matches(shortcutKey, Keys.NUMPAD_RIGHT)) {
                                    if (Keys.matches(shortcutKey, Keys.DIRECTION_UP) || Keys.matches(shortcutKey, Keys.NUMPAD_UP)) {
                                        shortcut = 6;
                                    } else if (Keys.matches(shortcutKey, Keys.DIRECTION_DOWN) || Keys.matches(shortcutKey, Keys.NUMPAD_DOWN)) {
                                        shortcut = 5;
                                    } else if (Keys.matches(shortcutKey, Keys.KEY_H)) {
                                        shortcut = 21;
                                    } else if (Keys.matches(shortcutKey, Keys.DELETE)) {
                                        shortcut = 24;
                                    } else if (Keys.matches(shortcutKey, Keys.BACKSLASH)) {
                                        shortcut = 44;
                                    } else {
                                        shortcut = 0;
                                    }
                                }
                            } else if (shortcutMask == 8) {
                                long shortcutKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                if (Keys.matches(shortcutKey, Keys.MOVE_HOME) || Keys.matches(shortcutKey, Keys.NUMPAD_HOME)) {
                                    shortcut = 40;
                                } else if (Keys.matches(shortcutKey, Keys.MOVE_END) || Keys.matches(shortcutKey, Keys.NUMPAD_END)) {
                                    shortcut = 41;
                                } else {
                                    shortcut = 0;
                                }
                            } else if (shortcutMask == 1 && Keys.matches(KeyCodes.keyOf(keyEvent.getKeyCode()), Keys.DELETE)) {
                                shortcut = 26;
                            } else {
                                shortcut = 0;
                            }
                            // The common table is consulted only when no shortcut matched. Mask 10
                            // there recognizes only Z, which gives 48.
                            if (shortcut == 0) {
                                int commonMask = KeyModifiers.maskOf(keyEvent);
                                if (commonMask != 10) {
                                    if (commonMask == 2) {
                                        long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                        // With mask 2, C, Insert or numpad Insert give 18, V gives
                                        // 19, X 20, A 27, Y 48 and Z 47.
                                        if (Keys.matches(commonKey, Keys.KEY_C) || Keys.matches(commonKey, Keys.INSERT) || Keys.matches(commonKey, Keys.NUMPAD_INSERT)) {
                                            command = 18;
                                        } else if (!Keys.matches(commonKey, Keys.KEY_V)) {
                                            if (Keys.matches(commonKey, Keys.KEY_X)) {
                                                command = 20;
                                            } else if (Keys.matches(commonKey, Keys.KEY_A)) {
                                                command = 27;
                                            } else if (Keys.matches(commonKey, Keys.KEY_Y)) {
                                                command = 48;
                                            } else if (Keys.matches(commonKey, Keys.KEY_Z)) {
                                                command = 47;
                                            } else {
                                                command = 0;
                                            }
                                        } else {
                                            command = 19;
                                        }
                                    } else if (commonMask == 8) {
                                        // Mask 8 covers the arrow, page and home/end keys and maps
                                        // Insert to 19, the same command V produces with mask 2.
                                        long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                        if (Keys.matches(commonKey, Keys.DIRECTION_LEFT) || Keys.matches(commonKey, Keys.NUMPAD_LEFT)) {
                                            command = 28;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_RIGHT) || Keys.matches(commonKey, Keys.NUMPAD_RIGHT)) {
                                            command = 29;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_UP) || Keys.matches(commonKey, Keys.NUMPAD_UP)) {
                                            command = 30;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_DOWN) || Keys.matches(commonKey, Keys.NUMPAD_DOWN)) {
                                            command = 31;
                                        } else if (Keys.matches(commonKey, Keys.PAGE_UP) || Keys.matches(commonKey, Keys.NUMPAD_PAGE_UP)) {
                                            command = 32;
                                        } else if (Keys.matches(commonKey, Keys.PAGE_DOWN) || Keys.matches(commonKey, Keys.NUMPAD_PAGE_DOWN)) {
                                            command = 33;
                                        } else if (Keys.matches(commonKey, Keys.MOVE_HOME) || Keys.matches(commonKey, Keys.NUMPAD_HOME)) {
                                            command = 40;
                                        } else if (Keys.matches(commonKey, Keys.MOVE_END) || Keys.matches(commonKey, Keys.NUMPAD_END)) {
                                            command = 41;
                                        } else if (!Keys.matches(commonKey, Keys.INSERT) && !Keys.matches(commonKey, Keys.NUMPAD_INSERT)) {
                                            command = 0;
                                        } else {
                                            command = 19;
                                        }
                                    } else if (commonMask != 0) {
                                        command = 0;
                                    } else {
                                        // With no modifiers, the navigation keys, Enter,
                                        // Backspace, Delete, Tab and the dedicated Paste, Cut and
                                        // Copy keys each map to a command. Paste gives 19, Cut 20
                                        // and Copy 18, matching V, X and C with mask 2.
                                        long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                        if (Keys.matches(commonKey, Keys.DIRECTION_LEFT) || Keys.matches(commonKey, Keys.NUMPAD_LEFT)) {
                                            command = 1;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_RIGHT) || Keys.matches(commonKey, Keys.NUMPAD_RIGHT)) {
                                            command = 2;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_UP) || Keys.matches(commonKey, Keys.NUMPAD_UP)) {
                                            command = 11;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_DOWN) || Keys.matches(commonKey, Keys.NUMPAD_DOWN)) {
                                            command = 12;
                                        } else if (Keys.matches(commonKey, Keys.DIRECTION_CENTER)) {
                                            command = 13;
                                        } else if (Keys.matches(commonKey, Keys.PAGE_UP) || Keys.matches(commonKey, Keys.NUMPAD_PAGE_UP)) {
                                            command = 14;
                                        } else if (Keys.matches(commonKey, Keys.PAGE_DOWN) || Keys.matches(commonKey, Keys.NUMPAD_PAGE_DOWN)) {
                                            command = 15;
                                        } else if (Keys.matches(commonKey, Keys.MOVE_HOME) || Keys.matches(commonKey, Keys.NUMPAD_HOME)) {
                                            command = 7;
                                        } else if (Keys.matches(commonKey, Keys.MOVE_END) || Keys.matches(commonKey, Keys.NUMPAD_END)) {
                                            command = 8;
                                        } else if (Keys.matches(commonKey, Keys.ENTER) || Keys.matches(commonKey, Keys.NUMPAD_ENTER)) {
                                            command = 45;
                                        } else if (Keys.matches(commonKey, Keys.BACKSPACE)) {
                                            command = 21;
                                        } else if (Keys.matches(commonKey, Keys.DELETE)) {
                                            command = 22;
                                        } else if (!Keys.matches(commonKey, Keys.PASTE)) {
                                            if (Keys.matches(commonKey, Keys.CUT)) {
                                                command = 20;
                                            } else if (Keys.matches(commonKey, Keys.COPY)) {
                                                command = 18;
                                            } else if (Keys.matches(commonKey, Keys.TAB)) {
                                                command = 46;
                                            } else {
                                                command = 0;
                                            }
                                        } else {
                                            command = 19;
                                        }
                                    }
                                } else if (!Keys.matches(KeyCodes.keyOf(keyEvent.getKeyCode()), Keys.KEY_Z)) {
                                    command = 0;
                                } else {
                                    command = 48;
                                }
                            } else {
                                // A non-zero shortcut becomes the command, and the common table is
                                // skipped.
                                command = shortcut;
                            }
                        }
                    }
                    // Command 0 means no table matched, and the event is reported unhandled.
                    if (command != 0) {
                        // 0: command leaves the text unchanged, 1: command edits the text
                        int category;
                        // Every command the tables above can produce has a category here. For
                        // example, 45 from Enter counts as editing and 1 from Left does not.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            case 44:
                                category = 0;
                                break;
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                                category = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Non-editing commands run even on a non-editable field. Editing commands
                        // are refused there, and the event is reported unhandled.
                        if (category == 0 || editable) {
                            // The flag starts true and is shared with KeyCommandAction, which may
                            // clear it; its final value is returned as handled.
                            Ref.BooleanRef flag = new Ref.BooleanRef();
                            flag.element = true;
                            KeyCommandAction action = new KeyCommandAction(command, handler, flag);
                            EditorValue current = handler.value;
                            // The editor starts from the current value, the offset mapping, the
                            // current layout and the selection cache, and the action applies the
                            // command to it.
                            SelectionEditor editor = new SelectionEditor(current, handler.offsetMapping, handler.layoutHolder.getLayout(), selectionCache);
                            action.invoke(editor);
                            boolean sameSelection = TextRanges.areEqual(editor.selection, current.selection);
                            StyledText text = editor.text;
                            // onValueChange fires only when the selection or the text differs from
                            // the current value, so a command that changes neither reports
                            // nothing.
                            if (!sameSelection || !Equality.areEqual(text, current.text)) {
                                handler.onValueChange.invoke(EditorValue.copy(current, text, editor.selection, 4));
                            }
                            // The change tracker is marked whenever a command ran, even if the
                            // value stayed the same.
                            handler.changeTracker.changed = true;
                            handled = flag.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                LanguagePickerTarget target = (LanguagePickerTarget) o;
                ((TranslatorSettingsViewModel) this.receiver).setStatus(target);
                return s07.a;
            }
            case 14: {
                boolean booleanValue2 = ((Boolean) o).booleanValue();
                TranslatorSettingsViewModel xs2 = (TranslatorSettingsViewModel) this.receiver;
                // The flag is stored under translator_wifi_only with apply(), which updates the
                // in-memory preferences at once and writes to disk asynchronously. The flag is
                // then mirrored into the state flow.
                SharedPreferences.Editor editor = xs2.settings.prefs.edit();
                editor.getClass();
                editor.putBoolean("translator_wifi_only", booleanValue2);
                editor.apply();
                MutableStateFlow loadingState3 = xs2.state;
                // Compare-and-set loop that retries until it replaces the current TranslationState
                // with a copy carrying the new flag; the method returns from inside the loop.
                while (true) {
                    Object value = loadingState3.getValue();
                    if (loadingState3.compareAndSet(value, TranslationState.copy((TranslationState) value, null, booleanValue2, null, null, null, false, 0, 0, 0.0f, null, 0L, false, 4093))) {
                        return s07.a;
                    }
                }
            }
            case 15: {
                LanguageTag language = (LanguageTag) o;
                String raw = language.code;
                TranslatorSettingsViewModel xs3 = (TranslatorSettingsViewModel) this.receiver;
                AppDependencies repo = xs3.settings;
                // The picker target in the state decides what the chosen language does. With no
                // target the settings are untouched. Mapping 1 makes it the source language and
                // mapping 2 adds it to the target list. Any other mapping calls
                // ConfigurableProcessor.throwUnsupportedFeature and returns null.
                LanguagePickerTarget target = ((TranslationState) xs3.state.getValue()).pickerTarget;
                int i;
                if (target == null) {
                    i = -1;
                } else {
                    i = PickerTargetSwitchMap.$SwitchMap$unnamed$LanguagePickerTarget[target.ordinal()];
                }
                if (i != -1) {
                    if (i == 1) {
                        TranslationRequest translationRequest = (TranslationRequest) repo.selection.getValue();
                        // The source becomes the chosen code, while the primary target and the
                        // target list are kept.
                        repo.update(raw, translationRequest.primaryTarget, translationRequest.targetLanguages);
                    } else if (i == 2) {
                        TranslationRequest translationRequest2 = (TranslationRequest) repo.selection.getValue();
                        String query = translationRequest2.sourceLanguage;
                        // The list MapsJVM.withAdded returns replaces the target list, while the
                        // source and the primary target are kept.
                        ArrayList list = MapsJVM.withAdded(language, translationRequest2.targetLanguages);
                        repo.update(query, translationRequest2.primaryTarget, list);
                    } else {
                        ConfigurableProcessor.throwUnsupportedFeature();
                        return null;
                    }
                }
                // The picker target is reset to null after an update, and also when there was no
                // target.
                xs3.setStatus(null);
                return s07.a;
            }
            case 16: {
                String code = ((LanguageTag) o).code;
                TranslatorSettingsViewModel xs4 = (TranslatorSettingsViewModel) this.receiver;
                xs4.getClass();
                // Launches LanguageChangeTask on the view model's scope with last argument 1; case
                // 17 is identical but passes 0.
                CoroutineBuildersKt.launch(ViewModelScope.of(xs4), null, 0, new LanguageChangeTask(xs4, code, null, 1), 3);
                return s07.a;
            }
            case 17: {
                String code = ((LanguageTag) o).code;
                TranslatorSettingsViewModel xs5 = (TranslatorSettingsViewModel) this.receiver;
                xs5.getClass();
                CoroutineBuildersKt.launch(ViewModelScope.of(xs5), null, 0, new LanguageChangeTask(xs5, code, null, 0), 3);
                return s07.a;
            }
            case 18: {
                LanguageTag language2 = (LanguageTag) o;
                String raw2 = language2.code;
                AppDependencies repo2 = ((TranslatorSettingsViewModel) this.receiver).settings;
                TranslationRequest translationRequest3 = (TranslationRequest) repo2.selection.getValue();
                // A target list with one entry or none is left unchanged.
                if (translationRequest3.targetLanguages.size() > 1) {
                    String query2 = translationRequest3.sourceLanguage;
                    ArrayList langs = MapsJVM.withRemoved(translationRequest3.targetLanguages, language2);
                    String defnNameLang = translationRequest3.primaryTarget;
                    // The primary target survives unless it is the removed code. With primary fr,
                    // removing fr passes null and removing de keeps fr. It is wrapped in a
                    // LanguageTag only to read its code back.
                    LanguageTag languageTag = (defnNameLang != null && !defnNameLang.equals(raw2)) ? new LanguageTag(defnNameLang) : null;
                    repo2.update(query2, languageTag != null ? languageTag.code : null, langs);
                }
                return s07.a;
            }
            default: {
                // Any caseIndex outside 0 through 18 lands here. TranslatorViewModel's int
                // pickerMode plays the role that the picker target plays in case 15.
                LanguageTag language3 = (LanguageTag) o;
                String raw3 = language3.code;
                TranslatorViewModel pu = (TranslatorViewModel) this.receiver;
                AppDependencies repo3 = pu.settingsRepo;
                int mode = ((TranslatorState) pu.uiState.getValue()).pickerMode;
                int i2;
                // Mode 0 gives -1 and leaves the settings untouched. Other modes go through
                // EnumOrdinals.ordinalOf and then PickerModeSwitchMap.MAPPING.
                if (mode == 0) {
                    i2 = -1;
                } else {
                    i2 = PickerModeSwitchMap.MAPPING[EnumOrdinals.ordinalOf(mode)];
                }
                if (i2 != -1) {
                    if (i2 == 1) {
                        TranslationRequest translationRequest4 = (TranslationRequest) repo3.selection.getValue();
                        // Mapping 1 sets the source language and keeps the primary target and the
                        // target list, as in case 15.
                        repo3.update(raw3, translationRequest4.primaryTarget, translationRequest4.targetLanguages);
                    } else if (i2 == 2) {
                        TranslationRequest translationRequest5 = (TranslationRequest) repo3.selection.getValue();
                        // The primary target only changes to a language already in the target
                        // list; otherwise nothing is updated.
                        if (translationRequest5.targetLanguages.contains(language3)) {
                            repo3.update(translationRequest5.sourceLanguage, raw3, translationRequest5.targetLanguages);
                        }
                    } else {
                        ConfigurableProcessor.throwUnsupportedFeature();
                        return null;
                    }
                }
                // Progress is reset to 0 whether or not the settings changed, but not on the path
                // that calls throwUnsupportedFeature and returns null.
                pu.setProgress(0);
                return s07.a;
            }
        }
    }
}
