/*
 * Builds BaseActivity through Robolectric and puts a bare ViewModel into its store. The test then
 * checks what survives a real destroy compared with a configuration change.
 */
package unnamed

import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity's own lifecycle observers (ActivityLifecycleObserver) release what the activity held once it ends. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTest {
    /**
     * ViewModel is abstract, so this empty subclass is enough to watch its scope and its place in
     * the store.
     */
    class Model : ViewModel()

    @Test
    fun finishingClearsTheViewModelsAndForgetsTheContext() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val activity = controller.get()
        val model = Model()
        activity.viewModelStore.put("model", model)
        assertSame(activity, activity.contentHolder.context)
        /**
         * This is a real end of the activity, not a change, so the store is cleared and the
         * content holder drops the activity.
         */
        controller.pause().stop().destroy()
        assertFalse(model.viewModelScope.isActive)
        assertNull(activity.viewModelStore.get("model"))
        assertNull(activity.contentHolder.context)
    }

    @Test
    fun aConfigurationChangeKeepsTheViewModels() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val model = Model()
        controller.get().viewModelStore.put("model", model)
        // The current configuration is copied with only the orientation changed. The model's scope
        // stays active, so the store lived through the recreation.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(model.viewModelScope.isActive)
    }
}
