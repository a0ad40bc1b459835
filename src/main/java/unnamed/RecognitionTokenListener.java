/*
 * Completes a TaskSource from token callbacks: an error becomes the task's exception, and a
 * qualifying token becomes a Token result that carries its times.
 */
package unnamed;

public final class RecognitionTokenListener implements TokenListener {
    public final TokenFilter tokenFilter;
    public final TaskSource resultSink;

    public RecognitionTokenListener(TokenFilter tokenFilter, TaskSource resultSink) {
        this.tokenFilter = tokenFilter;
        this.resultSink = resultSink;
    }

    @Override
    public final boolean onError(Exception exception) {
        this.resultSink.trySetException(exception);
        return true;
    }

    @Override
    public final boolean onToken(TokenInfo token) {
        // Only type-4 tokens that the filter rejects are used. A null value sends a message to
        // io.sentry.f2.g and returns false, as any other token does.
        if (token.type == 4 && !this.tokenFilter.accept(token)) {
            String value = token.value;
            if (value != null) {
                String text = value;
                long issuedAt = token.issuedAt;
                long expiresAt = token.expiresAt;
                Token result = new Token(text, issuedAt, expiresAt);
                this.resultSink.setResult(result);
                return true;
            }
            io.sentry.f2.g("Null token");
        }
        return false;
    }
}
