package unnamed

import android.content.Context

/** The activity that a capture is shared from, and its strings. */
class ShareHost(@JvmField val activity: ShareActivity) {
    fun getString(id: Int): String = activity.context.getString(id)
}

class ShareActivity(@JvmField val context: Context)

/** A capture to share: its file's type, where it is (a URL or a file path) and its file name. */
class ShareRequest(@JvmField val mimeType: String, @JvmField val url: String = "", @JvmField val fileName: String = "")
