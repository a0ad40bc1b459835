// Stand-in for Dagger's InstanceFactory: a provider of one given instance.
package unnamed

class InstanceHolder(@JvmField val instance: Any?)
