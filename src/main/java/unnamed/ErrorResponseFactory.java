/*
 * Maps an HTTP status code and an optional response body to a failure object: 418, 426, 451 and
 * 503 each produce their own failure type, and every other code yields null. Only 418 reads the
 * body, parsing it as JSON to pull a message and an optional title out of its "data" object.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class ErrorResponseFactory {

    public final AbstractFailure createResponse(int status, String body) {
        String noTitle = null;
        switch (status) {
            case 418:
                // With no body, 418 yields a RecoverableException built without a message or a
                // title.
                if (body != null) {
                    Json json = Json.Default;
                    // decodeFromString throws a SerializationException on malformed JSON, so a bad
                    // body leaves this method as an exception.
                    JsonElement root = json.decodeFromString(JsonElement.Companion.serializer(), body);
                    JsonObject it = root instanceof JsonObject ? (JsonObject) root : null;
                    JsonElement data;
                    if (it != null) {
                        data = (JsonElement) it.get("data");
                        if (data == null) {
                            data = JsonNull.INSTANCE;
                        }
                    } else {
                        data = JsonNull.INSTANCE;
                    }
                    // A root that is not an object, or one without "data", leads to JsonNull, and
                    // getJsonObject throws IllegalArgumentException for any element that is not an
                    // object.
                    JsonObject dataObject = data instanceof JsonObject ? (JsonObject) data : null;
                    if (dataObject == null) {
                        JsonElementKt.getJsonObject(data);
                        throw null;
                    }
                    JsonElement messageElement = (JsonElement) dataObject.get("message");
                    String message;
                    // A missing or JSON-null message becomes an empty string, while an object or
                    // array makes getJsonPrimitive throw; {"data":{"message":"Try later"}} gives
                    // message "Try later" and title null.
                    if (messageElement == null || (message = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(messageElement))) == null) {
                        message = "";
                    }
                    JsonElement titleElement = (JsonElement) dataObject.get("title");
                    String title = titleElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleElement)) : noTitle;
                    return new RecoverableException(message, title);
                }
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

    /** The mapping under the name that the header provider calls it by. */
    public final AbstractFailure handle(int status, String body) {
        return createResponse(status, body);
    }
}
