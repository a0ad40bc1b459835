// Stands in for Room's Room and RoomDatabase.Builder: makes the generated <Name>_Impl and opens it.
package androidx.room

import android.content.Context
import androidx.room.migration.Migration

object Room {
    /**
     * Room rejects a blank name here with IllegalArgumentException; this stub never checks it.
     */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) = Builder(context, klass, name)

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String?) {
        private val migrations = ArrayList<Migration>()

        fun addMigrations(vararg migrations: Migration) = apply { this.migrations.addAll(migrations) }

        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.open(context, name, migrations)
            return database
        }
    }
}
