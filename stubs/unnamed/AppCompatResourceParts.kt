// Stand-in for AppCompat's drawable lookups (AppCompatResources, ResourceManagerInternal) and core's ResourcesCompat font loading, on Android's own resources.
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue

object DrawableResources {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}

/** The shared drawable cache; its loader is used under the cache's lock. */
class DrawableCache {
    @JvmField val loader = DrawableLoader()

    companion object {
        private val instance = DrawableCache()

        @JvmStatic
        fun getInstance(): DrawableCache = instance
    }
}

class DrawableLoader {
    /** The drawable of [id]; with [failIfNotKnown] an unknown id throws, as Resources does. */
    fun loadDrawable(context: Context, id: Int, failIfNotKnown: Boolean): Drawable? =
        if (failIfNotKnown) context.getDrawable(id) else runCatching { context.getDrawable(id) }.getOrNull()
}

/** Told when a font that loads asynchronously is there. */
interface FontLoadListener

object FontResources {
    @JvmField val typedValueCache = ThreadLocal<TypedValue>()

    /** The font resource [id] in [style]; a missing font is null unless [failIfNotFound]. */
    @JvmStatic
    fun loadFont(
        context: Context, id: Int, value: TypedValue, style: Int, listener: FontLoadListener?,
        failIfNotFound: Boolean, isXmlRequest: Boolean,
    ): Typeface? {
        context.resources.getValue(id, value, true)
        val font = runCatching { context.resources.getFont(id) }.getOrElse { if (failIfNotFound) throw it else null }
        return font?.let { Typeface.create(it, style) }
    }
}
