// Stand-in for Ktor's ContentType: a type, a subtype and their parameters; ANY is */*.
package unnamed;

import java.util.List;

public final class ContentType {
    public static final ContentType ANY = new ContentType("*", "*", kotlin.collections.EmptyList.INSTANCE);

    public final String contentType;
    public final String contentSubtype;
    public final List parameters;

    public ContentType(String contentType, String contentSubtype, List parameters) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
        this.parameters = parameters;
    }
}
