// Stand-in for the outlined string helpers (StringFormat) under the name LoggingOptions calls it by.
package unnamed;

public final class StringParts extends StringFormat {
}
