// Stand-in for Material 3's Text, in the same file class as the first commit's TextKt.kt (Compose's BasicText).
@file:JvmName("TextKt")
@file:JvmMultifileClass

package unnamed

fun Text(
    text: String, modifier: ModifierFactory?, color: Long, fontSize: Long, letterSpacing: Long, align: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    TextComposables.text(
        text, modifier, color, fontSize, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
        changed, changed1, defaults,
    )
}
