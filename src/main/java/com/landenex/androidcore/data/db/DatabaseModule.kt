package com.landenex.androidcore.data.db

import android.content.Context
import androidx.room.Room
import org.koin.dsl.module

const val DATABASE_NAME = "landenex.db"

/**
 * The app's database and its DAOs, one each for the whole process. The Context comes from the
 * application's own Koin definitions.
 */
val databaseModule = module {
    single {
        Room.databaseBuilder(get<Context>(), LandenexDatabase::class.java, DATABASE_NAME)
            .addMigrations(LandenexDatabase.MIGRATION_1_2, LandenexDatabase.MIGRATION_2_3)
            .build()
    }
    single { get<LandenexDatabase>().pairedDeviceDao() }
    single { get<LandenexDatabase>().recordingDao() }
    single { get<LandenexDatabase>().pictureDao() }
}
