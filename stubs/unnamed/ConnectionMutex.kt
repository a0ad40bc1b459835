// Stand-in for kotlinx.coroutines' Mutex() under its minified name.
package unnamed

import kotlinx.coroutines.sync.Mutex

fun ConnectionMutex(): Mutex = Mutex()

typealias ConnectionMutex = Mutex

fun ConnectionMutexImpl(): Mutex = Mutex()
