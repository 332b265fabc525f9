/*
 * Lazily builds the shared database and its DAOs; first access to either DAO opens it.
 */
package com.zennorix.acc.db

import androidx.room.Room
import com.zennorix.acc.db.dao.DownloadInfoDao
import com.zennorix.acc.db.dao.GameInfoDao
import com.zennorix.acc.tools.SP
import com.blankj.utilcode.util.Utils

object DBInstance {

    val blDBInstance: BLDatabase by lazy {
        // Suffixing SP.env gives each env value a separate file; with no migrations registered, a
        // version change drops stored data.
        Room.databaseBuilder(
            Utils.getApp(),
            BLDatabase::class.java, "dldb" + SP.env
        )
            .addMigrations()
            .fallbackToDestructiveMigration()
            .build()
    }

    val gameInfoDao: GameInfoDao by lazy {
        blDBInstance.gameInfoDao()
    }

    val downloadInfoDao: DownloadInfoDao by lazy {
        blDBInstance.downloadInfoDao()
    }
}
