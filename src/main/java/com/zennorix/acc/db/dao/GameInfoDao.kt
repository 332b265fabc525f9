/*
 * Data access for game_info: inserting and updating rows, lookups by package name or game_id,
 * filtered lists for installed, download-related, hot and searched games, and one cleanup
 * statement that runs on download_info.
 */
package com.zennorix.acc.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zennorix.acc.db.entity.GameInfo

@Dao
interface GameInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(vararg game: GameInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(games: List<GameInfo>)

    @Update
    fun updateGames(vararg game: GameInfo)

    @Query("select * from game_info where isInstalled = 1 order by lastLaunchTime desc")
    fun fetchAppsSortedByLastLaunchTime(): List<GameInfo>

    @Query("select * from game_info where packageName = :packageName ")
    fun loadGameBeanByPackageName(packageName: String): GameInfo?

    @Query("select * from game_info where game_id = :gameId")
    fun loadGameBeanById(gameId: String): GameInfo?

    @Query("select * from game_info where isUpdateState >0 or downloadStatus >0 or  isDownload =1 ")
    fun loadGameBeanByDownload(): List<GameInfo>

    @Query("delete from game_info")
    fun deleteAllGame()

    @Query("select count(*) from game_info where isDownload =1")
    fun fetchDownloadCount(): Int

    @Delete
    fun deleteGame(game: GameInfo)

    @Query("select * from game_info where tag = 1 ")
    fun getHotGames(): List<GameInfo>

    /**
     * Both arguments are LIKE patterns, so partial matches need caller-supplied wildcards such as
     * %.
     */
    @Query("select * from game_info where type not like :excludedType and (game_name like :query or packageName like :query)")
    fun searchGames(excludedType:String,query: String): List<GameInfo>

    /**
     * Rows with NULL packageName pass only when type is '1'; sorting puts installed games first,
     * then tag, then latest launch.
     */
    @Query("select * from game_info where packageName != '' or type = '1' order by isInstalled desc,tag desc,lastLaunchTime desc")
    fun getGames(): List<GameInfo>

    /**
     * Deletes every row whose non-empty download_url is shared with another row having an earlier
     * record_time, including all rows with that URL.
     */
    @Query("delete from DOWNLOAD_INFO where download_url IN (SELECT an.download_url FROM DOWNLOAD_INFO an LEFT JOIN DOWNLOAD_INFO ec ON ec.download_url = an.download_url AND ec.record_time < an.record_time WHERE ec.download_url != '' AND ec.download_url is not NULL)")
    fun clear()

}
