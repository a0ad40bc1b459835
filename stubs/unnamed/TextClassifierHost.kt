// Stand-in for Compose foundation's text classifier holder: the context, the kind of text widget and the session made for it.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

enum class ClassifierMode { EditText, TextView }

class TextClassifierHost(@JvmField val context: Context, @JvmField val mode: ClassifierMode) {
    @JvmField var classifier: TextClassifier? = null
}
