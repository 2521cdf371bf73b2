package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow under its shrunk name, as Java code reads it: i is compareAndSet. */
class p23<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun i(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
