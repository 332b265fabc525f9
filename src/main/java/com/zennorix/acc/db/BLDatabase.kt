/*
 * Room database over the game_info and download_info tables, using DBConverters for list and
 * GameArea columns and exposing one DAO per table.
 */
package com.zennorix.acc.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zennorix.acc.db.dao.DownloadInfoDao
import com.zennorix.acc.db.dao.GameInfoDao
import com.zennorix.acc.db.entity.DownloadInfo
import com.zennorix.acc.db.entity.GameInfo

/**
 * No migrations are registered, so a version change rebuilds the tables.
 */
@Database(
    entities = [GameInfo::class,DownloadInfo::class],
    version = DBConstant.DB_VERSION_2
)
@TypeConverters(DBConverters::class)
abstract class BLDatabase : RoomDatabase() {
    abstract fun gameInfoDao(): GameInfoDao
    abstract fun downloadInfoDao(): DownloadInfoDao
}
