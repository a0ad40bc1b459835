// Stand-ins for what BluetoothStateWatcher's other kinds (merged pieces of a paged selection) move: a selection switched to an index while no move runs, and a controller that selects one.
package unnamed

class Connection {
    val activity = Activity()
    private var index = 0

    fun currentIndex(): Int = index

    class Activity {
        var active = false

        fun isActive(): Boolean = active
    }

    companion object {
        @JvmStatic
        fun switchTo(connection: Connection, index: Int) {
            connection.index = index
        }
    }
}

class SelectionOwner(val controller: Selector)

fun interface Selector {
    fun select(index: Int)
}
