// Stand-in for androidx.fragment's Fragment, FragmentStateManager and FragmentManager as the fragment store (StyleTransform kind 3) reads them.
package unnamed

import android.util.Log

open class Fragment2(@JvmField val who: String) {
    @JvmField
    var added = false

    @JvmField
    var retaining = false

    @JvmField
    val childManager = FragmentManager2()
}

class FragmentState(@JvmField val fragment: Fragment2)

class FragmentManager2 {
    @JvmField
    val store = StyleTransform(3)

    companion object {
        @JvmStatic
        fun isLoggable(level: Int): Boolean = Log.isLoggable("FragmentManager", level)
    }
}
