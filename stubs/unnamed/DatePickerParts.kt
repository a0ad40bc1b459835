// Stand-ins for the Material3 date picker pieces that the app's date picker dialog style (DatePickerDialogStyle) reads:
// its defaults object, the colour scheme's lookup and the text field defaults that give the date field its colours.
package unnamed

/** The dialog's button styles: positive (a) and negative (b). */
class StyleBuilder(@JvmField val a: StyleCopier, @JvmField val b: StyleCopier)

/** Material3's DatePickerDefaults. */
class PickerDefaults private constructor() {
    companion object {
        @JvmField
        val a = PickerDefaults()
    }
}

/** Material3's LocalColorScheme (a) and fromToken (c), over the build's colour tokens. */
object ColorTokenLookup {
    @JvmField
    val a = CompositionLocalKey(17) { ColorTokens.DEFAULT }

    @JvmStatic
    fun c(tokens: ColorTokens, token: Int): Long = ColorTokens.fromToken(token, null)
}

/** Material3's TextFieldDefaults.colors(): the scheme's field colours, made once and kept on it. */
object FieldColorDefaults {
    private val selection = SelectionColors()

    @JvmStatic
    fun w(tokens: ColorTokens, composer: Composer?): FieldColors = ComposeRenderer.fieldColors(tokens, selection)
}

/** The app theme's text field colours. */
class FieldTheme(@JvmField val a: FieldColors)

/** The app's colours' composition local under the name the date picker reads it by. */
object AppColorLocals {
    @JvmField
    val b: LocalKey = ThemeLocals.COLORS
}
