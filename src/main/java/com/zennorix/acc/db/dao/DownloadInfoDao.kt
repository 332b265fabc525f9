/*
 * Data access for download_info rows, keyed by game_base_id: saving, deleting, single and bulk
 * reads, an observable row, and a bulk state reset.
 */
package com.zennorix.acc.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zennorix.acc.db.entity.DownloadInfo

@Dao
interface DownloadInfoDao {
    /**
     * REPLACE overwrites the existing row for the same game_base_id, so each game keeps one
     * record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(downloadInfo: DownloadInfo)

    @Query("DELETE FROM download_info WHERE game_base_id=:gameBaseId")
    fun deleteRecord(gameBaseId: String)

    @Query("DELETE FROM download_info WHERE game_base_id in (:gameBaseIds)")
    fun deleteRecords(gameBaseIds: List<String>)

    @Query("select * from download_info")
    fun loadAllRecord(): List<DownloadInfo>

    @Query("select * from download_info where game_base_id = :gameBaseId")
    fun loadDownloadInfoById(gameBaseId: String): DownloadInfo?

    @Query("select * from download_info where game_base_id = :gameBaseId")
    fun getGameDownloadLiveData(gameBaseId: String): LiveData<DownloadInfo?>

    /**
     * Moves every row in state 5, 6 or 8 back to state 1 in one statement.
     */
    @Query("Update download_info set download_state = 1 where download_state in (5,6,8)")
    fun resetAllDownloadingState()
}
