// Stand-in for Retrofit's parameter handler: writes one argument's value into a request through a ValueWriter.
package unnamed;

public abstract class PropertyWriter {
    public abstract void write(ValueWriter writer, Object value);
}
