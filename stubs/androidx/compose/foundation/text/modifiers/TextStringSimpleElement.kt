// Stand-in for Compose foundation's text modifier element: the node shows its text (the stand-in lays out none).
package androidx.compose.foundation.text.modifiers

import unnamed.Modifier
import unnamed.SemanticsElement

class TextStringSimpleElement(
    text: String, style: Any?, density: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
) {
    /** The element as a modifier: its text as the node's semantics. */
    val modifier: Modifier = Modifier.EMPTY.then(SemanticsElement().set(SemanticsElement.TEXT, text))
}
