// Stand-in for Material 3's Text (TextComposables) under the name the pairing and recording headers call.
package unnamed;

public final class TextRenderer extends TextComposables {
}
