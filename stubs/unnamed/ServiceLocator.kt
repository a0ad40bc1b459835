// Stands in for Koin Android's ComponentCallbacks.getKoin() under its renamed name.
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object ServiceLocator {
    /** The started Koin application, as an Android component reaches it. */
    @JvmStatic
    fun of(component: ComponentCallbacks): Koin = GlobalContext.get()
}
