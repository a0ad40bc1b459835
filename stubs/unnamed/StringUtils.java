// Stand-in for the outlined string helpers (StringFormat) under the name DpSize calls it by.
package unnamed;

public final class StringUtils extends StringFormat {
}
