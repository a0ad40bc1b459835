// Stand-in for Ktor's HeaderValueParam: a header parameter's name and value.
package unnamed;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
