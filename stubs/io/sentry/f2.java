// Stand-in for a minified throw helper that the decompiler placed under io.sentry: throws an IOException with the message and value, or rejects an unfinished trace.
package io.sentry;

import java.io.IOException;

public final class f2 {
    private f2() {
    }

    public static void m(String message, Object value) throws IOException {
        throw new IOException(message + value);
    }

    /** Rejects a trace that lacks its start or end time. */
    public static void f() {
        throw new IllegalStateException("Trace is missing its start or end time");
    }

    /** Navigation's missing-destination failure: the message's parts joined. */
    public static void j(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    /** AutoValue's null-property failure: the message names the property. */
    public static void g(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's error() with the message and the file it names. */
    public static void h(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
