// Stand-in for DataStore's Serializer: the value of a store whose file is missing, the value read from its file and
// its writing; read and fallback are the names under which the file's reader (FileLoader) calls them.
package unnamed

import java.io.FileInputStream
import java.io.IOException

interface StoreSerializer {
    val defaultValue: Any

    fun readFrom(input: FileInputStream): Any

    @Throws(IOException::class)
    fun writeTo(value: Any?, sink: OutputSink)

    fun read(input: FileInputStream): Any = readFrom(input)

    fun fallback(): Any = defaultValue
}
