// Guava's Strings.lenientFormat under the name ProviderFontParser's index checks use.
package unnamed;

public final class MessageFormatter extends LenientFormat {
}
