/*
 * Room entity for one game's download record, holding source URL, save path, byte counts, progress
 * percent and state; formatted progress, speed and signature are in-memory only.
 */
package com.zennorix.acc.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zennorix.acc.enums.DownloadState

/**
 * game_base_id is the primary key, so REPLACE inserts overwrite a game's earlier record; records
 * left at the default empty id collide on one key.
 */
@Entity(tableName = "download_info")
data class DownloadInfo(
    @ColumnInfo(name = "record_time") var recordTime: Long,
    @PrimaryKey @ColumnInfo(name = "game_base_id") var gameBaseId: String = "",
    @ColumnInfo(name = "game_base_name") var gameName: String ,
    @ColumnInfo(name = "download_url") var downloadUrl: String? = null,
    @ColumnInfo(name = "save_path") var savedPath: String? = null,
    @ColumnInfo(name = "file_length") var fileLength: Long = 0,
    @ColumnInfo(name = "downloaded_length") var downloadedLength: Long = 0, //已下载文件长度
    @ColumnInfo(name = "fine_granularity_percent") var percent: Int = 0,
    @ColumnInfo(name = "version_code") var versionCode: Long?,
    @ColumnInfo(name = "download_state") var state: DownloadState = DownloadState.IDLE,
    @ColumnInfo(name = "package_name") var packageName: String?,
    @Ignore
    var formatProgress: String?,
    @Ignore
    var formatSpeed: String?,
    @Ignore
    var signature: String?,
    @ColumnInfo(name = "app_type") var appType: String? = "2"
) {

}
