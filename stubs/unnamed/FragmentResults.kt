// Stand-in for androidx fragment's activity-result delivery: the launched fragments waiting for a result and the fragment they name.
package unnamed

import android.content.Intent
import java.util.ArrayDeque

/** ActivityResultCallback. */
interface CallListener {
    fun handleResult(result: Any?)
}

class ActivityResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)

class LaunchedFragment(@JvmField val who: String, @JvmField val requestCode: Int)

abstract class HostedFragment {
    abstract fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?)
}

class FragmentStore {
    @JvmField val fragments = HashMap<String, HostedFragment>()

    fun findByWho(who: String): HostedFragment? = fragments[who]

    /** Fragments kept across configuration changes, by who. */
    @JvmField val retained = HashMap<String, Fragment2>()

    fun removeRetained(fragment: Fragment2) {
        retained.remove(fragment.who)
    }
}

class FragmentHost {
    @JvmField val launchedFragments = ArrayDeque<LaunchedFragment>()
    @JvmField val fragmentStore = FragmentStore()
}
