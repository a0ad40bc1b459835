/*
 * A single Function1 whose behaviour is fixed by the kind passed at construction. invoke switches
 * on that kind and casts its one argument to the type the chosen branch expects. Some branches set
 * up a scope or pipeline by installing actions under keys and return Unit. Others are
 * single-character predicates, paired text or number converters for java.time values, or the
 * registration of five JSON element factories. Any kind without a case renders a map entry as key,
 * colon and JSON text, and a wrong argument type for the chosen kind fails with ClassCastException
 * at the cast.
 */
package unnamed;

import android.os.Process;

import java.nio.charset.Charset;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public final class DispatchFunction2 implements Function1 {
    /**
     * Read on every invoke to pick the branch: 0 to 28 each have a case, and every other value
     * reaches the map-entry rendering at the end of invoke.
     */
    public final int kind;

    // The second argument is not used.
    public DispatchFunction2(int kind, Object ignored) {
        this.kind = kind;
    }

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    /**
     * Every case returns from inside the switch, so no case falls into the next and the code after
     * the switch runs only for kinds with no case.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        // Only the separator-matching character cases set this, and it starts false so that a
        // non-matching character yields FALSE.
        boolean matched = false;
        switch (k) {
            // Casting and calling getClass throws on a null or non-Probe argument; any other
            // argument gives TRUE.
            case 0: {
                ((Probe) obj).getClass();
                return Boolean.TRUE;
            }
            case 1: {
                // Turns the preferred and fallback collections into lists, then puts four entries:
                // an action holding allowAny, a combiner over the preferred list, and two
                // selectors over the fallback list that differ only in their last argument.
                Scope scope = (Scope) obj;
                ContentPreferences preferences = (ContentPreferences) scope.value;
                List list = CollectionHelpers.toList(preferences.preferred);
                List list2 = CollectionHelpers.toList(preferences.fallback);
                boolean allowAny = preferences.allowAny;
                scope.put(AcceptKeys.MATCHED, new SetFlagAction(allowAny, null));
                scope.put(Dispatch.TARGET, new CombineFunction(list, null, 4));
                scope.put(Mappings.CHARSETS, new SelectFunction(list2, null, 0));
                scope.put(NetworkHelper.FACTORY_6, new SelectFunction(list2, null, 1));
                return unit;
            }
            case 2: {
                // Puts one builder on the first store, then two entries under the same BODY key on
                // the second store, the pipeline-bound ResponseAction before the StatusBuilder.
                ResponsePipeline pipeline = (ResponsePipeline) obj;
                Empty empty = EmptyDefaults.INSTANCE;
                pipeline.first.put(Slots.HEADER, new StatusBuilder(3, 1, null));
                Store store = pipeline.second;
                Key bodyKey = Slots.BODY;
                store.put(bodyKey, new ResponseAction(pipeline, null));
                store.put(bodyKey, new StatusBuilder(3, 2, null));
                return unit;
            }
            case 3: 
            case 4: {
                return unit;
            }
            case 5: {
                Scope scope = (Scope) obj;
                // Builds a charset header value and picks a response charset from two sources:
                // weights maps charsets to numeric quality values, and charsets lists charsets
                // that may or may not also carry a weight.
                CharsetState state = (CharsetState) scope.value;
                LinkedHashMap weights = state.weights;
                LinkedHashSet charsets = state.charsets;
                // The weights are copied into key/value pairs so they can be sorted: an empty map
                // leaves the shared empty list, one entry gives a singleton list, and more entries
                // give an ArrayList sized to the map.
                List weighted = Defaults.EMPTY_LIST;
                if (weights.size() != 0) {
                    Iterator iterator = weights.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry first = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            weighted = Collections.singletonList(new ResolvedFile(first.getKey(), first.getValue()));
                        } else {
                            ArrayList pairs = new ArrayList(weights.size());
                            pairs.add(new ResolvedFile(first.getKey(), first.getValue()));
                            do {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                pairs.add(new ResolvedFile(entry.getKey(), entry.getValue()));
                            } while (iterator.hasNext());
                            weighted = pairs;
                        }
                    }
                }
                // Both sorts use comparators chosen by KindFunction kinds, and the resulting order
                // sets the order of names in the header and which charset is picked for the
                // response.
                List sortedWeighted = CollectionHelpers.sorted(weighted, new KindFunction(14));
                Charset fallback = state.fallback;
                // Keeps only the charsets that have no weight, so a charset present in both
                // sources appears once, in its weighted form.
                ArrayList unweighted = new ArrayList();
                Iterator charsetIterator = charsets.iterator();
                while (true) {
                    if (!charsetIterator.hasNext()) break;
                    Object charset = charsetIterator.next();
                    if (!weights.containsKey((Charset) charset)) {
                        unweighted.add(charset);
                    }
                }
                List acceptedCharsets = CollectionHelpers.sorted(unweighted, new KindFunction(13));
                // The value stays null when only the default charset is involved.
                String value = null;
                // The header is built only if some charset in either source differs from
                // DEFAULT_CHARSET, and the weight keys are scanned only when the plain set found
                // none.
                boolean hasCustomCharset = false;
                for (Object item : charsets) {
                    if (!EqualityChecks.equal((Charset) item, Encodings.DEFAULT_CHARSET)) {
                        hasCustomCharset = true;
                        break;
                    }
                }
                if (!hasCustomCharset) {
                    for (Object item : weights.keySet()) {
                        if (!EqualityChecks.equal((Charset) item, Encodings.DEFAULT_CHARSET)) {
                            hasCustomCharset = true;
                            break;
                        }
                    }
                }
                if (hasCustomCharset) {
                    // Unweighted names go first with no q parameter, then weighted ones as
                    // name;q=value, all comma-separated, and the length check keeps a comma from
                    // leading the text.
                    StringBuilder sb = new StringBuilder();
                    for (Object item : acceptedCharsets) {
                        Charset charset = (Charset) item;
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(charset.name());
                    }
                    for (Object item : sortedWeighted) {
                        ResolvedFile resolvedFile = (ResolvedFile) item;
                        Charset charset2 = (Charset) resolvedFile.key;
                        float weight = ((Number) resolvedFile.value).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A weight below 0, above 1 or NaN fails the check; if Errors.fail
                        // returns, invoke returns null and nothing is put into the scope.
                        if (!(0 <= weight && weight <= 1)) {
                            Errors.fail("Check failed.");
                            return null;
                        }
                        // Scaling by 100, rounding and dividing by 100.0 keeps at most two
                        // decimals: a weight of 0.25 becomes 25, then 0.25, and is written as
                        // ;q=0.25.
                        double rounded = MathRoundingKt.round(100.0F * weight) / 100.0;
                        String sep = ";q=";
                        String first = charset2.name() + sep + rounded;
                        sb.append(first);
                    }
                    value = sb.toString();
                }
                // The response charset is the first unweighted charset, else the key of the first
                // weighted pair, else DEFAULT_CHARSET, so it is never null even when value is.
                Charset responseCharset = (Charset) CollectionHelpers.firstOrNull(acceptedCharsets);
                if (responseCharset == null) {
                    ResolvedFile firstWeighted = (ResolvedFile) CollectionHelpers.firstOrNull(sortedWeighted);
                    if (firstWeighted != null) {
                        responseCharset = (Charset) firstWeighted.key;
                    } else {
                        responseCharset = null;
                    }
                    if (responseCharset == null) {
                        responseCharset = Encodings.DEFAULT_CHARSET;
                    }
                }
                // value is still null here when every charset is the default, and HeaderValue
                // receives it unchanged.
                scope.put(Dispatcher2.kindSix, new HeaderValue(value, responseCharset, null));
                scope.put(NetworkHelper.FACTORY_8, new FallbackAction(fallback, null));
                return unit;
            }
            case 6: {
                // getClass on the cast value throws if the scope value is null or not a
                // ValueHolder, before the action capturing the scope is installed.
                Scope scope = (Scope) obj;
                ((ValueHolder) scope.value).getClass();
                scope.put(Dispatch.TARGET, new ScopeFunction(scope, null, 6));
                return unit;
            }
            case 7: {
                Scope scope = (Scope) obj;
                // The combiner captures the scope itself rather than its value.
                scope.put(NetworkHelper.FACTORY_7, new CombineFunction(scope, null, 5));
                return unit;
            }
            case 8: {
                // Only the cast runs, so a non-null argument of another type throws and anything
                // else returns Unit.
                AlignedDrawable drawable = (AlignedDrawable) obj;
                return unit;
            }
            // Unboxing throws on a null argument; cases 9 and 10 are the same test, true only for
            // '-', as are 12 and 13 for ':'.
            case 9: {
                char ch = ((Character) obj).charValue();
                char dash = '-';
                if (ch == dash) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 10: {
                char ch = ((Character) obj).charValue();
                char dash = '-';
                if (ch == dash) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 11: {
                // Accepts the letter T in either case and nothing else.
                char ch = ((Character) obj).charValue();
                if (ch == 'T') return Boolean.valueOf(true);
                if (ch == 't') return Boolean.valueOf(true);
                return Boolean.valueOf(false);
            }
            case 12: {
                char ch = ((Character) obj).charValue();
                char colon = ':';
                if (ch == colon) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 13: {
                char ch = ((Character) obj).charValue();
                char colon = ':';
                if (ch == colon) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 14: {
                char ch = ((Character) obj).charValue();
                // ':' is the code point right after '9', so this accepts exactly the digits '0'
                // through '9'.
                if ('0' <= ch && ch < ':') return Boolean.valueOf(true);
                return Boolean.valueOf(false);
            }
            case 15: {
                // The argument is cast but not read, and the pid from Process.myPid is not kept;
                // the result is always a new PreferencesHolder built with true.
                StartupInfo info = (StartupInfo) obj;
                ProcessHolder.reset();
                Process.myPid();
                return new PreferencesHolder(true);
            }
            case 16: {
                String text = (String) obj;
                // Cases 16 and 17 are inverses built on the same yyyy-MM-dd pattern, and a new
                // formatter with the default locale is made on every call.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault());
                return LocalDate.parse(text, formatter);
            }
            case 17: {
                LocalDate date = (LocalDate) obj;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault());
                return formatter.format(date);
            }
            case 18: {
                // Cases 18 to 21 convert whole seconds to and from a Duration or an epoch-second
                // Instant; 90 gives a 90-second Duration whose toSeconds returns 90, and any
                // nanosecond part is dropped on the way back.
                Duration duration = Duration.ofSeconds(((Long) obj).longValue());
                return duration;
            }
            case 19: {
                Long seconds = ((Duration) obj).toSeconds();
                return seconds;
            }
            case 20: {
                Instant instant = Instant.ofEpochSecond(((Long) obj).longValue());
                return instant;
            }
            case 21: {
                Long seconds = ((Instant) obj).getEpochSecond();
                return seconds;
            }
            case 22: {
                String text = (String) obj;
                // Cases 22 and 23 pair parse and format for date and time, and cases 24 and 25 do
                // the same for HH:mm:ss time alone.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                return LocalDateTime.parse(text, formatter);
            }
            case 23: {
                LocalDateTime dateTime = (LocalDateTime) obj;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                return formatter.format(dateTime);
            }
            case 24: {
                String text = (String) obj;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault());
                return LocalTime.parse(text, formatter);
            }
            case 25: {
                LocalTime time = (LocalTime) obj;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault());
                return formatter.format(time);
            }
            case 26: {
                String text = (String) obj;
                // The formatter's UTC zone makes the text read as UTC wall time, and
                // withZoneSameInstant then moves it to the system zone with the instant kept: in a
                // zone two hours ahead, 10:00:00 UTC becomes 12:00:00 local.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).withZone(ZoneId.of("Etc/UTC"));
                ZoneId localZone = ZoneId.systemDefault();
                ZonedDateTime parsed = ZonedDateTime.parse(text, formatter);
                return parsed.withZoneSameInstant(localZone);
            }
            case 27: {
                ZonedDateTime dateTime = (ZonedDateTime) obj;
                // A formatter with an override zone converts the value to UTC before formatting,
                // so the output matches the text case 26 reads, whatever zone the value carries.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).withZone(ZoneId.of("Etc/UTC"));
                return formatter.format(dateTime);
            }
            case 28: {
                // Registers one ComposeUiNodeFactory of kind 10 to 14, wrapped in FunctionWrapper,
                // under each of the five JSON element names.
                Registry registry = (Registry) obj;
                ComposeUiNodeFactory primitiveFactory = new ComposeUiNodeFactory(10);
                registry.register("JsonPrimitive", new FunctionWrapper(primitiveFactory));
                ComposeUiNodeFactory nullFactory = new ComposeUiNodeFactory(11);
                registry.register("JsonNull", new FunctionWrapper(nullFactory));
                ComposeUiNodeFactory literalFactory = new ComposeUiNodeFactory(12);
                registry.register("JsonLiteral", new FunctionWrapper(literalFactory));
                ComposeUiNodeFactory objectFactory = new ComposeUiNodeFactory(13);
                registry.register("JsonObject", new FunctionWrapper(objectFactory));
                ComposeUiNodeFactory arrayFactory = new ComposeUiNodeFactory(14);
                registry.register("JsonArray", new FunctionWrapper(arrayFactory));
                return unit;
            }
        }
        // Expects a Map.Entry with a String key and a JsonElement value; StringQuoter writes the
        // key into the builder, followed by ':' and the element's toString.
        Map.Entry entry = (Map.Entry) obj;
        String key = (String) entry.getKey();
        JsonElement element = (JsonElement) entry.getValue();
        StringBuilder builder = new StringBuilder();
        StringQuoter.quoteInto(key, builder);
        return builder.append(':').append(element).toString();
    }
}
