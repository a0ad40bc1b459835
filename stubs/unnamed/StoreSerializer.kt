// Stand-in for DataStore's Serializer: the value of a store whose file is missing, and the value read from its file;
// read and fallback are the names under which the file's reader (FileLoader) calls them.
package unnamed

import java.io.FileInputStream

interface StoreSerializer {
    val defaultValue: Any

    fun readFrom(input: FileInputStream): Any

    fun read(input: FileInputStream): Any = readFrom(input)

    fun fallback(): Any = defaultValue
}
