package unnamed

import android.content.Context
import android.content.Intent
import com.landenex.androidcore.domain.service.BleService
import kotlinx.coroutines.flow.MutableStateFlow

/** Binds to the running BleService and publishes it in [loadingState], or null while unbound. */
class BleSessionHost(private val context: Context) {
    @JvmField
    val loadingState = MutableStateFlow<BleService?>(null)

    private val connection = BleServiceConnection(this)

    fun start() {
        context.bindService(Intent(context, BleService::class.java), connection, FLAGS)
    }

    companion object {
        /** Context.BIND_AUTO_CREATE. */
        const val FLAGS = Context.BIND_AUTO_CREATE
    }
}
