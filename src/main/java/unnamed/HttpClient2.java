package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The upload's text transforms, by kind; kind 11 writes a metadata entry as "key base64(value)". */
public final class HttpClient2 implements Function1 {
    public final int kind;

    public HttpClient2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + " " + Base64.getEncoder().encodeToString(((String) entry.getValue()).getBytes(StandardCharsets.UTF_8));
    }
}
