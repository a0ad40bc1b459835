// Stand-in for a Retrofit-style call's holder of its call adapter (DispatchTask kind 5).
package unnamed.retrofit

class ResultHolder(@JvmField val adapter: unnamed.Adapter)
