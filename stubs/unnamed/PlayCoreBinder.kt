// Stand-in for Play Core's service connection pieces: the bound session, its binder proxy and the one-way remote call.
package unnamed

import android.os.IBinder
import android.os.Parcel

/** A remote call run once the service is bound. */
interface BinderCall {
    fun accept(hardwareSession: Any?, playCoreResult: Any?)
}

/** The bound service connection (ServiceConnectionManager). */
class SessionControl(@JvmField val remoteInterface: Any?)

open class BaseProxy(@JvmField val binder: IBinder, @JvmField val descr0: String)

class ServiceProxy(binder: IBinder, descriptor: String) : BaseProxy(binder, descriptor)

/** A parcelable request written into the call. */
interface ParcelableStub {
    fun writeToParcel(parcel: Parcel, flags: Int)
}
