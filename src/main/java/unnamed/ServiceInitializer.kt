package unnamed

import com.landenex.androidcore.data.db.LandenexDatabase
import com.landenex.androidcore.domain.service.BleService
import org.koin.core.context.GlobalContext

/** BleService's lazy Koin lookups: 0 the database, 1 the connection states, 2 the companion devices in range. */
class ServiceInitializer(private val service: BleService, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = GlobalContext.get()
        return when (kind) {
            0 -> koin.get<LandenexDatabase>()
            1 -> koin.get<ConnectionStateStore>()
            else -> koin.get<SetHolder>()
        }
    }
}
