package unnamed;

public final class ErrorResponseFactory {

    /**
     * Maps an HTTP status to a failure; any status not listed returns null.
     */
    public final AbstractFailure createResponse(int status, String body) {
        String noTitle = null;
        switch (status) {
            // For 418 the body must be JSON whose "data" is an object. A missing "message" becomes
            // "", and a missing "title" stays null.
            case 418:
                if (body != null) {
                    k73 json = k73.d;
                    c83 root = (c83) json.a(g83.a, body);
                    u83 it = root instanceof u83 ? (u83) root : null;
                    c83 data;
                    if (it != null) {
                        p13 jsonElements = e83.a;
                        data = (c83) it.get("data");
                        if (data == null) {
                            data = r83.INSTANCE;
                        }
                    } else {
                        data = r83.INSTANCE;
                    }
                    p13 jsonElements = e83.a;
                    u83 dataObject = data instanceof u83 ? (u83) data : null;
                    // When "data" is absent or not an object, this path throws instead of
                    // returning a failure.
                    if (dataObject == null) {
                        e83.a(data, "JsonObject");
                        throw null;
                    }
                    c83 messageElement = (c83) dataObject.get("message");
                    String message;
                    if (messageElement == null || (message = e83.b(e83.c(messageElement))) == null) {
                        message = "";
                    }
                    c83 titleElement = (c83) dataObject.get("title");
                    String title = titleElement != null ? e83.b(e83.c(titleElement)) : noTitle;
                    return new RecoverableException(message, title);
                }
                // A null body still yields a recoverable failure, but with no message or title.
                return new RecoverableException();
            case 426:
                return new UpgradeRequiredError();
            case 451:
                return new LegalReasonsError();
            case 503:
                return new ServiceUnavailableError();
            default:
                return null;
        }
    }

}
