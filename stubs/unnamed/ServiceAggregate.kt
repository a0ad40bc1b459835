// Stand-in for the transport runtime's aggregate of settings, storage, dispatcher and backend.
package unnamed

class ServiceAggregate(val settings: ServiceSettings, val storage: ServiceStorage, val dispatcher: ServiceDispatcher, val backend: ServiceBackend)

class ServiceStorage

class ServiceDispatcher

class ServiceBackend
