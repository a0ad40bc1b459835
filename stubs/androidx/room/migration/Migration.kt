// Stands in for Room's Migration: one step of the schema from startVersion to endVersion.
package androidx.room.migration

import unnamed.SqlConnection

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(connection: SqlConnection)
}
