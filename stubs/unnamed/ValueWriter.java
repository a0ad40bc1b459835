// Stand-in for Retrofit's request builder, as the parameter handlers call it: query parameters, form fields, path
// entries and bare query names.
package unnamed;

public interface ValueWriter {
    void addParam(String name, String value, boolean encoded);

    void addField(String name, String value, boolean encoded);

    void addEntry(String name, String value, boolean encoded);

    void writeString(String name, String value, boolean encoded);
}
